package com.example.wangqiuhui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.ImageItem;

import java.util.List;

/**
 * Picture grid of Card_Gallery: a tap ticks or unticks a picture, up to maxCount pictures. A tap
 * past the limit sends message 0 to the handler; every change reports the number of ticked
 * pictures through the TextCallback. Thumbnails are decoded off the UI thread.
 */
public class Card_ImageGridAdapter extends BaseAdapter {
	/**
	 * One cache is shared by all instances. It is capped at an eighth of the heap, counted in
	 * bytes through sizeOf.
	 */
	private static final LruCache<String, Bitmap> THUMBNAILS = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	public interface TextCallback {
		void onListen(int count);
	}

	private Activity activity;
	private List<ImageItem> list;
	private Handler handler;
	private int maxCount;
	private int selectTotal;
	private int thumbnailSize;
	private TextCallback textCallback;

	/**
	 * @param selectTotal how many pictures of list are already ticked
	 */
	public Card_ImageGridAdapter(Activity activity, List<ImageItem> list,
			Handler handler, int maxCount, int selectTotal) {
		this.activity = activity;
		this.list = list;
		this.handler = handler;
		this.maxCount = maxCount;
		this.selectTotal = selectTotal;
		// Thumbnails target a third of the screen width.
		this.thumbnailSize = activity.getResources().getDisplayMetrics().widthPixels / 3;
	}

	public void setTextCallback(TextCallback textCallback) {
		this.textCallback = textCallback;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		final Holder holder;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.item_image_grid, parent, false);
			holder = new Holder();
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.selected = (ImageView) convertView.findViewById(R.id.isselected);
			holder.text = (TextView) convertView.findViewById(R.id.item_image_grid_text);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		final ImageItem item = list.get(position);
		showThumbnail(holder.image, item.imagePath);
		showSelected(holder, item.isSelected);
		// The listener is set again on every bind because rows are recycled; it acts on this
		// position's item.
		holder.text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item.isSelected) {
					item.isSelected = false;
					selectTotal--;
				} else if (selectTotal < maxCount) {
					item.isSelected = true;
					selectTotal++;
				} else {
					handler.sendEmptyMessage(0);
					return;
				}
				showSelected(holder, item.isSelected);
				if (textCallback != null) {
					textCallback.onListen(selectTotal);
				}
			}
		});
		return convertView;
	}

	private void showSelected(Holder holder, boolean selected) {
		if (selected) {
			holder.selected.setImageResource(R.drawable.icon_data_select);
			holder.text.setBackgroundResource(R.drawable.bgd_relatly_line);
		} else {
			holder.selected.setImageDrawable(null);
			holder.text.setBackground(null);
		}
	}

	/**
	 * Shows the cached thumbnail, or decodes it in the background; the view's tag tells whether it
	 * still shows the same picture when the bitmap is ready.
	 */
	private void showThumbnail(final ImageView image, final String path) {
		// The tag is set before the lookup, so a decode started for an earlier picture of a
		// recycled view is dropped.
		image.setTag(path);
		Bitmap cached = THUMBNAILS.get(path);
		// A null here clears the recycled picture while the new one decodes.
		image.setImageBitmap(cached);
		if (cached != null) {
			return;
		}
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decodeThumbnail(path, thumbnailSize);
				// A failed decode is not cached, so it is tried again on the next bind.
				if (bitmap == null) {
					return;
				}
				THUMBNAILS.put(path, bitmap);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (path.equals(image.getTag())) {
							image.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/**
	 * Decodes the picture at path scaled down by a power of two to about size pixels on its
	 * shorter side; null if it cannot be read.
	 */
	static Bitmap decodeThumbnail(String path, int size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		// For a 4000x3000 picture and size 360, sampleSize grows to 8 and the short side becomes
		// 375. If the bounds cannot be read, outWidth is -1 and sampleSize stays 1.
		while (Math.min(options.outWidth, options.outHeight) / (sampleSize * 2) >= size) {
			sampleSize *= 2;
		}
		// The second pass decodes the pixels at the chosen sampling.
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}

	private static class Holder {
		ImageView image;
		ImageView selected;
		TextView text;
	}
}
