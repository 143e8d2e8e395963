package com.example.wangqiuhui.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Ability;

/**
 * Pop_Syllabus_Remind for the newer course screen, with the WheelView2 wheel and the
 * pop_syllabus_remind2 layout: one wheel over items (reminder time, paid or not, payment type);
 * confirming writes the chosen item into textView. The wheel starts on the item textView already
 * shows, if any. ability, when given, titles the popup; position and isRepeat are not needed, as
 * textView is already the caller's own view.
 */
public class Pop_Syllabus_Remind2 extends Pop_Syllabus_Remind {

	public Pop_Syllabus_Remind2(Context mContext, View top, View parent,
			final TextView textView, String[] items, int position,
			Ability ability, boolean isRepeat) {
		// The newer layout with its own wheel and button ids (suffix 2), and green set so the
		// wheel gets WheelBuildingAdapter2; position and isRepeat are dropped here too.
		super(mContext, top, parent, textView, items, ability, R.layout.pop_syllabus_remind2,
				R.id.wheel_date2, R.id.date_yes2, R.id.date_no2, true);
	}
}
