/*
 * Shows a bottom popup with two linked wheels: a chronicle wheel filled from the chronicle string
 * array, and an age wheel whose nine entries are derived from the chronicle entry currently
 * selected. Changing the chronicle rebuilds the age adapter. The confirm button writes the
 * selected age into the caller's TextView and closes, and the cancel button only closes. The popup
 * is shown in the constructor before the wheels are wired, so the object is live as soon as it is
 * created.
 */
package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.WheelBuildingAdapter;
import com.example.wangqiuhui.wheel.TosAdapterView;
import com.example.wangqiuhui.wheel.WheelView;

public class Pop_Syllabus_Age extends PopupWindow {
	private String[] chronicle = null;

	private WheelView wheel_chronicle = null;
	private WheelView wheel_age = null;

	private WheelBuildingAdapter chronicle_adapter = null;
	private WheelBuildingAdapter age_adapter = null;

	@SuppressWarnings("deprecation")
	public Pop_Syllabus_Age(final Context mContext, View parent,final TextView textView) {
		chronicle = mContext.getResources().getStringArray(R.array.chronicle);

		View view = View.inflate(mContext, R.layout.pop_syllabus_age, null);
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.relative);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.pop_in));
		this.setWidth(android.view.WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(android.view.WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new BitmapDrawable());

		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(view);
		// 显示PopupWindow
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		this.update();

		Button bt1 = (Button) view.findViewById(R.id.age_yes);
		Button bt2 = (Button) view.findViewById(R.id.age_no);
		wheel_chronicle = (WheelView) view.findViewById(R.id.wheel_chronicle);
		wheel_age = (WheelView) view.findViewById(R.id.wheel_age);

		wheel_chronicle.setScrollCycle(true);
		chronicle_adapter = new WheelBuildingAdapter(mContext, chronicle, false);
		wheel_chronicle.setAdapter(chronicle_adapter);

		wheel_age.setScrollCycle(true);
		// The initial age list depends on the chronicle wheel's default selection, so the
		// chronicle adapter must be set first.
		age_adapter = new WheelBuildingAdapter(mContext,
				retime(wheel_chronicle.getSelectedItem().toString()), false);
		wheel_age.setAdapter(age_adapter);

		wheel_chronicle
				.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(TosAdapterView<?> parent,
							View view, int position, long id) {
						// A fresh adapter replaces the old one on every chronicle change instead
						// of updating it in place.
						age_adapter = new WheelBuildingAdapter(mContext,
								retime(chronicle_adapter.getItem(position)
										.toString()), false);
						wheel_age.setAdapter(age_adapter);
					}

					@Override
					public void onNothingSelected(TosAdapterView<?> parent) {

					}
				});

		bt1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String chronicle = wheel_chronicle.getSelectedItem().toString()
						.trim();
				String age = wheel_age.getSelectedItem().toString().trim();
				// The TextView receives the age entry as it appears on the wheel, trimmed.
				textView.setText(age);
				dismiss();
			}
		});
		bt2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dismiss();
			}
		});
	}

	/**
	 * Takes the first character of the given entry and appends 1 to 9, so an entry starting with A
	 * yields A1 through A9; an empty entry makes substring throw StringIndexOutOfBoundsException.
	 */
	private String[] retime(String end) {
		String s = end.substring(0, 1);
		String[] time = new String[9];
		for (int i = 0; i < 9; i++) {
			String ti = s + (i + 1);
			time[i] = ti;
		}

		return time;
	}

}
