/*
 * Tests of yXmlParser path lookups on a small two-item list. getNode takes a slash path and an
 * optional zero-based index and returns that node's text, or an empty string when the node, the
 * index or the path is missing. The nested form picks the chosen node of one path, then the chosen
 * child node inside it, then the text of a further child.
 */
package com.solteto.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class yXmlParserTest {

    /**
     * Two items, each holding a name and two rows of no and val, so indexes can be checked at both
     * levels.
     */
    private static final String XML = "<list>"
            + "<item><name>A</name><row><no>0</no><val>a0</val></row><row><no>1</no><val>a1</val></row></item>"
            + "<item><name>B</name><row><no>0</no><val>b0</val></row><row><no>1</no><val>b1</val></row></item>"
            + "</list>";

    @Test
    public void isOkAcceptsTextAndRefusesNull() {
        // isOK must accept the well-formed list and reject null.
        assertTrue(yXmlParser.isOK(XML));
        assertFalse(yXmlParser.isOK(null));
    }

    @Test
    public void getNodeReturnsTheTextOfTheNthNode() {
        assertEquals("A", yXmlParser.getNode(XML, "/list/item/name"));
        // The index is zero-based, so 1 selects the second name.
        assertEquals("B", yXmlParser.getNode(XML, "/list/item/name", 1));
        // an empty node counts, and the whitespace after it is not its text
        String gaps = "<r>\n <c></c>\n <c></c><c>x</c>\n</r>";
        assertEquals("", yXmlParser.getNode(gaps, "/r/c"));
        // x sits at index 2 because both empty c nodes are counted before it.
        assertEquals("x", yXmlParser.getNode(gaps, "/r/c", 2));
    }

    @Test
    public void getNodeReturnsEmptyForMissingOrEmptyPath() {
        assertEquals("", yXmlParser.getNode(XML, "/list/item/size"));
        // Index 2 is past the only two names, so nothing is found.
        assertEquals("", yXmlParser.getNode(XML, "/list/item/name", 2));
        assertEquals("", yXmlParser.getNode(XML, ""));
    }

    @Test
    public void getNodeReadsNodePath3InsideTheChosenNodePath2() {
        // Item 1 is B, and its row 1 holds the val b1.
        assertEquals("b1", yXmlParser.getNode(XML, "/list/item", 1, "row", 1, "val"));
        String gap = "<list><item><name>A</name><row></row><row><no>1</no><val>a1</val></row></item></list>";
        // A's first row is empty, so its val comes back empty rather than being taken from the
        // next row.
        assertEquals("", yXmlParser.getNode(gap, "/list/item", 0, "row", 0, "val"));
        assertEquals("a1", yXmlParser.getNode(gap, "/list/item", 0, "row", 1, "val"));
    }

    @Test
    public void getNodeStopsAtTheEndOfTheChosenNode() {
        // item A has two rows only: row 2 must not be taken from item B.
        assertEquals("", yXmlParser.getNode(XML, "/list/item", 0, "row", 2, "val"));
    }
}
