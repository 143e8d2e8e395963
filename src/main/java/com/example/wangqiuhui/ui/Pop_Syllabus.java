/*
 * Builds and immediately shows a bottom-anchored popup with a delete button and a cancel button,
 * sized to fill the screen below a given offset. Delete runs the caller's listener, cancel
 * dismisses, and a touch released above the inner linear layout also dismisses. Everything happens
 * in the constructor, so creating the object is what shows it.
 */
package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.ScreenUtils;

public class Pop_Syllabus extends PopupWindow{

	private Button mpop_syllabus_delete=null;
	private Button mpop_syllabus_cancel=null;
	private View mMenuView=null;
	private LinearLayout mpop_syllabus_linear=null;
	public Pop_Syllabus(Context mContext,View parent,int top,View.OnClickListener itemsOnClick){
		super();
		LayoutInflater mInflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView=mInflater.inflate(R.layout.pop_syllabus, null);
		mpop_syllabus_linear=(LinearLayout)mMenuView.findViewById(R.id.pop_syllabus_linear);
		mpop_syllabus_delete=(Button)mMenuView.findViewById(R.id.pop_syllabus_delete);
		mpop_syllabus_cancel=(Button)mMenuView.findViewById(R.id.pop_syllabus_cancel);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
		mpop_syllabus_linear.startAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.pop_in));
		mpop_syllabus_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 隐藏窗口，相当于销毁
				dismiss();
			}
		});
		mpop_syllabus_delete.setOnClickListener(itemsOnClick);
		this.setContentView(mMenuView);
		this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		// Height is the screen height minus the caller's top offset minus the status bar, so with
		// a 1920 screen, top 200 and a 60 status bar the popup is 1660 tall.
		this.setHeight(ScreenUtils.getScreenHeight(mContext) - top - ScreenUtils.getStatusHeight(mContext));
		this.setFocusable(true);
		// 设置点击菜单以外其他地方以弹出菜单消失

		this.setBackgroundDrawable(new BitmapDrawable());

		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		this.update();

		// 点击菜单区域上方时关闭窗口
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// WIDTH holds the top edge of the inner layout and HEIGHT the touch y, both in the
				// content view's coordinates, so a release in the strip above the panel closes the
				// popup.
				final int WIDTH = mMenuView.findViewById(R.id.pop_syllabus_linear).getTop();

				final int HEIGHT = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP && HEIGHT < WIDTH) {

					dismiss();
				}
				// Returning true consumes every touch on the content view, including ones that do
				// not dismiss.
				return true;
			}
		});
	}
}
