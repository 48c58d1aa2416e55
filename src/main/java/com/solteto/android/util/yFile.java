/*
 * Static file helpers built on java.io: checks for existence and length, reading a clamped byte
 * range, writing or appending whole buffers, copying, moving to a free name, and deleting.
 * WriteFile creates missing parent directories through MakeDir first. A move is a copy followed by
 * deleting the source. Stream exceptions are printed and swallowed, so callers see only null,
 * false or a returned path.
 */
package com.solteto.android.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class yFile {
    /**
     * Creates every missing directory above the file: "/a/b/c.txt" makes "/a/b". The text after
     * the last '/' is always treated as the file name.
     */
    public static void MakeDir(String strFile) {
        String strPath = strFile.substring(0, strFile.lastIndexOf("/"));
        File f = new File(strPath);
        if (f.isDirectory() == false) {
            f.mkdirs();
        }
    }

    public static void RmFile(String strFile) {
        File f = new File(strFile);
        f.delete();
    }

    /**
     * Only direct entries are deleted. A subdirectory that still has contents is not removed by
     * File.delete, and strPath itself stays.
     */
    public static void RmAllFiles(String strPath) {
        File file = new File(strPath);
        if(file.isDirectory()) {
            File[] Files = file.listFiles();
            for(int i = 0; i < Files.length; i++) {
                Files[i].delete();
                Files[i] = null;
            }
        }
    }

    /**
     * Returns the text after the last '.' in the whole string: "a.tar.gz" gives "gz", and no dot
     * gives "".
     */
    public static String getFileExt(String strFile) {
        String sRtn = "";
        if(null == strFile || strFile.equals("")) return sRtn;
        if(strFile.lastIndexOf(".") != -1) sRtn = strFile.substring(strFile.lastIndexOf(".") + 1);
        return sRtn;
    }

    /**
     * Returns "" when external storage is not mounted, so callers must check before building paths
     * on it.
     */
    public static String getExtDir() {
        if (yFile.externalMemoryAvailable()) {
            return Environment.getExternalStorageDirectory().getPath();
        } else {
            return "";
        }
    }

    public static boolean externalMemoryAvailable() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * Gives -1 for a missing path or a directory and 0 for an empty file.
     */
    public static long FileLength(String strFileName) {
        File f = new File(strFileName);
        if (f.exists() && f.isFile()) {
            return f.length();
        }

        return -1;
    }

    public static byte[] ReadFile(String strFileName) {
        return yFile.ReadFile(strFileName, 0, 0);
    }

    /**
     * An nSize of zero or less means from nOffset to the end of the file. Returns null when the
     * file is missing or empty.
     */
    public static byte[] ReadFile(String strFileName, int nOffset, int nSize) {

        byte[] buffer = null;
        byte[] trash = null;

        int nBufSize = (int) yFile.FileLength(strFileName);
        if (nBufSize > 0) {
            try (FileInputStream fileStream = new FileInputStream(strFileName)) {
                // The clamping keeps the range inside the file by moving the offset back rather
                // than shortening the read. For a 100-byte file, offset 90 and size 20 become
                // offset 80, so the last 20 bytes are read.
                if (nOffset < 0) {
                    nOffset = 0;
                }
                if (nOffset > nBufSize) {
                    nOffset = nBufSize;
                }
                if (nSize <= 0){
                    nSize = nBufSize - nOffset;
                }
                if (nSize > nBufSize) {
                    nSize = nBufSize;
                }
                if ((nOffset + nSize) > nBufSize) {
                    nOffset = nBufSize - nSize;
                }
                // The stream is moved past the offset by reading those bytes into a throwaway
                // buffer.
                if (nOffset > 0) {
                    trash = new byte[nOffset];
                }
                buffer = new byte[nSize];
                if (trash != null) {
                    fileStream.read(trash, 0, nOffset);
                }
                fileStream.read(buffer, 0, nSize);
                trash = null;
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }

    /**
     * Any existing file is deleted first, then the buffer is written to a new file.
     */
    public static void WriteFile (String strFileName, byte[] byteBuff) {
        // 1. 파일이 존재하는 경우 삭제한다.!!!
        yFile.deleteFile(strFileName);
        // 2. 파일을 저장한다.
        yFile.WriteFile(strFileName, byteBuff, false);
    }

    /**
     * bOverWrite is passed as FileOutputStream's append flag: true adds to the end of an existing
     * file, false replaces its contents.
     */
    public static void WriteFile (String strFileName, byte[] byteBuff, boolean bOverWrite) {
        try {
            // 1. 저장되기 전에 directory가 없다면 생성한다.
            yFile.MakeDir(strFileName);
            // 2. 파일 스트림을 연다. (4. 블록을 나갈 때 닫힌다.)
            try (FileOutputStream fos = new FileOutputStream(strFileName, bOverWrite)) {
                // 3. 기록한다.
                fos.write(byteBuff);
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile (String strFile) {
        File file = new File(strFile);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * Copies in 1 KB chunks and overwrites any existing target. Nothing happens if the source is
     * missing. The target's directory is not created here. Returns true once the whole copy is
     * written and closed.
     */
    public static boolean FileCopy(String strSourceFile, String strTargetFile) {
        if (!exists(strSourceFile)) { return false; }
        try (FileInputStream fis = new FileInputStream(strSourceFile);
             FileOutputStream fos = new FileOutputStream(strTargetFile)) {
            int fileLength;
            byte[] buffer = new byte[1024];
            while ((fileLength=fis.read(buffer)) != -1) {
                fos.write(buffer, 0, fileLength);
            }
            return true;
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String FileMove(String strSrcFile, String strToFile) {
        return yFile.FileMove(strSrcFile, strToFile, false);
    }

    /**
     * When bKillFile is true, an existing target is kept and a free name from GetUniqFile is used;
     * otherwise the target is overwritten. The source is deleted only after a whole copy. Returns
     * the path written to.
     */
    public static String FileMove(String strSrcFile, String strToFile, boolean bKillFile) {
        // A missing source leaves both paths untouched and returns the requested target.
        if (!exists(strSrcFile)) { return strToFile; }
        if (bKillFile) strToFile = yFile.GetUniqFile(strToFile);
        if (yFile.FileCopy(strSrcFile, strToFile)) yFile.deleteFile(strSrcFile);
        return strToFile;
    }

    /**
     * Tries strFile, then base_0.ext, base_1.ext and so on, until no existing file has that name.
     * With "/d/a.txt" and "/d/a_0.txt" present, the result is "/d/a_1.txt". An empty name is
     * returned as it is.
     */
    public static String GetUniqFile(String strFile) {
        if (strFile.equals("")) return strFile;

        // 같은 이름의 파일이 존재하면 다른 이름으로 변경 (뒤에 숫자 하나씩 붙인다.)
        String strRtn = "", sExt = yFile.getFileExt(strFile);
        // The base is everything before the extension's dot, so the numbered suffix goes between
        // name and extension.
        String strPathNoExt = strFile.substring(0, strFile.length() - sExt.length() - 1);

        int nIndex =0;
        strRtn = strFile;
        while (yFile.exists(strRtn)) {
            strRtn = strPathNoExt + "_" + nIndex + "." + sExt;
            nIndex++;
        }
        return strRtn;
    }

    /**
     * Only regular files return true; a directory counts as absent.
     */
    public static boolean exists(String strFileName) {
        File file = new File(strFileName);
        if (file.exists() && file.isFile()) {
            return true;
        } else {
            return false;
        }
    }

}
