package com.example.wangqiuhui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns pictures into the text form in which they are uploaded: Base64 of a JPEG.
 */
public class SubmitImage {
	/**
	 * Quality on the 0 to 100 scale of Bitmap.compress; lower values give a shorter string and a
	 * coarser picture.
	 */
	private static final int JPEG_QUALITY = 80;

	/**
	 * The bitmap as Base64 of its JPEG compression. When bitmap is null the picture file at
	 * filePath is used instead.
	 */
	public static String bitmapToString(String filePath, Bitmap bitmap) {
		// The file is read only when no bitmap was passed in.
		if (bitmap == null) {
			bitmap = ALLUtil.getSmallBitmap(filePath);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
		// NO_WRAP keeps the text on one line, with no line breaks every 76 characters.
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/** The drawable's bitmap, or the drawable drawn into a new bitmap of its own size. */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables with no intrinsic size report -1, and createBitmap throws on a size below 1,
		// so the bitmap is at least 1x1.
		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}
}
