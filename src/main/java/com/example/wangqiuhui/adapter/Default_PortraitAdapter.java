/*
 * Shows the portrait bitmaps from FileUtils.Default_Protrait as a grid of cropped images; the
 * constructor fetches the list once, and getView fills each cell with the bitmap at its position,
 * which getItem also returns.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.FileUtils;

import java.util.List;

/**
 * The bundled default portraits; each item is the portrait's Bitmap, which Default_Portrait
 * returns to its caller.
 */
public class Default_PortraitAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Bitmap> portraits;

	public Default_PortraitAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		// Fetched only here, so the count and the cells come from this one list for the adapter's
		// life.
		this.portraits = FileUtils.Default_Protrait(context);
	}

	@Override
	public int getCount() {
		return portraits.size();
	}

	@Override
	public Object getItem(int position) {
		return portraits.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without attaching, as the grid adds the cell itself.
			convertView = inflater.inflate(R.layout.grid_uploading_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
		// Fills the cell, cutting the edges of portraits of another shape.
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setImageBitmap(portraits.get(position));
		return convertView;
	}
}
