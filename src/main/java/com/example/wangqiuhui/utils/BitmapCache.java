package com.example.wangqiuhui.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

import java.io.IOException;

/**
 * Memory cache for Volley's ImageLoader, limited to an eighth of the heap.
 */
public class BitmapCache implements ImageLoader.ImageCache {
	private final LruCache<String, Bitmap> cache;

	public BitmapCache() {
		// The limit and sizeOf are both in bytes, so the units match. Example: a 256 MB heap
		// allows 32 MB of bitmaps.
		cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount();
			}
		};
	}

	@Override
	public Bitmap getBitmap(String url) {
		// Null on a miss, which makes Volley fetch the image.
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}

	/** Loads a picked picture downscaled; see Bimp.revitionImageSize. */
	public static Bitmap revitionImageSize(String path) throws IOException {
		return Bimp.revitionImageSize(path);
	}
}
