package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress towards the next grade, drawn as a row of totalnum slots across the view. The first
 * totalnum - holdnum slots (the points earned) are coloured, the holdnum slots still to go are
 * grey. Call invalidate() after changing the numbers.
 */
public class MyGrade extends View {

	private int mTotalnum = 0;
	private int mHoldnum = 0;
	private final Paint mDonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mLeftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyGrade(Context context) {
		this(context, null);
	}

	public MyGrade(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyGrade(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mDonePaint.setColor(Color.rgb(255, 153, 0));
		mLeftPaint.setColor(Color.rgb(221, 221, 221));
	}

	public void setTotalnum(int totalnum) {
		mTotalnum = totalnum;
	}

	public void setHoldnum(int holdnum) {
		mHoldnum = holdnum;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// This check also keeps the slot width below from dividing by zero.
		if (mTotalnum <= 0) {
			return;
		}
		float left = getPaddingLeft();
		float top = getPaddingTop();
		float bottom = getHeight() - getPaddingBottom();
		// For example, 300 px of content and totalnum 10 give 30 px slots, drawn as 20 px bars
		// with 10 px gaps. The last gap stays blank at the right.
		float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) mTotalnum;
		// A third of each slot is left blank as the gap between bars.
		float bar = slot * 2 / 3;
		// For example, totalnum 10 and holdnum 3 colour 7 bars. A negative holdnum colours all of
		// them, and a holdnum above totalnum colours none.
		int done = Math.max(0, Math.min(mTotalnum, mTotalnum - mHoldnum));
		for (int i = 0; i < mTotalnum; i++) {
			float x = left + i * slot;
			canvas.drawRect(x, top, x + bar, bottom, i < done ? mDonePaint : mLeftPaint);
		}
	}
}
