package com.example.wangqiuhui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Helpers for list views nested in scrolling containers.
 */
public class ListViewUtils {

	/**
	 * Sets the list's height to the sum of its rows and dividers, so a list inside another
	 * scrolling view shows every row.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// The list must already have an adapter.
		ListAdapter adapter = listView.getAdapter();
		int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
				listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// No convertView, so each row is inflated again just to be measured.
			View item = adapter.getView(i, null, listView);
			item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Example: 3 rows of 50 px, 2 px dividers, no padding gives 150 + 2 x 2 = 154.
		params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0)
				+ listView.getPaddingTop() + listView.getPaddingBottom();
		listView.setLayoutParams(params);
	}
}
