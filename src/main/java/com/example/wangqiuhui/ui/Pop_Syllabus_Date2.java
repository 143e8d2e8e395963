/*
 * Shows a bottom popup of WheelView2 year, month and day wheels, backed by WheelBuildingAdapter2,
 * that opens on today's date and accepts only today or a later day. The day wheel's list comes
 * from redate and is replaced whenever the year or month wheel changes. The confirm button hands
 * off to DateText, which validates against ScreenUtils.GetDate, writes the result to the caller's
 * views in a form chosen by isCreatedCur, and closes the popup. Cancel just closes it.
 */
package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.WheelBuildingAdapter2;
import com.example.wangqiuhui.enity.CalendarBean;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.wheel.TosAdapterView;
import com.example.wangqiuhui.wheel.WheelView2;

import java.sql.Date;

public class Pop_Syllabus_Date2 extends PopupWindow {

	private String[] year = null;
	private String[] month = null;

	private WheelView2 wheelvew_year = null;
	private WheelView2 wheelvew_month = null;
	private WheelView2 wheelvew_day = null;
	boolean isCreatedCur = false;

	@SuppressWarnings("deprecation")
	public Pop_Syllabus_Date2(final Context mContext, View top, View parent,
			String text, final TextView textView, final TextView textday, boolean iscreatedcur) {
		isCreatedCur = iscreatedcur;
		year = mContext.getResources().getStringArray(R.array.years);
		month = mContext.getResources().getStringArray(R.array.months);
		View view = View.inflate(mContext, R.layout.pop_syllabus_date2, null);
		view.startAnimation(AnimationUtils
				.loadAnimation(mContext, R.anim.fade_in));
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.relative);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.pop_in));
		this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);

		// Height leaves out the status bar and, when top is non-null, the top view's height too;
		// with a null top the popup reaches up to the status bar.
		if (top != null) {
			// 有top控件时再减去它的高度
			this.setHeight(ScreenUtils.getScreenHeight(mContext)
					- ScreenUtils.getHeight(top)
					- ScreenUtils.getStatusHeight(mContext));
		} else {

			this.setHeight(ScreenUtils.getScreenHeight(mContext)
					- ScreenUtils.getStatusHeight(mContext));
		}

		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new BitmapDrawable());

		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(view);
		// 显示PopupWindow
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		this.update();

		Button bt1 = (Button) view.findViewById(R.id.date_yes2);
		Button bt2 = (Button) view.findViewById(R.id.date_no2);
		wheelvew_year = (WheelView2) view.findViewById(R.id.wheel_year);
		wheelvew_month = (WheelView2) view.findViewById(R.id.wheel_month);
		wheelvew_day = (WheelView2) view.findViewById(R.id.wheel_day);

		wheelvew_year.setAdapter(new WheelBuildingAdapter2(mContext, year, false));
		wheelvew_month.setAdapter(new WheelBuildingAdapter2(mContext, month,
				false));
		// This first day list is set before the wheels move to today, so it follows their default
		// year and month; the listeners below replace it once selections change.
		wheelvew_day.setAdapter(new WheelBuildingAdapter2(mContext, redate(
				mContext, wheelvew_year.getSelectedItem().toString().trim(),
				wheelvew_month.getSelectedItem().toString().trim()), false));
		// 系统时间
		wheelvew_year.setSelection(selectyear(ScreenUtils.GetDate().split("-")[0]));
		wheelvew_month.setSelection(selectmonth(ScreenUtils.GetDate()
				.split("-")[1]));
		// This call comes last because selectday rebuilds the day list from the year and month
		// wheels as they stand at call time.
		wheelvew_day.setSelection(selectday(mContext, ScreenUtils.GetDate()
				.split("-")[2]));

		wheelvew_year
				.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(TosAdapterView<?> parent,
							View view, int position, long id) {

						// The day adapter is rebuilt from both wheels' current values, so a switch
						// to a shorter month does not leave a nonexistent day in the list.
						wheelvew_day.setAdapter(new WheelBuildingAdapter2(
								mContext, redate(
										mContext,
										wheelvew_year.getSelectedItem()
												.toString().trim(),
										wheelvew_month.getSelectedItem()
												.toString().trim()), false));
					}

					@Override
					public void onNothingSelected(TosAdapterView<?> parent) {

					}
				});
		wheelvew_month
				.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(TosAdapterView<?> parent,
							View view, int position, long id) {

						wheelvew_day.setAdapter(new WheelBuildingAdapter2(
								mContext, redate(
										mContext,
										wheelvew_year.getSelectedItem()
												.toString().trim(),
										wheelvew_month.getSelectedItem()
												.toString().trim()), false));
					}

					@Override
					public void onNothingSelected(TosAdapterView<?> parent) {

					}
				});
		bt1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				DateText(mContext, textView,textday);

			}
		});
		bt2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dismiss();
			}
		});
	}

	// 返回日数组
	public String[] redate(Context mContext, String y, String m) {
		// Chooses among days_28, days_29, days_30 and days_31. February takes 29 only when
		// CalendarBean.isLeapYear is true, the seven long months take 31, and the remaining four
		// take 30, so month 11 returns days_30. A non-numeric y or m makes Integer.parseInt throw
		// NumberFormatException.
		String[] day = null;
		int year = Integer.parseInt(y);
		int month = Integer.parseInt(m);
		if (CalendarBean.isLeapYear(year)) {
			if (month == 2) {
				day = mContext.getResources().getStringArray(R.array.days_29);
			} else {
				if (month == 1 || month == 3 || month == 5 || month == 7
						|| month == 8 || month == 10 || month == 12) {
					day = mContext.getResources().getStringArray(R.array.days_31);
				} else {
					day = mContext.getResources().getStringArray(R.array.days_30);
				}
			}
		} else {
			if (month == 2) {
				day = mContext.getResources().getStringArray(R.array.days_28);
			} else {
				if (month == 1 || month == 3 || month == 5 || month == 7
						|| month == 8 || month == 10 || month == 12) {
					day = mContext.getResources().getStringArray(R.array.days_31);
				} else {
					day = mContext.getResources().getStringArray(R.array.days_30);
				}
			}
		}
		return day;
	}

	// 处理时间
	@SuppressWarnings("deprecation")
	public void DateText(Context context, TextView textView,TextView textday) {
		// The date string joins the raw wheel values with '-', and Date.valueOf parses it for an
		// on-or-after-today check; a string not in year-month-day form throws
		// IllegalArgumentException.
		String year = wheelvew_year.getSelectedItem().toString().trim();
		String month = wheelvew_month.getSelectedItem().toString().trim();
		String day = wheelvew_day.getSelectedItem().toString().trim();
		String text = year + "-" + month + "-" + day;
		if (Date.valueOf(text).after(
				Date.valueOf(ScreenUtils.GetDate()))
				|| Date.valueOf(text).equals(
						Date.valueOf(ScreenUtils.GetDate()))) {
			// In this mode the text becomes year and month, HTML non-breaking spaces and the
			// weekday, which Html.fromHtml renders, while the day goes into textday with its own
			// suffix.
			if (isCreatedCur) {
				text = year + "年" + month + "月&nbsp;&nbsp;&nbsp;" + "星期"
						+ ScreenUtils.getWeek(text);
				textday.setText(day + "日");
			}
			textView.setText(Html.fromHtml(text.toString()));
		} else {
			// Earlier dates only raise a toast; neither view is changed.
			Toast.makeText(context, "请您选择大于现在日期", Toast.LENGTH_LONG)
					.show();
		}
		dismiss();
	}

	/**
	 * Linear search for the first equal year entry; 0 is returned both for a match at the start
	 * and for no match at all.
	 */
	public int selectyear(String str) {
		int s = 0;
		for (int i = 0; i < year.length; i++) {
			if (year[i].equals(str)) {
				s = i;
				break;
			}
		}
		return s;
	}

	public int selectmonth(String str) {
		int s = 0;
		for (int i = 0; i < month.length; i++) {
			if (month[i].equals(str)) {
				s = i;
				break;
			}
		}
		return s;
	}

	/**
	 * Looks up str in the day array for the year and month now selected, falling back to 0 when it
	 * is absent.
	 */
	public int selectday(Context content, String str) {
		int s = 0;
		String[] day = redate(content, wheelvew_year.getSelectedItem()
				.toString().trim(), wheelvew_month.getSelectedItem().toString()
				.trim());
		for (int i = 0; i < day.length; i++) {
			if (day[i].equals(str)) {
				s = i;
				break;
			}
		}
		return s;
	}
}
