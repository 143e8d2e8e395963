package com.example.wangqiuhui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting of location results.
 */
public class AMapUtil {

	/** A location time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
	public static String convertToTime(long time) {
		// A new formatter on each call, because SimpleDateFormat is not thread-safe. The device's
		// time zone applies.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
	}
}
