package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * One-line notice ticker: shows one notice at a time and every switchTime milliseconds scrolls
 * the next one up into view, starting again after the last. A tap reports the index of the notice
 * on screen to the MyOnItemClickListener.
 */
public class MyVerticalAdGallery extends ViewFlipper {

	public interface MyOnItemClickListener {
		void onItemClick(int curIndex);
	}

	/**
	 * Length of each slide in ms. A switchTime below this starts the next slide before the current
	 * one ends.
	 */
	private static final int ANIMATION_DURATION = 500;

	private MyOnItemClickListener mListener;

	public MyVerticalAdGallery(Context context) {
		super(context);
		init();
	}

	public MyVerticalAdGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Both animations are relative to the view's own height. The new notice rises from one
		// height below while the old one leaves one height upward, whatever the line height.
		Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
				Animation.RELATIVE_TO_SELF, 0);
		in.setDuration(ANIMATION_DURATION);
		Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -1);
		out.setDuration(ANIMATION_DURATION);
		setInAnimation(in);
		setOutAnimation(out);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null && getChildCount() > 0) {
					// There is one child per contents entry, added in order, so the displayed
					// child index is also the index into contents.
					mListener.onItemClick(getDisplayedChild());
				}
			}
		});
	}

	public void setMyOnItemClickListener(MyOnItemClickListener listener) {
		mListener = listener;
	}

	/**
	 * Replaces the notices with contents and (re)starts the ticker. types runs in parallel with
	 * contents: a notice of type "1" gets the focusedId icon in front of its text, the others the
	 * normalId icon (0 for none). The notices are text only, so imageIds and the flag are not read
	 * (every caller passes null and false).
	 */
	public void start(Context context, String[] contents, int[] imageIds, int switchTime,
			int focusedId, int normalId, boolean flag, String[] types) {
		// Stops and clears first so a second call neither mixes in old notices nor keeps the old
		// timer.
		stopFlipping();
		removeAllViews();
		for (int i = 0; i < contents.length; i++) {
			TextView text = new TextView(context);
			text.setText(contents[i]);
			text.setSingleLine(true);
			text.setEllipsize(TextUtils.TruncateAt.END);
			text.setGravity(Gravity.CENTER_VERTICAL);
			text.setTextColor(Color.rgb(102, 102, 102));
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			// types may be null or shorter than contents; notices without a type get normalId.
			int icon = types != null && i < types.length && "1".equals(types[i]) ? focusedId : normalId;
			if (icon != 0) {
				text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
				// A 5 dp gap between icon and text, e.g. 15 px at density 3.
				text.setCompoundDrawablePadding((int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
			}
			addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		// A single notice stays still, and no notices leave the view empty.
		if (contents.length > 1) {
			setFlipInterval(switchTime);
			startFlipping();
		}
	}
}
