/*
 * Robolectric tests for cm's parsers, which differ from Common's: isNull trims strings and accepts
 * any object, ATOL reads values beyond the int range, and a lone minus sign throws
 * NumberFormatException instead of giving zero.
 */
package com.solteto.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class cmTest {

    @Test
    public void isNullTrimsStringsOnly() {
        assertTrue(cm.isNull(null));
        assertTrue(cm.isNull(" "));
        assertFalse(cm.isNull("a"));
        // The boxed Integer 0 does not count as null or empty.
        assertFalse(cm.isNull(0));
    }

    @Test
    public void atoiAndAtolReadLeadingDigits() {
        assertEquals(12, cm.ATOI("12ab"));
        // -12345678901 lies outside the int range, so it can only be read through the long form.
        assertEquals(-12345678901L, cm.ATOL("-12345678901x"));
        assertEquals(0, cm.ATOI("a"));
        assertEquals(0L, cm.ATOL(""));
    }

    @Test
    public void atoiAndAtolThrowForLoneMinus() {
        assertThrows(NumberFormatException.class, () -> cm.ATOI("-"));
        assertThrows(NumberFormatException.class, () -> cm.ATOL("-"));
    }

    @Test
    public void ltoaGivesTheNumberAsText() {
        assertEquals("12345678901", cm.LTOA(12345678901L));
    }
}
