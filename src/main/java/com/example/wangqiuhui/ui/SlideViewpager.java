package com.example.wangqiuhui.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that tells a ChangeViewCallback about page changes. getCurrentPageIndex gets every
 * newly selected page; changeView is called only when the user swiped to a neighbouring page:
 * (true, false) for a swipe to the left, which shows the next page, and (false, true) for a swipe
 * to the right, which shows the previous one. Pages chosen with setCurrentItem do not call
 * changeView.
 */
public class SlideViewpager extends ViewPager {

	public interface ChangeViewCallback {
		void changeView(boolean isLeftView, boolean isRightView);

		void getCurrentPageIndex(int position);
	}

	private ChangeViewCallback mCallback;
	private boolean mDragging = false;
	/**
	 * -1 means no page is known yet; changeView is not sent while it is below 0.
	 */
	private int mLastPosition = -1;

	public SlideViewpager(Context context) {
		super(context);
		init();
	}

	public SlideViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				if (mCallback != null) {
					// mDragging stays true while a released swipe settles and is only cleared at
					// idle, because the page is selected during settling.
					if (mDragging && mLastPosition >= 0 && position != mLastPosition) {
						// E.g. from page 2 to 3 gives (true, false), and from 2 to 1 gives (false,
						// true).
						mCallback.changeView(position > mLastPosition, position < mLastPosition);
					}
					mCallback.getCurrentPageIndex(position);
				}
				// Kept up to date even without a callback, so a callback set later compares
				// against the right page.
				mLastPosition = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == SCROLL_STATE_DRAGGING) {
					mDragging = true;
				} else if (state == SCROLL_STATE_IDLE) {
					mDragging = false;
				}
			}
		});
	}

	public void setChangeViewCallback(ChangeViewCallback callback) {
		mCallback = callback;
		// The first swipe is compared with the page shown now.
		mLastPosition = getCurrentItem();
	}
}
