package com.example.wangqiuhui.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pager of the registration and password-reset wizards, laid out top to bottom. The pages move on
 * with setCurrentItem once their input is accepted, which shows the new page at once. A finger
 * may drag the pages (vertically, the next page sliding in from below) only while isCanScroll is
 * true; the pages set it just before they move on, and it is cleared again whenever a new page is
 * selected, so the user cannot skip a page. Each page writes its number to is_num while it is on
 * screen.
 */
public class VerticalViewPager extends ViewPager {

	/** Number of the wizard page on screen, written by the pages. */
	public static int is_num = 0;
	/** Whether finger drags may move the pages; cleared whenever a new page is selected. */
	public static boolean isCanScroll = false;

	public VerticalViewPager(Context context) {
		super(context);
		init();
	}

	public VerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Each page is shifted back by its horizontal pager offset and moved down by the same
		// fraction of the height instead, which turns the horizontal slide into a vertical one.
		setPageTransformer(true, new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				page.setTranslationX(page.getWidth() * -position);
				page.setTranslationY(page.getHeight() * position);
			}
		});
		// The edge glow would follow the hidden horizontal scroll, so it is turned off.
		setOverScrollMode(OVER_SCROLL_NEVER);
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				isCanScroll = false;
			}
		});
	}

	/**
	 * Shows the given page at once, without the sliding animation.
	 */
	@Override
	public void setCurrentItem(int item) {
		// Only this overload is changed; setCurrentItem(int, boolean) with true still slides.
		super.setCurrentItem(item, false);
	}

	/**
	 * Swaps the x and y of a touch, scaled to the view's size, so a vertical drag reads as a
	 * horizontal one for the pager's own handling.
	 */
	private MotionEvent swapXY(MotionEvent ev) {
		float width = getWidth();
		float height = getHeight();
		// E.g. in a 1080×1920 view a touch at (270, 1440) becomes (810, 480).
		float newX = (ev.getY() / height) * width;
		float newY = (ev.getX() / width) * height;
		// The caller's event is changed in place, not copied.
		ev.setLocation(newX, newY);
		return ev;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false leaves every touch to the page's own input fields.
		if (!isCanScroll) {
			return false;
		}
		boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
		// The event goes on to the children, so it gets its own coordinates back.
		swapXY(ev);
		return intercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!isCanScroll) {
			return false;
		}
		// The event ends here, so it is not swapped back.
		return super.onTouchEvent(swapXY(ev));
	}
}
