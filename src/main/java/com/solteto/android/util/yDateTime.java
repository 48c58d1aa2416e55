/*
 * Formats the current time, or a compact "yyyyMMdd[HH[mm[ss]]]" digit string, with a
 * SimpleDateFormat pattern in the Korean locale, optionally shifted by whole days. The String
 * overloads read the digits by position, go through Calendar and end in the Date overload, which
 * does the formatting. A count of seconds is shown as clock time the same way.
 */
package com.solteto.android.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class yDateTime {
	
	public static String getDateString (String strTranslateFormat) {
		return getDateString("", strTranslateFormat);
	}
	
	public static String getDateString (String strDateTime, String strTranslateFormat) {
		// 변수 날짜 형식이 있는 경우 그걸로 변환하는 것이고,
		if (!cm.isNull(strDateTime)) {
			return getDateString(strDateTime, 0, strTranslateFormat);
		}
		// 아닌 경우 현재 날짜
		return getDateString((java.util.Date) null, strTranslateFormat);
	}
	
	/**
	 * A null date stands for the current moment.
	 */
	public static String getDateString (java.util.Date dateTime, String strTranslateFormat) {
		// 특정일자 얻기
		SimpleDateFormat dateFormat = new SimpleDateFormat(strTranslateFormat, new java.util.Locale("ko", "KR"));
	    return dateFormat.format((dateTime == null ? new java.util.Date() : dateTime)); 
	}
	
	/**
	 * Blank input, or input shorter than 8 characters, comes back unchanged rather than formatted.
	 * Each field goes through cm.ATOI, so a field with no leading digits reads as 0.
	 */
	public static String getDateString (String strDateTime, int nDay, String strTranslateFormat) {
		if (cm.isNull(strDateTime)) return strDateTime;
		if (strDateTime.length() < 8) {
			return strDateTime;
		}
		
		int nYear, nMonth, nDate, nHour, nMin, nSec;
		nYear	= cm.ATOI(strDateTime.substring(0, 4));
		nMonth	= cm.ATOI(strDateTime.substring(4, 6));
	    nDate	= cm.ATOI(strDateTime.substring(6, 8));
	    nHour	= 0;
	    nMin	= 0;
	    nSec	= 0;
	    if (strDateTime.length() >= 10)	nHour	= cm.ATOI(strDateTime.substring( 8,10));
	    if (strDateTime.length() >= 12)	nMin	= cm.ATOI(strDateTime.substring(10,12));
	    if (strDateTime.length() >= 14)	nSec	= cm.ATOI(strDateTime.substring(12,14));
	    
		// 3. Calendar 클래스를 이용한 날짜와 시간 얻기
		Calendar calNow = Calendar.getInstance();
		
		// Calendar months are zero-based, hence nMonth-1. The calendar is lenient, so shifting
		// past the end of a month rolls into the next one. The milliseconds keep their current
		// value.
		calNow.set(nYear, nMonth-1, nDate, nHour, nMin, nSec);
		calNow.add(Calendar.DATE, nDay);
		return getDateString(calNow.getTime(), strTranslateFormat);
	}

	public static String sec2string(int nSecond) {
		Calendar cal = Calendar.getInstance();
		// Only HH:mm:ss is printed, so the date part does not matter: 3725 seconds gives 01:02:05,
		// and 86400 wraps to 00:00:00.
		cal.set(0, 0, 0, 0, 0, 0);
		cal.add(Calendar.SECOND, nSecond);
		return getDateString(cal.getTime(), "HH:mm:ss");
	}
}
