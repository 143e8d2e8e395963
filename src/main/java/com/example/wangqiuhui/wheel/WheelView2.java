package com.example.wangqiuhui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.garnetix.koqeeC.R;

/**
 * Wheel picker in the green theme of the new syllabus screens (used with WheelBuildingAdapter2):
 * the middle item is set off by two green lines.
 */
public class WheelView2 extends TosGallery {
	private Paint mLinePaint = new Paint();

	public WheelView2(Context context) {
		this(context, null);
	}

	public WheelView2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mLinePaint.setColor(getResources().getColor(R.color.Theme_green));
		mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// getItemHeight() / 2 is integer division, as in layoutItems, so the lines meet the edges
		// of the resting item exactly.
		float top = getCenterY() - getItemHeight() / 2;
		float bottom = top + getItemHeight();
		canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, mLinePaint);
		canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mLinePaint);
	}
}
