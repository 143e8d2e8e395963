package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The image under CuttingFrameView's square: it can be moved and zoomed like TouchImageView, but
 * always covers the square, so the square never shows an empty area.
 */
public class CuttingImageView extends TouchImageView {

	public CuttingImageView(Context context) {
		this(context, null);
	}

	public CuttingImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CuttingImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The square that CuttingFrameView draws over a view of the same size: inset by
	 * BORDERDISTANCE on the left and right, centred vertically.
	 */
	@Override
	protected RectF getBoundsRect() {
		int width = getWidth();
		int height = getHeight();
		// For example, a 720 px wide view with BORDERDISTANCE 40 gives a 640 px square, which
		// spans 180 to 820 in a 1000 px tall view. A view shorter than side puts the square past
		// its top and bottom.
		float side = width - 2 * CuttingFrameView.BORDERDISTANCE;
		return new RectF(CuttingFrameView.BORDERDISTANCE, (height - side) / 2,
				width - CuttingFrameView.BORDERDISTANCE, (height + side) / 2);
	}

	@Override
	protected boolean isCoverBounds() {
		return true;
	}
}
