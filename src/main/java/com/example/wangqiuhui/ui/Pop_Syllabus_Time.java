package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.WheelBuildingAdapter;
import com.example.wangqiuhui.adapter.WheelBuildingAdapter2;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.wheel.TosGallery;

/**
 * Course time picker: a start and an end wheel over the "HH:mm" entries of R.array.time, shown at
 * the bottom of parent as soon as it is built. Confirming writes "HH:mm-HH:mm" into textView and,
 * when durationView is given, the length as "N小时" into it; an end that is not after the start is
 * refused with a toast and the popup stays open. The wheels start on the range textView already
 * shows, if it is one. Without a top view the popup covers everything below the status bar,
 * otherwise everything below top.
 */
public class Pop_Syllabus_Time extends PopupWindow {

	private String[] time = null;
	private TosGallery wheel_starttime = null;
	private TosGallery wheel_endtime = null;

	public Pop_Syllabus_Time(final Context mContext, View top, View parent,
			final TextView textView, final TextView durationView) {
		this(mContext, top, parent, textView, durationView, R.layout.pop_syllabus_time, R.id.date_yes,
				R.id.date_no, false);
	}

	/**
	 * The picker on layout, whose confirm and cancel buttons are yes and no; green gives the
	 * newer course screen's wheels (WheelView2 in the layout, WheelBuildingAdapter2).
	 */
	@SuppressWarnings("deprecation")
	protected Pop_Syllabus_Time(final Context mContext, View top, View parent,
			final TextView textView, final TextView durationView, int layout, int yes, int no,
			boolean green) {
		// Every entry must be "HH:mm": minutes() parses the selected ones on confirm, and any
		// other form throws there.
		time = mContext.getResources().getStringArray(R.array.time);
		View view = View.inflate(mContext, layout, null);
		TextView poptite = (TextView) view.findViewById(R.id.poptite);
		poptite.setText("开始时间--结束时间");
		view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.relative);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_in));
		this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		if (top != null) {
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

		wheel_starttime = (TosGallery) view.findViewById(R.id.wheel_starttime);
		wheel_endtime = (TosGallery) view.findViewById(R.id.wheel_endtime);
		wheel_starttime.setAdapter(green ? new WheelBuildingAdapter2(mContext, time, false)
				: new WheelBuildingAdapter(mContext, time, false));
		wheel_endtime.setAdapter(green ? new WheelBuildingAdapter2(mContext, time, false)
				: new WheelBuildingAdapter(mContext, time, false));
		// "08:00-10:00" splits into two parts; empty text or any other shape leaves both wheels as
		// they are. A half that is not an entry puts its wheel on the first entry.
		String[] current = textView.getText().toString().trim().split("-");
		if (current.length == 2) {
			wheel_starttime.setSelection(indexOf(current[0]));
			wheel_endtime.setSelection(indexOf(current[1]));
		}

		view.findViewById(yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String start = wheel_starttime.getSelectedItem().toString().trim();
				String end = wheel_endtime.getSelectedItem().toString().trim();
				// E.g. 08:00 to 09:30 gives 90 minutes. Equal times give 0 and are refused like an
				// end before the start.
				int minutes = minutes(end) - minutes(start);
				if (minutes <= 0) {
					Toast.makeText(mContext, "结束时间必须晚于开始时间", Toast.LENGTH_SHORT).show();
					// Returning before dismiss keeps the choice on screen so it can be corrected.
					return;
				}
				// Written as start-end, the form the split on opening reads back.
				textView.setText(start + "-" + end);
				if (durationView != null) {
					durationView.setText(duration(minutes));
				}
				dismiss();
			}
		});
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		view.findViewById(no).setOnClickListener(close);
		// A tap on the dimmed area above the panel closes the popup too.
		view.setOnClickListener(close);
	}

	/**
	 * Index of the entry equal to value, or 0 when there is none.
	 */
	private int indexOf(String value) {
		for (int i = 0; i < time.length; i++) {
			if (time[i].equals(value)) {
				return i;
			}
		}
		return 0;
	}

	// "HH:mm" as minutes after midnight, e.g. "09:30" is 570.
	private static int minutes(String hhmm) {
		String[] parts = hhmm.split(":");
		return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
	}

	// Whole hours as "2小时", anything else with one decimal, e.g. 90 minutes is "1.5小时".
	private static String duration(int minutes) {
		// minutes is always above 0 here; the check above returned otherwise.
		if (minutes % 60 == 0) {
			return minutes / 60 + "小时";
		}
		// Rounded to one decimal place, so 100 minutes shows as "1.7小时".
		return String.format("%.1f", minutes / 60f) + "小时";
	}
}
