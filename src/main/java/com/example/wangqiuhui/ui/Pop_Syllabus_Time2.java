package com.example.wangqiuhui.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

/**
 * Pop_Syllabus_Time for the newer course screen, with the WheelView2 wheels and the
 * pop_syllabus_time2 layout. A start and an end wheel over the "HH:mm" entries of R.array.time;
 * confirming writes "HH:mm-HH:mm" into textView and, when durationView is given, the length as
 * "N小时" into it. An end that is not after the start is refused with a toast and the popup stays
 * open. The wheels start on the range textView already shows, if it is one.
 */
public class Pop_Syllabus_Time2 extends Pop_Syllabus_Time {

	public Pop_Syllabus_Time2(final Context mContext, View top, View parent,
			final TextView textView, final TextView durationView) {
		// The newer layout's buttons are date_yes2 and date_no2, but the wheels are still looked
		// up as wheel_starttime and wheel_endtime, so pop_syllabus_time2 must use those ids. green
		// gives WheelBuildingAdapter2.
		super(mContext, top, parent, textView, durationView, R.layout.pop_syllabus_time2,
				R.id.date_yes2, R.id.date_no2, true);
	}
}
