package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Bimp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mien pictures to upload: the bitmaps of Bimp.bmp followed by an "add" cell at Bimp.bmp.size().
 * update() decodes the paths of Bimp.drr that are not loaded yet (Bimp.max counts the loaded
 * ones) in the background, then appends them to Bimp.bmp and refreshes the grid.
 */
public class GridAdater extends BaseAdapter {
	private LayoutInflater inflater;
	private boolean crop;
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * @param crop true to crop the pictures to fill their cells, false to show them whole
	 */
	public GridAdater(Context context, boolean crop) {
		this.inflater = LayoutInflater.from(context);
		this.crop = crop;
	}

	public void update() {
		// Snapshot taken on the calling thread. The copy keeps later changes to Bimp.drr out of
		// the worker's loop.
		final int start = Bimp.max;
		final List<String> paths = new ArrayList<String>(Bimp.drr.subList(start, Bimp.drr.size()));
		new Thread(new Runnable() {
			@Override
			public void run() {
				final List<Bitmap> loaded = new ArrayList<Bitmap>();
				for (String path : paths) {
					try {
						// A path that fails to decode is skipped, so loaded can hold fewer bitmaps
						// than there are paths.
						loaded.add(Bimp.revitionImageSize(path));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Results are applied on the main thread, where the grid reads Bimp.bmp.
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Another update that finished first has already added these.
						if (Bimp.max != start) {
							return;
						}
						Bimp.bmp.addAll(loaded);
						// Advances by the number of paths, not by the number decoded, so a failed
						// path is not tried again by later updates.
						Bimp.max += paths.size();
						notifyDataSetChanged();
					}
				});
			}
		}).start();
	}

	@Override
	public int getCount() {
		// One extra cell for the add picture, so the count is 1 even with no pictures.
		return Bimp.bmp.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The add cell has no item.
		return position < Bimp.bmp.size() ? Bimp.bmp.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_uploading_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
		if (position < Bimp.bmp.size()) {
			image.setScaleType(crop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
			image.setImageBitmap(Bimp.bmp.get(position));
		} else {
			// Set again here because a recycled view may come from a picture cell that used
			// CENTER_CROP.
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			image.setImageResource(R.drawable.addmien);
		}
		return convertView;
	}
}
