/*
 * Adds a selection drawable on top of the gallery's items. It is drawn after the children so it
 * covers them, and it is re-sized on each draw to one item height centred on getCenterY.
 */
package com.example.wangqiuhui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.garnetix.koqeeC.R;

/**
 * Wheel picker: a TosGallery on the wheel background, with the selection band drawn over the
 * middle item.
 */
public class WheelView extends TosGallery {
	private Drawable mSelector;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mSelector = getResources().getDrawable(R.drawable.wheel_val);
		// A background set in the layout or style is kept, and the default one is applied only
		// when none is set.
		if (getBackground() == null) {
			setBackgroundResource(R.drawable.wheel_bg);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// The band sits exactly where the gallery snaps the selected item. With an item height of
		// 40 and a centre of 100, it spans from 80 to 120 across the padded width.
		int top = getCenterY() - getItemHeight() / 2;
		mSelector.setBounds(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + getItemHeight());
		mSelector.draw(canvas);
	}
}
