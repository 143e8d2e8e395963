package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip for a ViewPager: one equally wide tab per page, titled with the adapter's page title.
 * Tapping a tab shows its page; the current tab's text is highlighted and an indicator line under
 * the tabs follows the pager as it scrolls.
 */
public class TabBarView extends LinearLayout {

	/**
	 * Marks an adapter as made for this tab bar. The tabs only need the adapter's page titles, so
	 * it declares nothing.
	 */
	public interface IconTabProvider {
	}

	private static final int SELECTED_COLOR = Color.rgb(255, 153, 0);
	private static final int NORMAL_COLOR = Color.rgb(102, 102, 102);

	private ViewPager mPager;
	private int mCurrentPosition = 0;
	private float mCurrentOffset = 0f;
	private final Paint mIndicatorPaint = new Paint();
	private int mIndicatorHeight;

	public TabBarView(Context context) {
		this(context, null);
	}

	public TabBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setWillNotDraw(false);
		mIndicatorPaint.setColor(SELECTED_COLOR);
		// 3 dp in pixels; e.g. 9 pixels at density 3.
		mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
				getResources().getDisplayMetrics());
	}

	/**
	 * Builds the tabs from the pager's adapter, which must be set first, and follows the pager
	 * from then on.
	 */
	public void setViewPager(ViewPager pager) {
		mPager = pager;
		// Clearing the old tabs first lets this rebuild the tabs.
		removeAllViews();
		// The pager must already have an adapter. The tab count and titles are read only here, so
		// later adapter changes don't reach the tabs.
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mPager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 gives every tab an equal share of the bar.
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// position is the left page of the pair on screen, and offset runs from 0 to 1
				// towards the next one.
				mCurrentPosition = position;
				mCurrentOffset = positionOffset;
				invalidate();
			}

			@Override
			public void onPageSelected(int position) {
				updateTabColors(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// No scroll event arrives before the first move, so the line and colours start on the page
		// shown now.
		mCurrentPosition = pager.getCurrentItem();
		mCurrentOffset = 0f;
		updateTabColors(mCurrentPosition);
	}

	private void updateTabColors(int selected) {
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// An empty adapter gives no tabs and no line.
		if (getChildCount() == 0) {
			return;
		}
		// The line sits under the current tab and slides towards the next one by the scroll
		// offset.
		View tab = getChildAt(mCurrentPosition);
		float left = tab.getLeft();
		float right = tab.getRight();
		// The last tab has no next one, so the line stays on it.
		if (mCurrentOffset > 0f && mCurrentPosition < getChildCount() - 1) {
			View next = getChildAt(mCurrentPosition + 1);
			// E.g. tabs starting at 0 and 200 with an offset of 0.25 put the left edge at 50.
			left += (next.getLeft() - left) * mCurrentOffset;
			right += (next.getRight() - right) * mCurrentOffset;
		}
		canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
	}
}
