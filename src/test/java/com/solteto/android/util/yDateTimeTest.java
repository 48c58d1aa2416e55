/*
 * Tests of yDateTime formatting for the current time, for a given Date, and for compact digit
 * strings of 8, 10, 12 or 14 characters, which can be shifted by whole days, plus seconds rendered
 * as clock time. Dates come from local in the default time zone, so the expectations do not depend
 * on where the test runs.
 */
package com.solteto.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class yDateTimeTest {

    private static Calendar local(int year, int month, int day, int hour, int min, int sec) {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes the milliseconds and any other fields that set() would otherwise keep
        // from the current time.
        cal.clear();
        // Calendar months are zero-based, so month 3 becomes March.
        cal.set(year, month - 1, day, hour, min, sec);
        return cal;
    }

    @Test
    public void currentAndGivenDateAsText() throws Exception {
        // The current time is cut to whole seconds because the format drops milliseconds;
        // otherwise the parsed time could come out earlier than before.
        long before = System.currentTimeMillis() / 1000 * 1000;
        String now = yDateTime.getDateString("yyyyMMddHHmmss");
        long shown = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(now).getTime();
        assertTrue(shown >= before && shown <= System.currentTimeMillis());
        assertEquals("2024-03-05 06:07:08",
                yDateTime.getDateString(local(2024, 3, 5, 6, 7, 8).getTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void textFieldsAreKorean() {
        // The expected text holds Korean names for the AM marker, the weekday and the month;
        // 1970-01-01 at 00:00 is a Thursday morning in January.
        assertEquals("오전 목 1월", yDateTime.getDateString(local(1970, 1, 1, 0, 0, 0).getTime(), "a E MMM"));
    }

    @Test
    public void compactDateMovedByDays() {
        assertEquals("20250101", yDateTime.getDateString("20241231", 1, "yyyyMMdd"));
        assertEquals("2024-01-31 23:59:58", yDateTime.getDateString("20240131235958", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void compactDateRulesOfLengthAndRollover() {
        // A 4-character input is returned unchanged instead of being parsed.
        assertEquals("2024", yDateTime.getDateString("2024", 1, "yyyyMMdd"));
        // Ten digits end with the hour: 2024-01-12 07 moved by -2 days gives 2024-01-10 07:00:00,
        // with minutes and seconds at zero.
        assertEquals("20240110 07:00:00", yDateTime.getDateString("2024011207", -2, "yyyyMMdd HH:mm:ss"));
        assertEquals("20240112 07:08:00", yDateTime.getDateString("202401120708", "yyyyMMdd HH:mm:ss"));
    }

    @Test
    public void secondsAsClockTime() {
        // 3725 s is 1 h (3600) plus 2 min (120) plus 5 s.
        assertEquals("01:02:05", yDateTime.sec2string(3725));
    }
}
