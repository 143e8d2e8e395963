package com.example.wangqiuhui.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Advertisement banner: shows one picture at a time across the whole view and moves on to the
 * next one every switchTime milliseconds; the user can also swipe. start() sets the pictures.
 */
@SuppressWarnings("deprecation")
public class MyAdGallery extends Gallery {

	/**
	 * Empty until start(), so getCount() is 0 and the timer checks see no pictures.
	 */
	private int[] mImageIds = new int[0];
	private int mSwitchTime;
	private boolean mCycle;
	private LinearLayout mOvalLayout;
	private int mFocusedId;
	private int mNormalId;
	private final Handler mHandler = new Handler();
	/**
	 * The task reposts itself each period. Every other post is preceded by removeCallbacks, so
	 * only one run is pending at a time.
	 */
	private final Runnable mSwitchTask = new Runnable() {
		@Override
		public void run() {
			showNext();
			mHandler.postDelayed(this, mSwitchTime);
		}
	};

	public MyAdGallery(Context context) {
		super(context);
		init();
	}

	public MyAdGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyAdGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setSpacing(0);
		// Neighbouring pictures keep full opacity while they are swiped in.
		setUnselectedAlpha(1f);
		setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Maps a ring position back to a picture index; for example, position 1073741821
				// with 4 pictures is picture 1.
				updateDots(position % mImageIds.length);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Shows the pictures imageIds and starts switching them every switchTime milliseconds.
	 * Pictures come from local drawables only, so urls is not read (every caller passes null).
	 * When ovalLayout is given, one dot per picture is added to it, drawn with focusedId for the
	 * picture on screen and normalId for the others. With cycle set the pictures form an endless
	 * ring that can also be swiped past the last one; otherwise the banner jumps back to the first
	 * picture after the last.
	 */
	public void start(Context context, String[] urls, int[] imageIds, int switchTime,
			LinearLayout ovalLayout, int focusedId, int normalId, boolean cycle) {
		// Stored as given, not copied; the adapter reads this array on every getView.
		mImageIds = imageIds;
		mSwitchTime = switchTime;
		mCycle = cycle;
		mOvalLayout = ovalLayout;
		mFocusedId = focusedId;
		mNormalId = normalId;

		if (mOvalLayout != null) {
			// Cleared first so that calling start() again does not add a second row of dots.
			mOvalLayout.removeAllViews();
			for (int i = 0; i < imageIds.length; i++) {
				ImageView dot = new ImageView(context);
				dot.setImageResource(normalId);
				mOvalLayout.addView(dot);
			}
		}
		setAdapter(new AdAdapter(context));
		// An endless ring starts in its middle, on a multiple of the picture count, so both
		// directions have room and the first picture is shown.
		if (mCycle && imageIds.length > 0) {
			int middle = Integer.MAX_VALUE / 2;
			// For example, with 4 pictures Integer.MAX_VALUE / 2 is 1073741823, so the start is
			// 1073741820, which maps to picture 0.
			setSelection(middle - middle % imageIds.length);
		}
		mHandler.removeCallbacks(mSwitchTask);
		// With one picture or a non-positive period there is no timer.
		if (imageIds.length > 1 && switchTime > 0) {
			mHandler.postDelayed(mSwitchTask, switchTime);
		}
	}

	private void showNext() {
		int count = getCount();
		if (count == 0) {
			return;
		}
		// A full-width picture leaves its neighbour unbuilt, so the banner jumps to it rather
		// than scrolling.
		int next = getSelectedItemPosition() + 1;
		// Without cycle, the modulo wraps from the last picture back to the first.
		setSelection(mCycle ? next : next % count);
	}

	private void updateDots(int selected) {
		if (mOvalLayout == null) {
			return;
		}
		for (int i = 0; i < mOvalLayout.getChildCount(); i++) {
			((ImageView) mOvalLayout.getChildAt(i)).setImageResource(
					i == selected ? mFocusedId : mNormalId);
		}
	}

	/**
	 * A fling moves by one picture only, like the automatic switch.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A positive velocityX is a swipe to the right, which shows the previous picture just as
		// the left key does. super.onFling is not called, so Gallery does not scroll freely across
		// several pictures.
		int keyCode = velocityX > 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, null);
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The timer waits while the user touches the banner and restarts a full period after.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mHandler.removeCallbacks(mSwitchTask);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mHandler.removeCallbacks(mSwitchTask);
			if (mImageIds.length > 1 && mSwitchTime > 0) {
				mHandler.postDelayed(mSwitchTask, mSwitchTime);
			}
			break;
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the timer while the view is off screen. Otherwise the pending task would keep
		// switching pictures and keep this view referenced by the Handler.
		mHandler.removeCallbacks(mSwitchTask);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts the timer that onDetachedFromWindow removed.
		mHandler.removeCallbacks(mSwitchTask);
		if (mImageIds.length > 1 && mSwitchTime > 0) {
			mHandler.postDelayed(mSwitchTask, mSwitchTime);
		}
	}

	private class AdAdapter extends BaseAdapter {
		private final Context mContext;

		AdAdapter(Context context) {
			mContext = context;
		}

		@Override
		public int getCount() {
			if (mImageIds.length == 0) {
				return 0;
			}
			// Integer.MAX_VALUE positions make the ring practically endless.
			return mCycle ? Integer.MAX_VALUE : mImageIds.length;
		}

		@Override
		public Object getItem(int position) {
			// The item is the drawable resource id.
			return mImageIds[position % mImageIds.length];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView = (ImageView) convertView;
			if (imageView == null) {
				imageView = new ImageView(mContext);
				// FIT_XY stretches each picture to fill the banner, so pictures with a different
				// aspect ratio are distorted.
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setLayoutParams(new Gallery.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
			imageView.setImageResource(mImageIds[position % mImageIds.length]);
			return imageView;
		}
	}
}
