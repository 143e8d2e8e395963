package com.example.wangqiuhui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ListView for paged server lists. Pulling down at the top reveals a header; releasing it once
 * fully shown calls onRefresh. At the bottom a footer row loads the next page: tapping it calls
 * onLoadMore, and with auto-load on, so does coming to rest with the footer in view. The owner
 * calls stopRefresh / stopLoadMore when the request is done.
 * The header is always the list's row 0 (also with pull-to-refresh off), so data row i is list
 * position i + 1.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * Header states. setHeaderState skips a state equal to the current one, so these values must
	 * stay distinct. The footer only uses NORMAL and LOADING.
	 */
	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_LOADING = 2;
	// The header follows the finger at a third of its travel, which makes pulling feel heavier.
	private static final float OFFSET_RATIO = 3f;
	private static final int SCROLL_DURATION = 300;

	private IXListViewListener mListener;
	private Scroller mScroller;
	/**
	 * -1 means no gesture position is known yet. The first event seen then becomes the start
	 * point, so its move delta is 0.
	 */
	private float mLastY = -1;

	private LinearLayout mHeaderView;
	private RelativeLayout mHeaderContent;
	private ImageView mHeaderArrow;
	private ProgressBar mHeaderProgressBar;
	private TextView mHeaderHintText;
	private TextView mHeaderTime;
	/**
	 * This is 0 until the header content has been laid out once. While it is 0, a release never
	 * starts a refresh.
	 */
	private int mHeaderHeight;
	private int mHeaderState = STATE_NORMAL;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;

	private LinearLayout mFooterView;
	private View mFooterContent;
	private ProgressBar mFooterProgressBar;
	private TextView mFooterHintText;
	private boolean mIsFooterReady = false;
	private boolean mEnablePullLoad = false;
	private boolean mEnableAutoLoad = false;
	private boolean mPullLoading = false;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mScroller = new Scroller(context);
		LayoutInflater inflater = LayoutInflater.from(context);

		// The header row is a bottom-aligned holder whose height grows as the list is pulled, so
		// the header content shows from its lower edge up.
		mHeaderView = (LinearLayout) inflater.inflate(R.layout.ui_xlistview_header, this, false);
		mHeaderContent = (RelativeLayout) mHeaderView.findViewById(R.id.header_content);
		mHeaderArrow = (ImageView) mHeaderView.findViewById(R.id.header_arrow);
		mHeaderProgressBar = (ProgressBar) mHeaderView.findViewById(R.id.header_progressbar);
		mHeaderHintText = (TextView) mHeaderView.findViewById(R.id.header_hint_text);
		mHeaderTime = (TextView) mHeaderView.findViewById(R.id.header_hint_time);
		// Height 0 keeps the header row collapsed. getVisibleHeight and setVisibleHeight read and
		// write this height.
		mHeaderView.setLayoutParams(new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0));
		updateRefreshTime();
		// The header is added before any adapter is set, and it is not selectable, so it is always
		// row 0.
		addHeaderView(mHeaderView, null, false);
		mHeaderContent.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mHeaderHeight = mHeaderContent.getHeight();
						// The height is measured only on the first layout. Later size changes of
						// the header content are not picked up.
						getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				});

		mFooterView = (LinearLayout) inflater.inflate(R.layout.ui_xlistview_footer, this, false);
		mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
		mFooterProgressBar = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		mFooterHintText = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mEnablePullLoad && !mPullLoading) {
					startLoadMore();
				}
			}
		});
		// The footer row exists from the first setAdapter on, but its content stays gone until
		// setPullLoadEnable(true).
		setPullLoadEnable(false);

		// A later setOnScrollListener call on this view replaces this listener, and auto-load
		// stops working.
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Auto-load happens when the list comes to rest with its last row (the footer)
				// in view.
				if (scrollState == SCROLL_STATE_IDLE && mEnableAutoLoad && mEnablePullLoad
						&& !mPullLoading && getLastVisiblePosition() == getCount() - 1) {
					startLoadMore();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
			}
		});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, as the last row, the first time an adapter is set.
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			// The footer stays in the list even when loading is off. Only its content is hidden.
			addFooterView(mFooterView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	/**
	 * Turns pull-to-refresh on or off. The header row stays in the list either way.
	 */
	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		// INVISIBLE, not GONE, so the header content keeps its measured height for the next pull.
		mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Shows or hides the footer that loads the next page.
	 */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (enable) {
			// Enabling clears a load that is still running, so the footer can be tapped again.
			mPullLoading = false;
			mFooterContent.setVisibility(View.VISIBLE);
			setFooterState(STATE_NORMAL);
		} else {
			mFooterContent.setVisibility(View.GONE);
		}
	}

	/**
	 * Whether reaching the end of the list loads the next page without a tap.
	 */
	public void setAutoLoadEnable(boolean enable) {
		mEnableAutoLoad = enable;
	}

	public void stopRefresh() {
		// The guard makes extra calls, or calls without a running refresh, do nothing.
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderState(STATE_NORMAL);
			updateRefreshTime();
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			setFooterState(STATE_NORMAL);
		}
	}

	private void startLoadMore() {
		mPullLoading = true;
		setFooterState(STATE_LOADING);
		if (mListener != null) {
			mListener.onLoadMore();
		}
	}

	private void updateRefreshTime() {
		// Uses the device's default locale and time zone.
		mHeaderTime.setText(new SimpleDateFormat("HH:mm").format(new Date()));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// Only while row 0 is the first visible row. Once the header shows, moves in either
			// direction resize it. Otherwise only a downward move starts a pull.
			if (mEnablePullRefresh && getFirstVisiblePosition() == 0
					&& (getVisibleHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RATIO);
			}
			break;
		// UP, CANCEL and every other action, including a second finger going down or up, end the
		// pull here.
		default:
			mLastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// A refresh starts only on release past the full header height, and only once that
				// height is known.
				if (mEnablePullRefresh && !mPullRefreshing
						&& getVisibleHeight() > mHeaderHeight && mHeaderHeight > 0) {
					mPullRefreshing = true;
					setHeaderState(STATE_LOADING);
					if (mListener != null) {
						mListener.onRefresh();
					}
				}
				// This also runs right after a refresh starts. The header then slides back to its
				// full height instead of to 0.
				resetHeaderHeight();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// The Scroller animates the header height. postInvalidate keeps computeScroll being called
		// until the animation ends.
		if (mScroller.computeScrollOffset()) {
			setVisibleHeight(mScroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}

	private int getVisibleHeight() {
		return mHeaderView.getLayoutParams().height;
	}

	private void setVisibleHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
		// Upward moves can push the sum below 0, so it is clamped.
		lp.height = Math.max(height, 0);
		mHeaderView.setLayoutParams(lp);
	}

	private void updateHeaderHeight(float delta) {
		setVisibleHeight((int) delta + getVisibleHeight());
		if (!mPullRefreshing) {
			// While refreshing, the header keeps showing LOADING whatever its height.
			setHeaderState(getVisibleHeight() > mHeaderHeight ? STATE_READY : STATE_NORMAL);
		}
		// Keeps the header row pinned to the top while its height changes.
		setSelection(0);
	}

	/**
	 * Slides the header back: fully shown while refreshing, otherwise away.
	 */
	private void resetHeaderHeight() {
		int height = getVisibleHeight();
		// Example: header 60 px pulled to 90. While refreshing it slides to 60; otherwise it
		// slides to 0.
		int finalHeight = mPullRefreshing && height > mHeaderHeight ? mHeaderHeight : 0;
		// While refreshing at or below full height, the header is left where it is.
		if (mPullRefreshing && height <= mHeaderHeight) {
			return;
		}
		mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void setHeaderState(int state) {
		if (state == mHeaderState) {
			return;
		}
		switch (state) {
		case STATE_NORMAL:
			mHeaderArrow.setVisibility(View.VISIBLE);
			mHeaderArrow.setRotation(0);
			mHeaderProgressBar.setVisibility(View.INVISIBLE);
			mHeaderHintText.setText(R.string.xlistview_header_hint_normal);
			break;
		case STATE_READY:
			mHeaderArrow.setVisibility(View.VISIBLE);
			mHeaderArrow.setRotation(180);
			mHeaderProgressBar.setVisibility(View.INVISIBLE);
			mHeaderHintText.setText(R.string.xlistview_header_hint_ready);
			break;
		case STATE_LOADING:
			mHeaderArrow.setVisibility(View.INVISIBLE);
			mHeaderProgressBar.setVisibility(View.VISIBLE);
			mHeaderHintText.setText(R.string.xlistview_header_hint_loading);
			break;
		}
		mHeaderState = state;
	}

	private void setFooterState(int state) {
		// The footer has only two looks: a spinner while loading, the normal hint otherwise.
		if (state == STATE_LOADING) {
			mFooterHintText.setVisibility(View.INVISIBLE);
			mFooterProgressBar.setVisibility(View.VISIBLE);
		} else {
			mFooterHintText.setVisibility(View.VISIBLE);
			mFooterHintText.setText(R.string.xlistview_footer_hint_normal);
			mFooterProgressBar.setVisibility(View.INVISIBLE);
		}
	}
}
