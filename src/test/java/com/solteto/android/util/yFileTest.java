/*
 * Tests of yFile against a JUnit TemporaryFolder, so every path comes from path() and is removed
 * after each test. They cover external-storage detection through ShadowEnvironment, writing that
 * creates folders and either appends or replaces, whole and ranged reads with clamping, existence
 * and extension checks, deletion, chunked copying, and moves that either overwrite the target or
 * pick a free numbered name.
 */
package com.solteto.android.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class yFileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String path(String name) {
        // The path is joined with "/" as plain text so it has the same string form as yFile
        // returns, which matters where a FileMove result is compared.
        return tmp.getRoot().getPath() + "/" + name;
    }

    @Test
    public void extDirOnlyWhileMounted() {
        // The test expects external storage to start out unmounted, with getExtDir giving an empty
        // string until the state is changed.
        assertFalse(yFile.externalMemoryAvailable());
        assertEquals("", yFile.getExtDir());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(yFile.externalMemoryAvailable());
        assertEquals(Environment.getExternalStorageDirectory().getPath(), yFile.getExtDir());
    }

    @Test
    public void writeFileMakesFoldersAppendsAndReplaces() {
        // The sub/dir folders do not exist yet, so WriteFile must create them.
        String f = path("sub/dir/a.txt");
        yFile.WriteFile(f, "ab".getBytes());
        // The true flag appends; the two-argument form replaces the content.
        yFile.WriteFile(f, "cd".getBytes(), true);
        assertEquals("abcd", new String(yFile.ReadFile(f)));
        yFile.WriteFile(f, "x".getBytes());
        assertEquals("x", new String(yFile.ReadFile(f)));
    }

    @Test
    public void readFileWholeOrRange() {
        String f = path("r.txt");
        yFile.WriteFile(f, "0123456789".getBytes());
        assertEquals(10, yFile.FileLength(f));
        assertEquals("0123456789", new String(yFile.ReadFile(f)));
        assertEquals("234", new String(yFile.ReadFile(f, 2, 3)));
        // A length of 0 means read to the end: from offset 2 this gives 8 bytes.
        assertEquals("23456789", new String(yFile.ReadFile(f, 2, 0)));
    }

    @Test
    public void readFileClampsAndMissesQuietly() {
        String f = path("r.txt");
        yFile.WriteFile(f, "0123456789".getBytes());
        // The window is moved back to fit the file: offset 8 with length 5 in 10 bytes starts at
        // 10 - 5 = 5 and reads "56789".
        assertEquals("56789", new String(yFile.ReadFile(f, 8, 5)));
        // A negative offset starts at 0, and a length beyond the file still gives all 10 bytes.
        assertEquals("0123456789", new String(yFile.ReadFile(f, -3, 20)));
        // An offset past the end gives an empty array, while a missing file gives null.
        assertEquals(0, yFile.ReadFile(f, 20, 0).length);
        assertNull(yFile.ReadFile(path("none.txt")));
        // A directory has no file length and reports -1.
        assertEquals(-1, yFile.FileLength(tmp.getRoot().getPath()));
    }

    @Test
    public void existsAndExtension() {
        String f = path("a.tar.gz");
        yFile.WriteFile(f, "x".getBytes());
        assertTrue(yFile.exists(f));
        // A directory counts as absent, so exists is true only for regular files.
        assertFalse(yFile.exists(tmp.getRoot().getPath()));
        assertFalse(yFile.exists(path("b.txt")));
        // Only the part after the last dot is the extension.
        assertEquals("gz", yFile.getFileExt(f));
        assertEquals("", yFile.getFileExt("noext"));
    }

    @Test
    public void deleteFilesAndEmptyFolder() {
        String a = path("a.txt"), b = path("b.txt"), c = path("d/c.txt"), e = path("d/e.txt");
        for (String f : new String[] {a, b, c, e}) yFile.WriteFile(f, "x".getBytes());
        yFile.RmFile(a);
        yFile.deleteFile(b);
        // RmAllFiles empties d but leaves the folder itself in place, so list() still returns an
        // array.
        yFile.RmAllFiles(path("d"));
        assertFalse(yFile.exists(a));
        assertFalse(yFile.exists(b));
        assertEquals(0, new File(path("d")).list().length);
    }

    @Test
    public void fileCopyCopiesEveryChunk() {
        // Varying byte values let the array comparison catch dropped or misordered data anywhere
        // in the 2500 bytes.
        byte[] data = new byte[2500];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        yFile.WriteFile(path("src.bin"), data);
        yFile.FileCopy(path("src.bin"), path("dst.bin"));
        assertArrayEquals(data, yFile.ReadFile(path("dst.bin")));
        // Copying leaves the source in place.
        assertTrue(yFile.exists(path("src.bin")));
    }

    @Test
    public void fileMoveOverTargetOrToFreeName() {
        String src = path("s.txt"), to = path("t.txt");
        yFile.WriteFile(to, "old".getBytes());
        yFile.WriteFile(src, "one".getBytes());
        // Without the flag the move overwrites the existing target and returns its path.
        assertEquals(to, yFile.FileMove(src, to));
        assertFalse(yFile.exists(src));
        assertEquals("one", new String(yFile.ReadFile(to)));

        yFile.WriteFile(src, "two".getBytes());
        // With true the target is kept, and the file goes to the first free name, with _0 inserted
        // before the extension.
        assertEquals(path("t_0.txt"), yFile.FileMove(src, to, true));
        assertEquals("one", new String(yFile.ReadFile(to)));
        assertEquals("two", new String(yFile.ReadFile(path("t_0.txt"))));
        // t_0.txt is now taken, so the next free name is t_1.txt.
        assertEquals(path("t_1.txt"), yFile.GetUniqFile(to));

        // the copy into a missing folder fails, so the source must stay
        yFile.WriteFile(src, "three".getBytes());
        yFile.FileMove(src, path("none/t.txt"));
        assertEquals("three", new String(yFile.ReadFile(src)));
    }
}
