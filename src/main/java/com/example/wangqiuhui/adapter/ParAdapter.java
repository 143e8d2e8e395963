package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List of mixed rows (section labels and content items): each ListItems row builds its own view
 * and says whether it can be tapped.
 */
public class ParAdapter extends BaseAdapter {
	private List<ListItems> list;
	private Context context;
	private LayoutInflater inflater;

	public ParAdapter(List<ListItems> list, Context context) {
		this.list = list;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// Rows that return false here cannot be tapped or selected.
		return list.get(position).isClickabele();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// getViewTypeCount is not overridden, so every row shares one type. The convertView passed
		// in may come from a row of another kind, and each row must handle that.
		return list.get(position).getView(context, convertView, inflater);
	}
}
