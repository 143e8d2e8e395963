package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view that can be zoomed with two fingers (up to MAX_ZOOM times the fitted size) and
 * dragged while zoomed. At the fitted size it leaves horizontal swipes to its parent, so it works
 * as a page of a ViewPager.
 */
public class TouchImageView extends ImageView {

	private static final float MAX_ZOOM = 4f;

	private final Matrix mMatrix = new Matrix();
	/**
	 * Reused for every read of the matrix, so no array is allocated per touch event.
	 */
	private final float[] mValues = new float[9];
	private ScaleGestureDetector mScaleDetector;
	/**
	 * The fitted scale, which is also the smallest zoom; it stays 1 until an image has been
	 * fitted.
	 */
	private float mBaseScale = 1f;
	private float mLastX;
	private float mLastY;
	private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// ImageView applies setImageMatrix only with ScaleType.MATRIX.
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						float scale = getCurrentScale();
						float target = scale * detector.getScaleFactor();
						// Clamped to between mBaseScale and MAX_ZOOM times it; e.g. with a base of
						// 0.5 and a scale of 1.8, a pinch factor of 1.5 asks for 2.7 and is held
						// at 2.0.
						target = Math.max(mBaseScale, Math.min(target, mBaseScale * MAX_ZOOM));
						// postScale multiplies, so this is the step from the current scale to the
						// target, not the target itself.
						float factor = target / scale;
						mMatrix.postScale(factor, factor, detector.getFocusX(),
								detector.getFocusY());
						keepInBounds();
						setImageMatrix(mMatrix);
						return true;
					}
				});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		resetMatrix();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		resetMatrix();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Before layout the size is 0 and resetMatrix does nothing, so the fit happens here once
		// the view has a size.
		resetMatrix();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// keepInBounds needs a drawable, so without one the view falls back to plain handling.
		if (getDrawable() == null) {
			return super.onTouchEvent(event);
		}
		// The detector sees every event first, so pinches are tracked alongside drags.
		mScaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mActivePointerId = event.getPointerId(0);
			mLastX = event.getX();
			mLastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// When the dragging finger lifts, the remaining one takes over without a jump.
			int upIndex = event.getActionIndex();
			if (event.getPointerId(upIndex) == mActivePointerId) {
				int newIndex = upIndex == 0 ? 1 : 0;
				mActivePointerId = event.getPointerId(newIndex);
				mLastX = event.getX(newIndex);
				mLastY = event.getY(newIndex);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int index = event.findPointerIndex(mActivePointerId);
			// A pointer that is no longer known, e.g. after ACTION_UP, is ignored.
			if (index < 0) {
				break;
			}
			float x = event.getX(index);
			float y = event.getY(index);
			// No panning during a pinch, but the last position is still updated so the image does
			// not jump when the pinch ends.
			if (!mScaleDetector.isInProgress()) {
				mMatrix.postTranslate(x - mLastX, y - mLastY);
				keepInBounds();
				setImageMatrix(mMatrix);
			}
			mLastX = x;
			mLastY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mActivePointerId = MotionEvent.INVALID_POINTER_ID;
			break;
		}
		// A zoomed image keeps the gesture; at the fitted size the parent may take it over.
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(
					getCurrentScale() > mBaseScale * 1.01f || event.getPointerCount() > 1);
		}
		// Taking every event keeps the moves and ups coming to this view.
		return true;
	}

	/**
	 * The rectangle the image is fitted to and kept over; the whole view by default.
	 */
	protected RectF getBoundsRect() {
		return new RectF(0, 0, getWidth(), getHeight());
	}

	/**
	 * Whether the image at its smallest size covers the bounds (true) or fits inside them (false,
	 * the default).
	 */
	protected boolean isCoverBounds() {
		return false;
	}

	/**
	 * Scales the drawable to its smallest size and centres it on the bounds.
	 */
	private void resetMatrix() {
		Drawable drawable = getDrawable();
		// Nothing can be fitted before layout, or for a drawable with no intrinsic size.
		if (drawable == null || getWidth() == 0 || getHeight() == 0
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		RectF bounds = getBoundsRect();
		float dw = drawable.getIntrinsicWidth();
		float dh = drawable.getIntrinsicHeight();
		float scaleX = bounds.width() / dw;
		float scaleY = bounds.height() / dh;
		// E.g. bounds of 1080×1920 and a 2160×1440 image give 0.5 and 1.333; fitting takes 0.5 and
		// covering takes 1.333.
		mBaseScale = isCoverBounds() ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
		mMatrix.setScale(mBaseScale, mBaseScale);
		// Centring uses the scaled image size, e.g. 1080×720 at 0.5 is moved down by 600 in
		// 1920-high bounds.
		mMatrix.postTranslate(bounds.centerX() - dw * mBaseScale / 2f,
				bounds.centerY() - dh * mBaseScale / 2f);
		setImageMatrix(mMatrix);
	}

	/**
	 * Moves the image back so that, on each axis, it is centred on the bounds when smaller than
	 * them and leaves no gap inside them when larger.
	 */
	private void keepInBounds() {
		Drawable drawable = getDrawable();
		// Only reached from touch handling, which returns early when there is no drawable.
		RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		mMatrix.mapRect(image);
		RectF bounds = getBoundsRect();
		float dx = 0;
		float dy = 0;
		if (image.width() <= bounds.width()) {
			dx = bounds.centerX() - image.centerX();
		} else if (image.left > bounds.left) {
			dx = bounds.left - image.left;
		} else if (image.right < bounds.right) {
			dx = bounds.right - image.right;
		}
		if (image.height() <= bounds.height()) {
			dy = bounds.centerY() - image.centerY();
		} else if (image.top > bounds.top) {
			dy = bounds.top - image.top;
		} else if (image.bottom < bounds.bottom) {
			dy = bounds.bottom - image.bottom;
		}
		mMatrix.postTranslate(dx, dy);
	}

	private float getCurrentScale() {
		mMatrix.getValues(mValues);
		// Only uniform scales and translations are applied, so the x scale stands for both axes.
		return mValues[Matrix.MSCALE_X];
	}
}
