/*
 * Static helpers that read a leading signed integer from a string, test an object for null or
 * blank text, turn a long into text and empty a view tree. Both parsers share one scan: digits are
 * copied from the start, a '-' is kept only as the first character, and any other character ends
 * the scan.
 */
package com.solteto.android.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * 자주 사용되는 기본 함수를 정의한다.
 *
 */
public class cm {
    /**
     * Only the leading run is parsed: "-15px" gives -15, while "px15" and " 15" give 0 because the
     * first character stops the scan.
     */
    public static long ATOL(String s) {
        if (isNull(s)) return 0;
        int i;
        String str = "";
        for (i = 0; i < s.length(); i++) {
            char c = s.charAt(i);

            if ((c >= '0' && c <= '9') || (c == '-' && i == 0)) {
                str += s.substring(i, i + 1);
            } else {
                break;
            }
        }

        if (isNull(str)) str = "0";
        return Long.parseLong(str);
    }

    public static String LTOA(long n) {
        return Long.toString(n);
    }

    /**
     * A string counts as null when it is empty after trimming, so "   " is null; a non-null object
     * of any other type never is.
     */
    public static boolean isNull(Object obj) {
        if (obj == null) return true;
        if (obj instanceof String) return "".equals(((String) obj).trim());

        return false;
    }

    public static int ATOI(String s) {
        if (isNull(s)) return 0;
        int i;
        String str = "";
        for (i = 0; i < s.length(); i++) {
            char c = s.charAt(i);

            if ((c >= '0' && c <= '9') || (c == '-' && i == 0)) {
                str += s.substring(i, i + 1);
            } else {
                break;
            }
        }

        if (isNull(str)) str = "0";
        return Integer.parseInt(str);
    }

    /**
     * Each nested ViewGroup is emptied depth-first before vg itself, so the whole tree is cleared
     * and not just detached.
     */
    public static void removeAllView(ViewGroup vg) {
        View[] vChild = getChildViews(vg);
        for (int i = 0; i < vChild.length; i++) {
            if (vChild[i] instanceof ViewGroup) {
                removeAllView((ViewGroup) vChild[i]);
                try {
                    ((ViewGroup) vChild[i]).removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        vg.removeAllViews();
    }

    /**
     * Takes a snapshot of the direct children as an array.
     */
    private static View[] getChildViews(ViewGroup vg) {
        View[] vViews = new View[vg.getChildCount()];
        for (int i = 0; i < vViews.length; i++) {
            vViews[i] = vg.getChildAt(i);
        }
        return vViews;
    }
}
