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
import com.example.wangqiuhui.enity.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Certificate pictures of the registration form: the chosen pictures followed by an "add" cell
 * (drawn with addDrawable) while fewer than max are chosen, so the add cell is at list.size().
 * update() decodes the thumbnails in the background and refreshes the grid.
 */
public class Crad_GridAdater extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ImageItem> list;
	private boolean crop;
	private int max;
	private int addDrawable;
	private int thumbnailSize;
	private List<Bitmap> thumbnails = new ArrayList<Bitmap>();
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * @param crop        true to crop the pictures to fill their cells, false to show them whole
	 * @param max         how many pictures may be chosen
	 * @param addDrawable image of the add cell
	 */
	public Crad_GridAdater(Context context, List<ImageItem> list, boolean crop,
			int max, int addDrawable) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
		this.crop = crop;
		this.max = max;
		this.addDrawable = addDrawable;
		this.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 3;
	}

	public void update() {
		// A snapshot, so the background thread never reads list while it changes.
		final List<ImageItem> items = new ArrayList<ImageItem>(list);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final List<Bitmap> loaded = new ArrayList<Bitmap>();
				for (ImageItem item : items) {
					// A picture that cannot be read adds null, which keeps thumbnails aligned with
					// list by index.
					loaded.add(Card_ImageGridAdapter.decodeThumbnail(item.imagePath, thumbnailSize));
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Swapped on the main thread. Until this runs, newly added pictures show
						// empty cells.
						thumbnails = loaded;
						notifyDataSetChanged();
					}
				});
			}
		}).start();
	}

	@Override
	public int getCount() {
		// With max 3, two chosen pictures give 3 cells including the add cell, and three chosen
		// give 3 cells without it.
		return list.size() < max ? list.size() + 1 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// The add cell has no item.
		return position < list.size() ? list.get(position) : null;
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
		if (position < list.size()) {
			image.setScaleType(crop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
			// thumbnails can be shorter than list until update() has posted its result.
			image.setImageBitmap(position < thumbnails.size() ? thumbnails.get(position) : null);
		} else {
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			image.setImageResource(addDrawable);
		}
		return convertView;
	}
}
