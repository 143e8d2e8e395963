package com.example.wangqiuhui.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.SpinnerAdapter;

import com.garnetix.koqeeC.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical gallery of SpinnerAdapter items with the selected item in the middle. Dragging moves
 * the items and a fling keeps them going; when they stop, the item nearest the middle is snapped
 * into place, becomes the selection and is reported to the OnItemSelectedListener. A tap on an
 * item scrolls it to the middle. With scroll cycle on, the last item is followed by the first.
 * Items are assumed to share one height. Gallery attributes: gravity (horizontal placement of
 * the items), spacing, unselectedAlpha and animationDuration (of the snap).
 */
public class TosGallery extends TosAdapterView<SpinnerAdapter> {
	/** Items shown when the height is not fixed by the layout. */
	private static final int VISIBLE_ITEMS = 5;

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public LayoutParams(int width, int height) {
			super(width, height);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}

	private SpinnerAdapter mAdapter;
	private int mItemCount;
	private boolean mScrollCycle;
	private int mGravity;
	private int mSpacing;
	private float mUnselectedAlpha;
	private int mAnimationDuration;

	/**
	 * Taken from the selected item; the other items are assumed to have the same height.
	 */
	private int mItemHeight;
	/** How far the selected item sits below the middle, in pixels. */
	private int mScrollOffset;
	private View mSelectedView;
	/**
	 * Views taken out of the layout, handed back to the adapter as convertView.
	 */
	private final List<View> mRecycler = new ArrayList<View>();

	private final Scroller mScroller;
	/**
	 * The Scroller gives positions counted from 0, and the items move by the difference from this
	 * value.
	 */
	private int mLastScrollerY;
	private VelocityTracker mVelocityTracker;
	private float mDownY;
	private float mLastMotionY;
	private boolean mDragging;
	private final int mTouchSlop;
	private final int mMinFlingVelocity;
	private final int mMaxFlingVelocity;

	public TosGallery(Context context) {
		this(context, null);
	}

