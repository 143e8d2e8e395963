package com.example.wangqiuhui.enity;

import java.util.Calendar;

/**
 * 日历计算: month lengths and weekdays for the syllabus calendars. Months are 1-12 and weekdays
 * 0-6 with Sunday as 0, the first column of the calendar grids.
 */
public class CalendarBean {
	/**
	 * One Calendar is reused by every call, so an instance is not for concurrent use.
	 */
	private final Calendar calendar = Calendar.getInstance();

	/**
	 * 是否为闰年
	 */
	public static boolean isLeapYear(int year) {
		// Example: 2024 and 2000 are leap years, 1900 is not.
		return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
	}

	/**
	 * 某月的天数
	 */
	public int getDaysOfMonth(boolean isLeapyear, int month) {
		// Every month other than 2, 4, 6, 9 and 11 gives 31.
		switch (month) {
		case 2:
			return isLeapyear ? 29 : 28;
		case 4:
		case 6:
		case 9:
		case 11:
			return 30;
		default:
			return 31;
		}
	}

	/**
	 * 某月第一天是星期几
	 */
	public int getWeekdayOfMonth(int year, int month) {
		return getWeekday(year, month, 1);
	}

	/**
	 * 某月最后一天是星期几; day is the number of days of that month.
	 */
	public int getWeekDayOfLastMonth(int year, int month, int day) {
		return getWeekday(year, month, day);
	}

	private int getWeekday(int year, int month, int day) {
		// clear() resets the time fields, so only the date set next counts.
		calendar.clear();
		// Calendar months are 0-based. DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1
		// gives 0-6.
		calendar.set(year, month - 1, day);
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}
}
