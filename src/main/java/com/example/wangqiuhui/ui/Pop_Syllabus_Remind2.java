package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.WheelBuildingAdapter2;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.wheel.WheelView2;

/**
 * Pop_Syllabus_Remind for the newer course screen, with the WheelView2 wheel and the
 * pop_syllabus_remind2 layout: one wheel over items (reminder time, paid or not, payment type);
 * confirming writes the chosen item into textView. The wheel starts on the item textView already
 * shows, if any. ability, when given, titles the popup; position and isRepeat are not needed, as
 * textView is already the caller's own view.
 */
public class Pop_Syllabus_Remind2 extends PopupWindow {

	private WheelView2 wheel_date = null;

	@SuppressWarnings("deprecation")
	public Pop_Syllabus_Remind2(Context mContext, View top, View parent,
			final TextView textView, String[] items, int position,
			Ability ability, boolean isRepeat) {
		View view = View.inflate(mContext, R.layout.pop_syllabus_remind2, null);
		TextView poptite = (TextView) view.findViewById(R.id.poptite);
		if (ability != null) {
			poptite.setText(ability.ability_name);
		}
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

		wheel_date = (WheelView2) view.findViewById(R.id.wheel_date2);
		wheel_date.setAdapter(new WheelBuildingAdapter2(mContext, items, false));
		String current = textView.getText().toString().trim();
		for (int i = 0; i < items.length; i++) {
			if (items[i].equals(current)) {
				wheel_date.setSelection(i);
				break;
			}
		}

		view.findViewById(R.id.date_yes2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textView.setText(wheel_date.getSelectedItem().toString().trim());
				dismiss();
			}
		});
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		view.findViewById(R.id.date_no2).setOnClickListener(close);
		// A tap on the dimmed area above the panel closes the popup too.
		view.setOnClickListener(close);
	}
}
