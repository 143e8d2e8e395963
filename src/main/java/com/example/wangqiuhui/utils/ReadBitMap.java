package com.example.wangqiuhui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Memory-saving loading of the large full-screen pictures, and their release.
 */
public class ReadBitMap {

	/** Decodes a drawable resource as RGB_565, which takes half the memory of ARGB_8888. */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 has no alpha, so transparent parts of the picture are lost.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		InputStream in = context.getResources().openRawResource(resId);
		// Null when the resource cannot be decoded.
		return BitmapFactory.decodeStream(in, null, options);
	}

	/** Frees the bitmap's pixels; the bitmap must no longer be drawn afterwards. */
	public static void bitMapGC(Bitmap bitmap) {
		// Null or already recycled bitmaps are skipped, so a second call is harmless.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
