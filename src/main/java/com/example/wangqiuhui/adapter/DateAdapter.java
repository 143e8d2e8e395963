package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.CalendarBean;

import java.util.Calendar;

/**
 * One week of the month grid (Sunday first) as a 7-column strip of day numbers. Row 1 of a month
 * starts with the last days of the month before and its last row ends with the first days of the
 * next one, so every column keeps its own year and month. The selected column is highlighted.
 */
public class DateAdapter extends BaseAdapter {
	private Resources res;
	private LayoutInflater inflater;
	private String[] dayNumbers = new String[7];
	private int[] years = new int[7];
	private int[] months = new int[7];
	private int clickTemp;

	/**
	 * @param week           the row of the month, from 1
	 * @param num            the number of rows of the month (kept by the caller, which moves to
	 *                       the next month past it; the row alone fixes the dates)
	 * @param selectPosition the column shown as selected
	 * @param isStart        whether week is the month's first row (likewise fixed by the row)
	 */
	public DateAdapter(Context context, Resources res, int year, int month,
			int week, int num, int selectPosition, boolean isStart) {
		this.res = res;
		this.inflater = LayoutInflater.from(context);
		this.clickTemp = selectPosition;
		getWeek(year, month, week);
	}

	/**
	 * Fills the 7 columns of the given row.
	 */
	private void getWeek(int year, int month, int week) {
		CalendarBean calendar = new CalendarBean();
		int daysOfMonth = calendar.getDaysOfMonth(CalendarBean.isLeapYear(year), month);
		int dayOfWeek = calendar.getWeekdayOfMonth(year, month);
		int lastYear = month == 1 ? year - 1 : year;
		int lastMonth = month == 1 ? 12 : month - 1;
		int daysOfLastMonth = calendar.getDaysOfMonth(CalendarBean.isLeapYear(lastYear), lastMonth);
		// Day of the month in column 0; 0 or less falls in the month before.
		int firstDay = (week - 1) * 7 - dayOfWeek + 1;
		for (int i = 0; i < 7; i++) {
			int day = firstDay + i;
			if (day < 1) {
				// Day 0 is the last day of the month before. With a 30-day month, -2 gives 28.
				dayNumbers[i] = String.valueOf(daysOfLastMonth + day);
				years[i] = lastYear;
				months[i] = lastMonth;
			} else if (day > daysOfMonth) {
				dayNumbers[i] = String.valueOf(day - daysOfMonth);
				// December rolls over to January of the next year.
				years[i] = month == 12 ? year + 1 : year;
				months[i] = month == 12 ? 1 : month + 1;
			} else {
				dayNumbers[i] = String.valueOf(day);
				years[i] = year;
				months[i] = month;
			}
		}
	}

	public String[] getDayNumbers() {
		// This is the adapter's own array, so changes made by the caller show in the grid.
		return dayNumbers;
	}

	/**
	 * Column of the given date: its weekday, as the columns start on Sunday.
	 */
	public int getTodayPosition(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		// clear() drops the current time fields. month - 1 because Calendar months start at 0.
		calendar.clear();
		calendar.set(year, month - 1, day);
		// DAY_OF_WEEK is 1 for Sunday, so Sunday maps to column 0.
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}

	public int getCurrentYear(int position) {
		return years[position];
	}

	public int getCurrentMonth(int position) {
		return months[position];
	}

	public void setSeclection(int position) {
		clickTemp = position;
	}

	@Override
	public int getCount() {
		return dayNumbers.length;
	}

	@Override
	public Object getItem(int position) {
		return dayNumbers[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_calendar, parent, false);
		}
		TextView tvCalendar = (TextView) convertView.findViewById(R.id.tv_calendar);
		tvCalendar.setText(dayNumbers[position]);
		// Selection follows the column only, not the date.
		if (clickTemp == position) {
			tvCalendar.setBackgroundColor(res.getColor(R.color.course_datebg_green));
			tvCalendar.setTextColor(res.getColor(R.color.white));
		} else {
			tvCalendar.setBackgroundColor(res.getColor(R.color.white));
			tvCalendar.setTextColor(res.getColor(R.color.train_bg));
		}
		return convertView;
	}
}
