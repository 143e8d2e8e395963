package com.example.wangqiuhui.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * Picture source menu, shown at the bottom of parent as soon as it is built: take a photo
 * (btn_take_photo), a default portrait (btn_pick_other), the gallery (btn_pick_photo) or cancel.
 * The three choices go to itemsOnClick, which switches on the button id; the window stays open
 * until the caller dismisses it (when the picture comes back). Cancel, or a tap on the dimmed
 * area, closes it. It covers the screen below the top pixels (the caller's title bar) and the
 * status bar.
 */
public class SelectPicPopupWindow extends PopupWindow {

	public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick,
			View parent, int top) {
		View view = View.inflate(context, R.layout.pop_graph, null);
		LinearLayout pop_layout = (LinearLayout) view.findViewById(R.id.pop_layout);
		Button btn_take_photo = (Button) view.findViewById(R.id.btn_take_photo);
		Button btn_pick_other = (Button) view.findViewById(R.id.btn_pick_other);
		Button btn_pick_photo = (Button) view.findViewById(R.id.btn_pick_photo);
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);

		// The three choices share one listener, so the caller tells them apart by the clicked
		// view's id.
		btn_take_photo.setOnClickListener(itemsOnClick);
		btn_pick_other.setOnClickListener(itemsOnClick);
		btn_pick_photo.setOnClickListener(itemsOnClick);
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		btn_cancel.setOnClickListener(close);
		// A tap on the root view closes the window the same way cancel does.
		view.setOnClickListener(close);

		view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
		pop_layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_in));
		this.setContentView(view);
		this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		// E.g. a 1920-pixel screen, a top of 150 and a 60-pixel status bar give a window 1710
		// pixels high.
		this.setHeight(ScreenUtils.getScreenHeight(context) - top
				- ScreenUtils.getStatusHeight(context));
		// A non-null background lets the back key close the window.
		this.setBackgroundDrawable(new BitmapDrawable());
		// Focus lets the window take key events, the back key among them.
		this.setFocusable(true);
		// The window is shown here, so callers only construct it.
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}
}
