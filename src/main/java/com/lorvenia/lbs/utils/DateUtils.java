/*
 * Turns a Unix time in seconds, given as text, into a local date-and-time string.
 */
package com.lorvenia.lbs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	public static String DateFormating(String time) {
		if (time == null || time.isEmpty()) {
			time = "0";
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String date;
		try {
			// Appending "000" turns seconds into milliseconds, e.g. "1" becomes 1000 ms;
			// non-numeric text falls into the catch.
			date = dateFormat.format(new Date(new Long(time + "000")));
		} catch (Exception e) {
			e.printStackTrace();
			date = "1970/01/01";
		}
		return date;
	}

}
