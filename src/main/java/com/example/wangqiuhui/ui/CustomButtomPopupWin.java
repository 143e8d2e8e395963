/*
 * Full-screen popup built from a layout resource. The layout must contain a RelativeLayout with id
 * CustomPopwinRelative and a view with id popu_cancel, which dismisses the popup. The root runs
 * fade_in at construction, and show runs pop_in on the panel before placing the popup at the
 * bottom of the anchor's window.
 */
package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.garnetix.koqeeC.R;

public class CustomButtomPopupWin extends PopupWindow {

	Context context;
	View view;
	RelativeLayout ll_popup;

	public CustomButtomPopupWin(Context mContext, int layout) {
		context = mContext;

		// Inflated with no parent, so the popup's MATCH_PARENT size governs the layout.
		view = View.inflate(mContext, layout, null);
		Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
		view.startAnimation(anim);
		ll_popup = (RelativeLayout) view
				.findViewById(R.id.CustomPopwinRelative);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		// A non-null background lets setOutsideTouchable take effect on older platform versions,
		// so touches outside dismiss the popup.
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(view);
		view.findViewById(R.id.popu_cancel).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});

	}

	public View getView() {
		return view;
	}

	public void show(View v) {
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.pop_in));
		// v only identifies the window; with zero offsets and MATCH_PARENT size, the popup covers
		// that whole window.
		showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}
}
