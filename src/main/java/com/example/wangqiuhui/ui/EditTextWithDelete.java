package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.garnetix.koqeeC.R;

/**
 * EditText with a clear icon at its right end. The icon shows while the field has focus and is
 * not empty; tapping it empties the field.
 */
public class EditTextWithDelete extends EditText {

	private Drawable mDeleteDrawable;

	public EditTextWithDelete(Context context) {
		super(context);
		init(context);
	}

	public EditTextWithDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EditTextWithDelete(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// setCompoundDrawables draws with the bounds a drawable already has, so they are fixed
		// once here. Without them the icon would have empty bounds.
		mDeleteDrawable = context.getResources().getDrawable(R.drawable.ed_guanbi);
		// A drawable without its own size (a shape or colour) is drawn as a square one line high.
		int size = getLineHeight();
		mDeleteDrawable.setBounds(0, 0,
				mDeleteDrawable.getIntrinsicWidth() > 0 ? mDeleteDrawable.getIntrinsicWidth() : size,
				mDeleteDrawable.getIntrinsicHeight() > 0 ? mDeleteDrawable.getIntrinsicHeight() : size);
		// onTextChanged also fires for setText, so clearing the field through the icon hides the
		// icon as well.
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateDeleteIcon();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		updateDeleteIcon();
	}

	/**
	 * Losing focus hides the icon even when text remains.
	 */
	@Override
	protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		updateDeleteIcon();
	}

	/**
	 * Keeps the left, top and bottom drawables the layout set and only swaps the right one.
	 */
	private void updateDeleteIcon() {
		Drawable[] drawables = getCompoundDrawables();
		Drawable right = isFocused() && length() > 0 ? mDeleteDrawable : null;
		// The drawable is replaced only when it changes, since each setCompoundDrawables call lays
		// the view out again.
		if (drawables[2] != right) {
			setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A release over the icon area at the right edge clears the text.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			// The hit area runs from the icon's left edge to the view's right edge, padding
			// included. Width 600, right padding 20 and a 40 px icon give x >= 540.
			int iconStart = getWidth() - getPaddingRight() - mDeleteDrawable.getBounds().width();
			if (event.getX() >= iconStart) {
				setText("");
			}
		}
		// The event still reaches EditText, so the tap keeps its usual cursor and focus handling.
		return super.onTouchEvent(event);
	}
}
