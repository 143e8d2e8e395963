package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ability radar: one axis per value of setNum, the first pointing up and right at 18 degrees and
 * the rest following anticlockwise at equal angles (for five values the axes sit where the
 * callers place their ability labels). setN gives the number of grid rings. Each value is a
 * fraction of the radius, 0 at the centre and 1 at the outer ring; larger values stop at the ring.
 * Call invalidate() after changing the data.
 */
public class PcapproveView extends View {

	private int mN = 5;
	/**
	 * An empty array means only the grid is drawn.
	 */
	private double[] mNum = new double[0];
	private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PcapproveView(Context context) {
		this(context, null);
	}

	public PcapproveView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PcapproveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mGridPaint.setStyle(Paint.Style.STROKE);
		mGridPaint.setColor(Color.rgb(204, 204, 204));
		mGridPaint.setStrokeWidth(1);
		mAreaPaint.setStyle(Paint.Style.FILL);
		mAreaPaint.setColor(Color.argb(128, 50, 210, 201));
		mEdgePaint.setStyle(Paint.Style.STROKE);
		mEdgePaint.setColor(Color.rgb(50, 210, 201));
		mEdgePaint.setStrokeWidth(3);
	}

	public void setN(int n) {
		mN = n;
	}

	public void setNum(double[] num) {
		mNum = num;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// There are at least three axes so the grid is a polygon; axes without a value sit at the
		// centre.
		int count = Math.max(mNum.length, 3);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// The outer ring is 80% of half the shorter side, e.g. 40 px in a 100 px square view,
		// which leaves room around the chart.
		float radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
		// At least one ring, so the outer ring is always drawn.
		int rings = Math.max(mN, 1);

		for (int ring = 1; ring <= rings; ring++) {
			canvas.drawPath(polygon(cx, cy, radius * ring / rings, count, null), mGridPaint);
		}
		for (int i = 0; i < count; i++) {
			double angle = angle(i, count);
			// y is subtracted because canvas y grows downward, which makes increasing angles run
			// anticlockwise.
			canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)),
					cy - (float) (radius * Math.sin(angle)), mGridPaint);
		}
		if (mNum.length > 0) {
			Path area = polygon(cx, cy, radius, count, mNum);
			// Filled first and outlined second so the edge stays on top of the translucent area.
			canvas.drawPath(area, mAreaPaint);
			canvas.drawPath(area, mEdgePaint);
		}
	}

	/**
	 * Axis i of count, in radians: 18 degrees plus i equal steps, e.g. 18, 90, 162, 234 and 306
	 * degrees for five axes.
	 */
	private double angle(int i, int count) {
		return Math.PI / 10 + 2 * Math.PI * i / count;
	}

	/**
	 * Closed polygon through the axes at the given radius, each point scaled by its value
	 * (clamped to 0..1) when values are given; axes without a value stay at the centre.
	 */
	private Path polygon(float cx, float cy, float radius, int count, double[] values) {
		Path path = new Path();
		for (int i = 0; i < count; i++) {
			float r = radius;
			if (values != null) {
				double v = i < values.length ? values[i] : 0;
				// For example, 1.3 lands on the outer ring and -0.2 at the centre.
				r = (float) (radius * Math.max(0, Math.min(1, v)));
			}
			double angle = angle(i, count);
			float x = cx + (float) (r * Math.cos(angle));
			float y = cy - (float) (r * Math.sin(angle));
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		path.close();
		return path;
	}
}