	public TosGallery(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TosGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Gallery, defStyle, 0);
		mGravity = a.getInt(R.styleable.Gallery_gravity, Gravity.CENTER_HORIZONTAL);
		mSpacing = a.getDimensionPixelOffset(R.styleable.Gallery_spacing, 0);
		mUnselectedAlpha = a.getFloat(R.styleable.Gallery_unselectedAlpha, 0.5f);
		mAnimationDuration = a.getInt(R.styleable.Gallery_animationDuration, 300);
		a.recycle();
		ViewConfiguration configuration = ViewConfiguration.get(context);
		mTouchSlop = configuration.getScaledTouchSlop();
		mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
		mScroller = new Scroller(context);
		// The items fade out towards the top and bottom edges, as on a wheel.
		setVerticalFadingEdgeEnabled(true);
		// A ViewGroup that does not draw skips draw(), which is where the fading edges are
		// painted.
		setWillNotDraw(false);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Each edge fades over a third of the height. For example, h = 300 fades 100 px at the top
		// and 100 px at the bottom.
		setFadingEdgeLength(h / 3);
	}

	@Override
	protected float getTopFadingEdgeStrength() {
		// Full strength at all times, so both edges fade however far the items have scrolled.
		return 1f;
	}

	@Override
	protected float getBottomFadingEdgeStrength() {
		return 1f;
	}

	@Override
	public SpinnerAdapter getAdapter() {
		return mAdapter;
	}

	/**
	 * Shows the adapter's items with the first one selected; that is not reported.
	 */
	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		mAdapter = adapter;
		mItemCount = adapter == null ? 0 : adapter.getCount();
		// A running fling or snap is stopped, so it does not move the new items.
		mScroller.forceFinished(true);
		mScrollOffset = 0;
		mSelectedPosition = mItemCount > 0 ? 0 : INVALID_POSITION;
		resetSelectionReport();
		removeAllViewsInLayout();
		// These views came from the old adapter and must not reach the new one as convertView.
		mRecycler.clear();
		mSelectedView = null;
		requestLayout();
		invalidate();
	}

	/**
	 * Moves the given item to the middle at once and reports it if it is a new selection.
	 */
	@Override
	public void setSelection(int position) {
		mScroller.forceFinished(true);
		mScrollOffset = 0;
		// The caller must pass a position from 0 to the item count minus 1, because it goes
		// straight to the adapter.
		mSelectedPosition = position;
		// Before the first layout the width is 0, so the items are only laid out on the next pass.
		if (isLaidOut()) {
			layoutItems();
		} else {
			requestLayout();
		}
		reportSelection();
	}

	@Override
	public View getSelectedView() {
		return mSelectedView;
	}

	/**
	 * Whether the items wrap around, so the first item follows the last.
	 */
	public void setScrollCycle(boolean scrollCycle) {
		mScrollCycle = scrollCycle;
		requestLayout();
	}

	protected int getItemHeight() {
		return mItemHeight;
	}

	protected int getCenterY() {
		return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int itemWidth = 0;
		if (mItemCount > 0) {
			// Only the selected item is measured. Its view goes back to the recycler so layout can
			// reuse it.
			View item = obtainView(mSelectedPosition);
			measureItem(item, widthMeasureSpec);
			itemWidth = item.getMeasuredWidth();
			mItemHeight = item.getMeasuredHeight();
			mRecycler.add(item);
		}
		int width = itemWidth + getPaddingLeft() + getPaddingRight();
		// For example, items 40 px high with 4 px spacing give 5 * 40 + 4 * 4 = 216 px, plus
		// padding.
		int height = VISIBLE_ITEMS * mItemHeight + (VISIBLE_ITEMS - 1) * mSpacing
				+ getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutItems();
	}

	/**
	 * Lays out the selected item at the middle (moved by the scroll offset) and fills the space
	 * above and below it with its neighbours.
	 */
	private void layoutItems() {
		// All children are rebuilt on every call, including each scroll step, so the old ones are
		// recycled first.
		for (int i = 0; i < getChildCount(); i++) {
			mRecycler.add(getChildAt(i));
		}
		removeAllViewsInLayout();
		mSelectedView = null;
		if (mItemCount == 0) {
			invalidate();
			return;
		}
		int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
		// Added at 0 and moved afterwards, because its height is only known once it is measured.
		mSelectedView = addItem(mSelectedPosition, 0, widthSpec, true);
		mItemHeight = mSelectedView.getMeasuredHeight();
		int stride = mItemHeight + mSpacing;
		// For example, a height of 216, no padding, 40 px items and an offset of 0 give a centre
		// of 108 and a top of 88.
		int selectedTop = getCenterY() - mItemHeight / 2 + mScrollOffset;
		mSelectedView.offsetTopAndBottom(selectedTop);
		// With a stride of 0 the fill loops below would never end.
		if (stride > 0) {
			int position = mSelectedPosition;
			// Adds items upward while an item's bottom edge is still inside the view. With scroll
			// cycle on and few items, a position can appear more than once.
			for (int top = selectedTop - stride; top + mItemHeight > 0; top -= stride) {
				position = step(position, -1);
				if (position == INVALID_POSITION) {
					break;
				}
				addItem(position, top, widthSpec, false);
			}
			position = mSelectedPosition;
			for (int top = selectedTop + stride; top < getHeight(); top += stride) {
				position = step(position, 1);
				if (position == INVALID_POSITION) {
					break;
				}
				addItem(position, top, widthSpec, false);
			}
		}
		invalidate();
	}

	private View addItem(int position, int top, int widthSpec, boolean selected) {
		View child = obtainView(position);
		// addViewInLayout does not request another layout while this one is running.
		addViewInLayout(child, -1, child.getLayoutParams(), true);
		measureItem(child, widthSpec);
		int width = child.getMeasuredWidth();
		int left;
		switch (Gravity.getAbsoluteGravity(mGravity, getLayoutDirection())
				& Gravity.HORIZONTAL_GRAVITY_MASK) {
		case Gravity.LEFT:
			left = getPaddingLeft();
			break;
		case Gravity.RIGHT:
			left = getWidth() - getPaddingRight() - width;
			break;
		// Any horizontal gravity other than LEFT or RIGHT centres the item.
		default:
			left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
			break;
		}
		child.layout(left, top, left + width, top + child.getMeasuredHeight());
		child.setSelected(selected);
		child.setAlpha(selected ? 1f : mUnselectedAlpha);
		return child;
	}

	private View obtainView(int position) {
		// The most recently recycled view is reused for any position, so the adapter must accept a
		// convertView from another position.
		View convertView = mRecycler.isEmpty() ? null : mRecycler.remove(mRecycler.size() - 1);
		View child = mAdapter.getView(position, convertView, this);
		if (child.getLayoutParams() == null) {
			child.setLayoutParams(generateDefaultLayoutParams());
		}
		return child;
	}

	private void measureItem(View child, int widthMeasureSpec) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		int widthSpec = getChildMeasureSpec(widthMeasureSpec,
				getPaddingLeft() + getPaddingRight(), lp.width);
		// An unspecified height lets the item take its own natural height.
		int heightSpec = getChildMeasureSpec(
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height);
		child.measure(widthSpec, heightSpec);
	}

	/**
	 * The item delta places after position, or INVALID_POSITION past an end without scroll cycle.
	 */
	private int step(int position, int delta) {
		int next = position + delta;
		if (mScrollCycle) {
			// Java's % keeps the sign of the dividend. For example, step(0, -1) with 5 items gives
			// (-1 % 5 + 5) % 5 = 4. Callers only come here with items present, since % 0 would
			// throw.
			return ((next % mItemCount) + mItemCount) % mItemCount;
		}
		return next >= 0 && next < mItemCount ? next : INVALID_POSITION;
	}

	/**
	 * Moves the items by dy pixels, changing the selection to the item nearest the middle.
	 *
	 * @return false if the first or last item stopped the move
	 */
	private boolean scrollItems(int dy) {
		int stride = mItemHeight + mSpacing;
		if (mItemCount == 0 || stride <= 0) {
			return false;
		}
		mScrollOffset += dy;
		// The selection moves once the neighbour is nearer the middle. For example, with a stride
		// of 44 an offset of 23 selects the item above and leaves an offset of -21.
		while (mScrollOffset > stride / 2) {
			int previous = step(mSelectedPosition, -1);
			if (previous == INVALID_POSITION) {
				break;
			}
			mSelectedPosition = previous;
			mScrollOffset -= stride;
		}
		while (mScrollOffset < -stride / 2) {
			int next = step(mSelectedPosition, 1);
			if (next == INVALID_POSITION) {
				break;
			}
			mSelectedPosition = next;
			mScrollOffset += stride;
		}
		boolean free = true;
		if (!mScrollCycle) {
			// At the first or last item the offset is clamped to 0, so that item cannot be pulled
			// past the middle.
			if ((mSelectedPosition == 0 && mScrollOffset > 0)
					|| (mSelectedPosition == mItemCount - 1 && mScrollOffset < 0)) {
				mScrollOffset = 0;
				free = false;
			}
		}
		layoutItems();
		return free;
	}

	/**
	 * Snaps the selected item to the middle, or reports the selection once it is there.
	 */
	private void settle() {
		if (mScrollOffset != 0) {
			// The snap animation ends in computeScroll, which settles again with an offset of 0
			// and reports the selection.
			startScroll(-mScrollOffset);
		} else {
			reportSelection();
		}
	}

	private void startScroll(int dy) {
		// Scroller positions start at 0 for each new scroll.
		mLastScrollerY = 0;
		mScroller.startScroll(0, 0, 0, dy, mAnimationDuration);
		postInvalidateOnAnimation();
	}

	@Override
	public void computeScroll() {
		if (!mScroller.computeScrollOffset()) {
			return;
		}
		int y = mScroller.getCurrY();
		boolean free = scrollItems(y - mLastScrollerY);
		mLastScrollerY = y;
		// An end stopped the move, so the fling stops at once and the items settle.
		if (!free) {
			mScroller.forceFinished(true);
		}
		if (mScroller.isFinished()) {
			// A fling can stop between items, in which case settle starts a snap.
			settle();
		} else {
			postInvalidateOnAnimation();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mItemCount == 0) {
			return false;
		}
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A touch stops any fling or snap that is running, so the finger takes over.
			mScroller.forceFinished(true);
			mDownY = y;
			mLastMotionY = y;
			mDragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
				mDragging = true;
				// Counting from here keeps the touch-slop distance from being applied as a jump.
				mLastMotionY = y;
				// Stops a scrolling parent from taking over the gesture.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (mDragging) {
				int dy = (int) (y - mLastMotionY);
				// Only the whole pixels are consumed, so the fraction carries over into the next
				// move.
				mLastMotionY += dy;
				scrollItems(dy);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mDragging) {
				// Velocity is in pixels per second, capped at the system maximum.
				mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
				int velocity = (int) mVelocityTracker.getYVelocity();
				if (Math.abs(velocity) > mMinFlingVelocity) {
					mLastScrollerY = 0;
					mScroller.fling(0, 0, 0, velocity, 0, 0,
							Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
					postInvalidateOnAnimation();
				} else {
					settle();
				}
			} else {
				// Without a drag the gesture is a tap.
				scrollToItemAt(y);
			}
			releaseVelocityTracker();
			break;
		case MotionEvent.ACTION_CANCEL:
			settle();
			releaseVelocityTracker();
			break;
		}
		return true;
	}

	/**
	 * Scrolls the tapped item to the middle.
	 */
	private void scrollToItemAt(float y) {
		int stride = mItemHeight + mSpacing;
		// For example, a tap at y = 200 with a centre of 108, an offset of 0 and a stride of 44
		// gives round(92 / 44) = 2, the second item below. The items then scroll by -88.
		int index = stride > 0 ? Math.round((y - getCenterY() - mScrollOffset) / stride) : 0;
		if (index == 0) {
			settle();
		} else {
			startScroll(-index * stride - mScrollOffset);
		}
	}

	private void releaseVelocityTracker() {
		// The tracker was obtained at the start of this same event, so it is never null here.
		mVelocityTracker.recycle();
		mVelocityTracker = null;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Any other kind of params is turned into LayoutParams by generateLayoutParams.
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}
}
