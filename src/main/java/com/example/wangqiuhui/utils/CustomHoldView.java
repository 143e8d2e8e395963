package com.example.wangqiuhui.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder of CustomAdapter: inflates a row once, keeps itself as the row's tag and caches the
 * row's child views by id.
 */
public class CustomHoldView {
	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;

	private CustomHoldView(Context context, ViewGroup parent, int layoutId) {
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// The tag is how get() finds this holder again, so other code must not replace the row's
		// tag.
		convertView.setTag(this);
	}

	/** The holder of a recycled row, or of a newly inflated one when there is none. */
	public static CustomHoldView get(Context context, View convertView, ViewGroup parent,
									 int layoutId, int position) {
		if (convertView == null) {
			return new CustomHoldView(context, parent, layoutId);
		}
		// A recycled row must come from the same layoutId, or the holder's cached views belong to
		// another layout.
		return (CustomHoldView) convertView.getTag();
	}

	public View getConvertView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			// Each id is looked up once per row. A missing id stores null and is looked up again
			// on the next call.
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		// Unchecked cast: a wrong target type fails with ClassCastException at the caller.
		return (T) view;
	}

	public CustomHoldView setText(int viewId, String text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	public CustomHoldView setBackground(int viewId, int drawableId) {
		getView(viewId).setBackgroundResource(drawableId);
		return this;
	}

	public CustomHoldView setImageResource(int viewId, int drawableId) {
		ImageView view = getView(viewId);
		view.setImageResource(drawableId);
		return this;
	}
}
