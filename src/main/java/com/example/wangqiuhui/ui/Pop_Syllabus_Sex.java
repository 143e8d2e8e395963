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
import com.example.wangqiuhui.adapter.WheelBuildingAdapter;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.wheel.WheelView;

/**
 * Single wheel picker over items, titled title, shown at the bottom of parent as soon as it is
 * built. Confirming writes the chosen item into textView. The wheel starts on the item textView
 * already shows, if any. With is_sex the items are 男/女 and get the gender icons. It covers the
 * screen below the top pixels and the status bar.
 */
public class Pop_Syllabus_Sex extends PopupWindow {

	private WheelView wheel_sex = null;

	@SuppressWarnings("deprecation")
	public Pop_Syllabus_Sex(String[] items, Context mContext, View parent,
			final TextView textView, String title, int top, boolean is_sex) {
		View view = View.inflate(mContext, R.layout.pop_syllabus_sex, null);
		TextView poptite = (TextView) view.findViewById(R.id.poptite);
		poptite.setText(title);
		view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.relative);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_in));
		this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		// top is a height in pixels, not a view; e.g. a 1920-pixel screen, a top of 150 and a
		// 60-pixel status bar give a popup 1710 pixels high.
		this.setHeight(ScreenUtils.getScreenHeight(mContext) - top
				- ScreenUtils.getStatusHeight(mContext));
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new BitmapDrawable());
		// Focus lets the popup take the back key; with the background set, a touch outside closes
		// it.
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(view);
		// 显示PopupWindow
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		this.update();

		wheel_sex = (WheelView) view.findViewById(R.id.wheel_sex);
		// is_sex goes straight to the adapter, which adds the gender icons; the other pickers
		// always pass false.
		wheel_sex.setAdapter(new WheelBuildingAdapter(mContext, items, is_sex));
		// Exact match after trimming; empty or unknown text leaves the wheel where the adapter
		// starts it.
		String current = textView.getText().toString().trim();
		for (int i = 0; i < items.length; i++) {
			if (items[i].equals(current)) {
				wheel_sex.setSelection(i);
				break;
			}
		}

		view.findViewById(R.id.sex_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed like the text read on opening.
				textView.setText(wheel_sex.getSelectedItem().toString().trim());
				dismiss();
			}
		});
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		view.findViewById(R.id.sex_no).setOnClickListener(close);
		// A tap on the dimmed area above the panel closes the popup too.
		view.setOnClickListener(close);
	}
}
