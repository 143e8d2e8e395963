package com.example.wangqiuhui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * Picture helpers for the camera result and for saving a picture to the gallery.
 */
public class ALLUtil {
	private static final int MAX_WIDTH = 480;
	private static final int MAX_HEIGHT = 800;

	/**
	 * Loads the picture file at path scaled down by a power of two, so that it is not much larger
	 * than 480 x 800; null if the file cannot be decoded.
	 */
	public static Bitmap getSmallBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Bounds only, no pixels. If the size is unknown the loop never runs and sample stays 1.
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Example: 2000 x 3000 gives sample 2 (1000 x 1500). Sample 4 would bring the height to
		// 750, below 800.
		while (options.outWidth / (sample * 2) >= MAX_WIDTH
				&& options.outHeight / (sample * 2) >= MAX_HEIGHT) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		// Null when the file cannot be decoded.
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Saves the bitmap to the device's picture gallery and tells the user whether it worked.
	 */
	public static void saveImg(Bitmap bitmap, Context context) {
		// insertImage returns null on failure. The title is made unique by the current time.
		String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
				"koqee_" + System.currentTimeMillis(), null);
		Toast.makeText(context, uri != null ? "图片已保存到相册" : "图片保存失败",
				Toast.LENGTH_SHORT).show();
	}
}
