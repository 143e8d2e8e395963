/*
 * A contract for list rows of mixed kinds: each row gives its layout id, says whether it responds
 * to clicks, and builds its own view from a context, a recycled view and an inflater.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public interface ListItems {
	int getLayout();

	boolean isClickabele();

	View getView(Context content, View convertView, LayoutInflater inflater);
}
