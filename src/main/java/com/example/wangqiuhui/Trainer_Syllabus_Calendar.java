/*
 * Shows a month calendar of a trainer's courses and lets the user move between months or pick a
 * day. The constructor fixes today's year, month and day, and onCreate and onRestart then call
 * InitView to build the weekday header and grid and start a background query of course data. The
 * query's handler message fills the grid adapter with the dates it returns. Vertical flings on the
 * screen or the grid step the shown month, and tapping a day cell passes that week's Monday to
 * Trainer_Syllabus_Course2 through its static fields and closes the screen.
 */
package com.example.wangqiuhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CalendarAda;
import com.example.wangqiuhui.enity.ClassInfo;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

/**
 * 日历
 * 
 */
public class Trainer_Syllabus_Calendar extends Activity implements
		GestureDetector.OnGestureListener {
	private ImageView mtrainer_syallabus_add;
	private ImageView mtrainer_syallabus_back = null;
	private GestureDetector gestureDetector = null;
	private CalendarAda calV = null;
	private MyGridView gridView = null;
	private static int jumpMonth; // 每次滑动，增加或减去一个月,默认为0（即显示当前月）
	private static int jumpYear; // 滑动跨越一年，则增加或者减去一年,默认为0(即当前年)
	/**
	 * Width in pixels of one weekday header column: the screen width minus 15dp, split into seven
	 * equal parts.
	 */
	private static int indicatorWidth = 0;
	// 定义当前月份的年、月
	private static int year_c = 0;
	/**
	 * These three are static, so each new instance's constructor overwrites them for every
	 * instance.
	 */
	private static int month_c = 0;
	private static int day_c = 0;
	private String currentDate = null;
	/** 显示年 **/
	private TextView topText = null;
	private String date = null;
	/** 显示星期 **/
	private String[] week;
	private LinearLayout trainer_syllabus_linear = null;
	/**
	 * Year and month shown in the header label; onFling moves them with jumpMonth, and onRestart
	 * resets them to today.
	 */
	private int year_slide;
	private int month_slide;
	/** 显示价格 **/
	private TextView trainer_syallabus_price;
	/** 显示年月 **/
	private TextView trainer_syallabus_date;

	public Trainer_Syllabus_Calendar() {
		// Expects ScreenUtils.GetDate() to return a year-month-day string split by "-"; a
		// different format makes parseInt throw while the activity is being created.
		currentDate = ScreenUtils.GetDate();
		year_c = Integer.parseInt(currentDate.split("-")[0]);
		month_c = Integer.parseInt(currentDate.split("-")[1]);
		day_c = Integer.parseInt(currentDate.split("-")[2]);
		jumpMonth = 0;
		jumpYear = 0;

		year_slide = year_c;
		month_slide = month_c;
	}

	Trainer_Syllabus_Course2 trainer_syllabus_course2;
	private String course_price_count;
	private ClassInfo classInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainer_syllabus_calendar);// 调用相应的xml配置文本
		SysApplication.getInstance().addActivity(this);
		trainer_syllabus_course2 = new Trainer_Syllabus_Course2();
		// Always today's date; the add button sends it, and onFling resets it to today rather than
		// to the month on screen.
		date = ScreenUtils.toDate(year_c + "-" + month_c + "-" + day_c,
				"yyyy-MM-dd");
		InitView();
	}

	@Override
	protected void onRestart() {

		super.onRestart();
		// Coming back to this screen always returns the calendar to the current month.
		jumpMonth = 0;
		jumpYear = 0;
		year_slide = year_c;
		month_slide = month_c;
		InitView();
	}

	private void InitView() {
		week = getResources().getStringArray(R.array.week);
		mtrainer_syallabus_add = (ImageView) findViewById(R.id.trainer_syallabus_add);
		mtrainer_syallabus_back = (ImageView) findViewById(R.id.trainer_syallabus_back);
		trainer_syallabus_price = (TextView) findViewById(R.id.trainer_syallabus_price);
		trainer_syallabus_date = (TextView) findViewById(R.id.trainer_syallabus_date);
		trainer_syallabus_date.setText(year_c + "年" + month_c + "月");
		topText = (TextView) findViewById(R.id.trainer_syallabus_year);
		indicatorWidth = (ScreenUtils.getScreenWidth(Trainer_Syllabus_Calendar.this) - DensityUtil
				.dip2px(Trainer_Syllabus_Calendar.this, 15)) / 7;
		trainer_syllabus_linear = (LinearLayout) findViewById(R.id.trainer_syllabus_linear);
		// Clears old headers first, because onRestart runs InitView again and would otherwise add
		// seven more columns.
		trainer_syllabus_linear.removeAllViews();
		for (int i = 0; i < 7; i++) {
			TextView textView = new TextView(this);
			LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
					indicatorWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			textView.setLayoutParams(layoutparams);
			textView.setGravity(Gravity.CENTER_HORIZONTAL);
			textView.setTextColor(getResources().getColor(R.color.Theme_green));
			textView.setTextSize(DensityUtil.sp2px(
					Trainer_Syllabus_Calendar.this, 7));// 设置字体大小
			textView.setText(week[i]);// 设置具体内容
			trainer_syllabus_linear.addView(textView);
		}
		// Loads the course data off the main thread and hands off through the handler, so
		// classInfo is only read after the load has finished.
		new Thread(new Runnable() {

			@Override
			public void run() {

				classInfo = Class_Json.QueryCourseInfoList(SPFUtil
						.getUser_id(Trainer_Syllabus_Calendar.this));
				handler.sendEmptyMessage(1);
			}
		}).start();
		gestureDetector = new GestureDetector(this);
		addGridView(); // 初始化日历网格
		mtrainer_syallabus_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

		mtrainer_syallabus_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Trainer_Syllabus_Calendar.this,
						Trainer_Syllabus_Add_2.class);
				// The new course defaults to a fixed 08:00-09:00 slot on today's date, with type
				// "1".
				intent.putExtra("time", "08:00-09:00");
				intent.putExtra("date", date);
				intent.putExtra("type", "1");
				startActivity(intent);

			}
		});
	}

	private static final int CALENDAR = 1;
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Without a network connection the loaded data is not used, and the user is sent to
			// configure the network instead.
			if (ScreenUtils.isNetworkConnected(Trainer_Syllabus_Calendar.this)) {
				switch (msg.what) {
				case CALENDAR:
					list_data = classInfo.getList_date();
					course_price_count = classInfo.getCourse_price_count();
					trainer_syallabus_price.setText(course_price_count);
					// Builds the first grid for the current month with no month offset, using the
					// course dates in list_data.
					calV = new CalendarAda(
							Trainer_Syllabus_Calendar.this,
							getResources(), year_c, month_c, day_c, list_data);
					gridView.setAdapter(calV);
					break;
				}
			} else {
				ScreenUtils
						.ConfigureNetwork(Trainer_Syllabus_Calendar.this);

			}
		}
	};
	private List<String> list_data;

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		int gvFlag = 0;
		// A fling counts only when the vertical move is more than 120 pixels: finger upward goes
		// to the next month and finger downward to the previous one.
		if (e1.getY() - e2.getY() > 120) {
			// 向上滑动
			jumpMonth++; // 下一个月

			// Wraps the label across the year boundary, so month 12 of year Y becomes month 1 of
			// Y+1. The adapter gets jumpMonth instead and works out the month itself.
			if (month_slide == 12) {
				month_slide = 1;
				year_slide++;
			} else {
				month_slide++;
			}

			trainer_syallabus_date.setText(year_slide + "年" + month_slide
					+ "月");

			// jumpYear is passed but never changed here, so it stays 0 and only jumpMonth moves
			// the grid.
			calV = new CalendarAda(this, getResources(), jumpMonth, jumpYear,
					year_c, month_c, day_c, list_data);
			gridView.setAdapter(calV);
			date = ScreenUtils.toDate(year_c + "-" + month_c + "-" + day_c,
					"yyyy-MM-dd");

			gvFlag++;
			return true;
		} else if (e1.getY() - e2.getY() < -120) {
			jumpMonth--; // 上一个月

			// Mirror of the upward case: month 1 of year Y becomes month 12 of Y-1.
			if (month_slide == 1) {
				month_slide = 12;
				year_slide--;
			} else {
				month_slide--;
			}

			trainer_syallabus_date.setText(year_slide + "年" + month_slide
					+ "月");
			calV = new CalendarAda(this, getResources(), jumpMonth, jumpYear,
					year_c, month_c, day_c, list_data);
			gridView.setAdapter(calV);
			gvFlag++;
			date = ScreenUtils.toDate(year_c + "-" + month_c + "-" + day_c,
					"yyyy-MM-dd");
			return true;
		}

		return false;

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches outside the grid reach the same gesture detector, so flings work on the whole
		// screen.
		return gestureDetector.onTouchEvent(event);

	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	protected void onDestroy() {
		// Drops the Trainer_Syllabus_Course2 instance that onCreate made.
		trainer_syllabus_course2 = null;
		super.onDestroy();
	}

	// 初始化日历网格及其触摸、点击监听
	private void addGridView() {
		gridView = (MyGridView) findViewById(R.id.trainer_syallabus_grid);
		gridView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Sends grid touches to the gesture detector so a fling over the day cells also
				// changes the month.
				return gestureDetector.onTouchEvent(event);
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				int startPosition = calV.getStartPositon();
				int endPosition = calV.getEndPosition();
				// Reacts only when position + 7 is at least the adapter's start position and
				// position is at most its end position minus 7; other taps do nothing.
				if (startPosition <= position + 7
						&& position <= endPosition - 7) {
					// The cell text holds the day number before the first "."; only that part is
					// kept.
					String scheduleDay = calV.getDateByClickItem(position)
							.split("\\.")[0]; // 这一天的阳历
					String scheduleYear = calV.getShowYear();
					String scheduleMonth = calV.getShowMonth();

					String date = ScreenUtils.toDate(scheduleYear + "-"
							+ scheduleMonth + "-" + scheduleDay, "yyyy-MM-dd");
					// Stores the Monday of the chosen day's week, not the day itself, along with
					// both flags, so the course screen can read them after this activity finishes.
					Trainer_Syllabus_Course2.date = ScreenUtils
							.getCurrentMonday(date);
					Trainer_Syllabus_Course2.isMainIn = true;
					Trainer_Syllabus_Course2.isfirst = true;

					finish();
				}
			}
		});

	}

}
