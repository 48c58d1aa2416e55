/*
 * Robolectric tests pin down the Common helpers: the empty-string check, leading-digit integer
 * parsing with its zero fallback, number-to-text and thousands grouping, and the conversion
 * between a HashMap and newline-separated key=value text. One shared helper builds a nested view
 * tree and runs against both Common.removeAllView and cm.removeAllView, so the two must agree.
 * Each test builds its own data, and the tests share no state.
 */
package com.solteto.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void isNullTakesOnlyNullAndEmpty() {
        assertTrue(Common.isNull(null));
        assertTrue(Common.isNull(""));
        // A single space does not count as empty here, unlike cm.isNull, which trims.
        assertFalse(Common.isNull(" "));
    }

    @Test
    public void atoiReadsLeadingDigits() {
        assertEquals(12, Common.ATOI("12ab"));
        // A leading minus sign is kept, and parsing stops at the first non-digit, so "-7x" yields
        // -7.
        assertEquals(-7, Common.ATOI("-7x"));
    }

    @Test
    public void atoiGivesZeroWhenNothingParses() {
        assertEquals(0, Common.ATOI(""));
        assertEquals(0, Common.ATOI("a12"));
        // Zero is the fallback whenever no digit leads the text, even for a lone minus, whereas
        // cm.ATOI throws on "-".
        assertEquals(0, Common.ATOI("-"));
    }

    @Test
    public void itoaGivesTheNumberAsText() {
        assertEquals("-238", Common.ITOA(-238));
    }

    @Test
    public void addCommaGroupsByThousands() {
        // The separator is read from the default locale, so the expectation holds in any locale;
        // with a comma, 1234567 becomes 1,234,567.
        char sep = DecimalFormatSymbols.getInstance().getGroupingSeparator();
        assertEquals("1" + sep + "234" + sep + "567", Common.addComma(1234567));
        assertEquals("0", Common.addComma(0));
    }

    @Test
    public void hashMapBecomesKeyValueLines() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("a", "1");
        map.put("b", "2");
        String[] lines = Common.HahsMap2Path(map).split("\n");
        // HashMap iteration order is unspecified, so the lines are sorted before comparing.
        Arrays.sort(lines);
        assertEquals(Arrays.asList("a=1", "b=2"), Arrays.asList(lines));
        // An empty map gives an empty string, not a lone newline.
        assertEquals("", Common.HahsMap2Path(new HashMap<String, String>()));
    }

    @Test
    public void keyValueLinesBecomeMap() {
        HashMap<String, String> map = Common.Path2HashMap("a=1\nb=2");
        assertEquals(2, map.size());
        assertEquals("1", map.get("a"));
        assertEquals("2", map.get("b"));
        // Serialising the parsed map and parsing it again must give an equal map.
        assertEquals(map, Common.Path2HashMap(Common.HahsMap2Path(map)));
    }

    @Test
    public void path2HashMapSplitsAtFirstEqualsAndLaterKeyWins() {
        // "a=b=c" splits only at its first '=', "flag" with no '=' gets an empty value, and the
        // second k line overwrites the first, which leaves three keys.
        HashMap<String, String> map = Common.Path2HashMap("a=b=c\nflag\nk=1\nk=2");
        assertEquals("b=c", map.get("a"));
        assertEquals("", map.get("flag"));
        assertEquals("2", map.get("k"));
        assertEquals(3, map.size());
    }

    /**
     * Builds root, inner, innermost and a TextView, plus a TextView directly under root, then
     * checks that every level ends with no children; clearing only root would leave inner and
     * innermost filled.
     */
    private static void checkRemoveAllView(Consumer<ViewGroup> removeAllView) {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout inner = new FrameLayout(root.getContext());
        FrameLayout innermost = new FrameLayout(root.getContext());
        innermost.addView(new TextView(root.getContext()));
        inner.addView(innermost);
        root.addView(inner);
        root.addView(new TextView(root.getContext()));
        removeAllView.accept(root);
        assertEquals(0, root.getChildCount());
        assertEquals(0, inner.getChildCount());
        assertEquals(0, innermost.getChildCount());
    }

    @Test
    public void removeAllViewEmptiesNestedGroupsFirst() {
        // Method references let one check cover both helper classes.
        checkRemoveAllView(Common::removeAllView);
        checkRemoveAllView(cm::removeAllView);
    }
}
