package com.example.wangqiuhui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List meant to sit inside a ScrollView: it measures at the full height of all its rows (headers
 * and footers included), so it never scrolls itself.
 */
public class MyListView extends ListView {

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with the largest size a MeasureSpec holds lets the view take the height of all
		// its rows instead of scrolling.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// The parent's height is dropped, because a limited height would cut rows off and let the
		// list scroll. NotScrollListview inherits this, so a change here alters both lists.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
