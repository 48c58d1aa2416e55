/*
 * Extracts the text of one element from an XML string with a pull parser, using a slash-separated
 * path and occurrence indexes. getNode reads the events once: start tags that match the path's
 * leading names arm the search, and then occurrences of the last name are counted. Optionally, a
 * nodePath2 element after the chosen occurrence and a later nodePath3 element narrow the result. A
 * parser failure, a missing node or an empty path gives "".
 */
package com.solteto.android.util;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class yXmlParser {

	/**
	 * True when a pull parser could be created and given the string. No events are read, so the
	 * XML itself is not checked here.
	 */
	public static boolean isOK(String xmlPullData) {
		XmlPullParserFactory parserCreater=null;
		XmlPullParser parser=null;
		try {
			parserCreater = XmlPullParserFactory.newInstance();
			parser = parserCreater.newPullParser();
			StringReader reader = new StringReader(xmlPullData);
			parser.setInput(reader);
		} catch (Exception e) {
			e.printStackTrace();
			parserCreater = null;
			parser = null;
		}

		if (parserCreater==null || parser==null) {
			return false;
		}
		
		return true;
	}
	
	public static String getNode(String xmlPullData, String nodePath) {
		return getNode(xmlPullData, nodePath, 0, "", -1, "");
	}
	
	public static String getNode(String xmlPullData, String nodePath, int nIgnoreNodeCount) {
		return getNode(xmlPullData, nodePath, nIgnoreNodeCount, "", -1, "");
	}

	/**
	 * nIgnoreNodeCount is the zero-based occurrence of the last path name. A negative
	 * nStopIndexNode2 returns that occurrence's first text. Otherwise the nStopIndexNode2-th
	 * nodePath2 element after it (zero-based) is chosen, and the text of the next nodePath3
	 * element is returned. For example, in <a><b><c>x</c><c>y</c></b></a>, path "/a/b/c" with
	 * index 1 gives "y".
	 */
	public static String getNode(String xmlPullData, String nodePath, int nIgnoreNodeCount, String nodePath2, int nStopIndexNode2, String nodePath3) {
		String resData = "";

		// 0. variable
		XmlPullParserFactory parserCreater=null;
		XmlPullParser parser=null;

		// 1. create Parser
		try {
			parserCreater = XmlPullParserFactory.newInstance();
			parser = parserCreater.newPullParser();
			StringReader reader = new StringReader(xmlPullData);
			parser.setInput(reader);
		} catch (Exception e) {
			e.printStackTrace();
			parserCreater = null;
			parser = null;
		}

		// 2. error
		if (parserCreater==null || parser==null) {
			return resData;
		}

		if (nodePath.length() < 1) {
			return resData;
		}

		// 3. prepare variable
		// 3.1 split
		String sPath = nodePath;
		// A leading slash is dropped, so "/a/b/c" and "a/b/c" split into the same names.
		if (sPath.substring(0, 1).equals("/")) {
			sPath = sPath.substring(1);
		}
		String []sNode = sPath.split("/");

		// 4. find Node!!!~~^^
		try {
			boolean bStart = false;					// search start flag
			boolean bInNode = false;				// inside a last-path node
			boolean bFound = false;					// last-path node at the wanted index
			boolean bInNode2 = false;				// inside a nodePath2 node
			boolean bFound2 = false;				// nodePath2 node at the wanted index
			boolean bGetText = false;

			int nCurIndex = 0;						// current index on search node
			int nIgnoreCount = 0;
			int nCurIndex2 = 0;

			// 4.1 loop
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						// The leading names are matched in order against start tags anywhere in
						// the stream, and their nesting is not checked. Once all but the last have
						// been seen, the search begins.
						if (bStart == false) {
							if (parser.getName().equals(sNode[nCurIndex])) {
								nCurIndex++;
							}
							if (nCurIndex == sNode.length-1) {
								bStart = true;
							}
						} else if (bInNode == false && bFound == false) {
							if (parser.getName().equals(sNode[nCurIndex])) {
								nIgnoreCount++;
								bInNode = true;
							}
						} else if (bInNode2 == false && bFound == true && bFound2 == false) {
							if (parser.getName().equals(nodePath2)) {
								nCurIndex2++;
								bInNode2 = true;
							}
						} else if (bFound2 == true) {
							if (parser.getName().equals(nodePath3)) {
								bGetText = true;
							}
						}
						break;
					// Any text event counts, including whitespace between tags, so an element that
					// holds child elements is judged on its first text.
					case XmlPullParser.TEXT:
						if (bStart == true && bInNode == true) {
							// Each occurrence is tested here. One with the wrong index leaves
							// bFound false, so counting goes on with the next one.
							bFound = (nIgnoreCount-1 == nIgnoreNodeCount);
							if (nStopIndexNode2 < 0 && bFound) {
								resData = parser.getText();
								return resData;
							}
							bInNode = false;
						} else if (bFound == true && bInNode2 == true) {
							if (nCurIndex2-1 == nStopIndexNode2) {
								bFound2 = true;
							}
							bInNode2 = false;
						} else if (bGetText == true) {
							resData = parser.getText();
							return resData;
						}
						break;
					case XmlPullParser.END_TAG:
						// a node that closes before any text still counts, and has no text
						if (bInNode == true && parser.getName().equals(sNode[nCurIndex])) {
							bFound = (nIgnoreCount-1 == nIgnoreNodeCount);
							bInNode = false;
						} else if (bInNode2 == true && parser.getName().equals(nodePath2)) {
							// The wanted nodePath2 element closed before any text, so the search
							// ends with "".
							if (nCurIndex2-1 == nStopIndexNode2) {
								return "";
							}
							bInNode2 = false;
						}
						// the found node closed without yielding a value
						if ((bFound == true || bFound2 == true) && parser.getName().equals(sNode[nCurIndex])) {
							return "";
						}
						break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached when the document ends without a match or after an exception; resData is still
		// "" here, because every match returns at once.
		return resData;
	}

}
