package com.example.wangqiuhui.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List meant to sit inside another list's row: like MyListView it measures at the full height of
 * all its rows, so it never scrolls itself.
 */
public class NotScrollListview extends MyListView {

	/**
	 * This class has only constructors and inherits its measuring from MyListView, so changes
	 * there apply here too.
	 */
	public NotScrollListview(Context context) {
		super(context);
	}

	public NotScrollListview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NotScrollListview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
