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

import java.util.List;

/**
 * Month grid of the syllabus calendar, Sunday first, padded with the last days of the month before
 * and the first days of the month after so that it fills whole weeks. Each cell is "day.mark",
 * where mark is 1 on days that have a course and 0 otherwise; course days show a dot and today is
 * underlined.
 */
public class CalendarAda extends BaseAdapter {
	/**
	 * The click range is reported as if the weekday header were the first row of the grid; the
	 * caller takes the 7 back off.
	 */
	private static final int HEADER_CELLS = 7;

	private Resources res;
	private LayoutInflater inflater;
	private List<String> courseDates;
	private String[] dayNumber;
	private int showYear;
	private int showMonth;
	private int dayOfWeek;
	private int daysOfMonth;
	private int todayPosition = -1;

	/**
	 * Shows the month of the given day.
	 *
	 * @param courseDates dates with courses as yyyy-MM-dd; null before the query has answered
	 */
	public CalendarAda(Context context, Resources res, int year, int month,
			int day, List<String> courseDates) {
		this(context, res, 0, 0, year, month, day, courseDates);
	}

	/**
	 * Shows the month jumpMonth months (and jumpYear years) away from the month of the given day,
	 * which is today.
	 */
	public CalendarAda(Context context, Resources res, int jumpMonth,
			int jumpYear, int year_c, int month_c, int day_c, List<String> courseDates) {
		this.res = res;
		this.inflater = LayoutInflater.from(context);
		this.courseDates = courseDates;
		// The month is counted from year 0 so that jumps cross year ends. For example, 2024, month
		// 1, jumpMonth -1 gives 24287, which is year 2023, month 12.
		int months = (year_c + jumpYear) * 12 + (month_c - 1) + jumpMonth;
		showYear = months / 12;
		showMonth = months % 12 + 1;
		getCalendar(year_c, month_c, day_c);
	}

	private void getCalendar(int year_c, int month_c, int day_c) {
		CalendarBean calendar = new CalendarBean();
		daysOfMonth = calendar.getDaysOfMonth(CalendarBean.isLeapYear(showYear), showMonth);
		dayOfWeek = calendar.getWeekdayOfMonth(showYear, showMonth);
		int lastYear = showMonth == 1 ? showYear - 1 : showYear;
		int lastMonth = showMonth == 1 ? 12 : showMonth - 1;
		int daysOfLastMonth = calendar.getDaysOfMonth(CalendarBean.isLeapYear(lastYear), lastMonth);
		// dayOfWeek is the number of leading cells. Rows round up: 5 leading cells and 31 days
		// give (5 + 31 + 6) / 7 = 6 rows, or 42 cells.
		int weeks = (dayOfWeek + daysOfMonth + 6) / 7;
		dayNumber = new String[weeks * 7];
		for (int i = 0; i < dayNumber.length; i++) {
			if (i < dayOfWeek) {
				// With 3 leading cells and a month before of 30 days, these cells read 28, 29, 30.
				dayNumber[i] = (daysOfLastMonth - dayOfWeek + 1 + i) + ".0";
			} else if (i < dayOfWeek + daysOfMonth) {
				int day = i - dayOfWeek + 1;
				dayNumber[i] = day + (hasCourse(day) ? ".1" : ".0");
				// Today is marked only when the shown month is today's month.
				if (showYear == year_c && showMonth == month_c && day == day_c) {
					todayPosition = i;
				}
			} else {
				// Trailing cells restart at 1.
				dayNumber[i] = (i - dayOfWeek - daysOfMonth + 1) + ".0";
			}
		}
	}

	private boolean hasCourse(int day) {
		// Entries must match this zero-padded yyyy-MM-dd form exactly to be found.
		return courseDates != null
				&& courseDates.contains(String.format("%04d-%02d-%02d", showYear, showMonth, day));
	}

	/**
	 * First cell of the shown month, counting the header row.
	 */
	public int getStartPositon() {
		// For example, 3 leading cells give 10.
		return dayOfWeek + HEADER_CELLS;
	}

	/**
	 * Last cell of the shown month, counting the header row.
	 */
	public int getEndPosition() {
		return dayOfWeek + daysOfMonth - 1 + HEADER_CELLS;
	}

	/**
	 * The cell as "day.mark".
	 */
	public String getDateByClickItem(int position) {
		return dayNumber[position];
	}

	public String getShowYear() {
		return String.valueOf(showYear);
	}

	public String getShowMonth() {
		return String.valueOf(showMonth);
	}

	@Override
	public int getCount() {
		return dayNumber.length;
	}

	@Override
	public Object getItem(int position) {
		return dayNumber[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.calendar_grid_textitem, parent, false);
		}
		TextView text = (TextView) convertView.findViewById(R.id.text);
		TextView punctuation = (TextView) convertView.findViewById(R.id.punctuation);
		View today = convertView.findViewById(R.id.view);
		// split takes a regex, so the dot is escaped; a bare "." would match every character.
		String[] cell = dayNumber[position].split("\\.");
		// Padding cells are grey, and they never show a dot since they always end in .0.
		boolean inMonth = position >= dayOfWeek && position < dayOfWeek + daysOfMonth;
		text.setText(cell[0]);
		text.setTextColor(res.getColor(inMonth ? R.color.train_bg : R.color.hui));
		punctuation.setVisibility("1".equals(cell[1]) ? View.VISIBLE : View.INVISIBLE);
		today.setVisibility(position == todayPosition ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
