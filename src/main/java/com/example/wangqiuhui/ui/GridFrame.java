package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Lines of the week timetable, laid over its cells: a vertical line every cellWidth pixels and a
 * horizontal line every cellHeight pixels, across the whole view. The timetable uses an eighth of
 * the screen width (time column plus seven days) and a seventh of the screen height per cell,
 * which is also the default when the view is inflated from XML.
 */
public class GridFrame extends View {

	private int mCellWidth;
	private int mCellHeight;
	private final Paint mPaint = new Paint();

	public GridFrame(Context context) {
		this(context, (AttributeSet) null);
	}

	public GridFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// This is integer division: a 1080 by 1920 screen gives 135 by 274 px cells. The lines sit
		// on the timetable only while its cells use the same rounding.
		init(dm.widthPixels / 8, dm.heightPixels / 7);
	}

	public GridFrame(Context context, int cellWidth, int cellHeight) {
		super(context);
		init(cellWidth, cellHeight);
	}

	private void init(int cellWidth, int cellHeight) {
		mCellWidth = cellWidth;
		mCellHeight = cellHeight;
		mPaint.setColor(Color.rgb(221, 221, 221));
		mPaint.setStrokeWidth(1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		// A zero step would never advance the loops below.
		if (mCellWidth <= 0 || mCellHeight <= 0) {
			return;
		}
		// Lines start one cell in and stop before the far edge, so none is drawn on the view's
		// border.
		for (int x = mCellWidth; x < width; x += mCellWidth) {
			canvas.drawLine(x, 0, x, height, mPaint);
		}
		for (int y = mCellHeight; y < height; y += mCellHeight) {
			canvas.drawLine(0, y, width, y, mPaint);
		}
	}
}
