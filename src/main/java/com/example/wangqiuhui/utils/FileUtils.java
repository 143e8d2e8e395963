/*
 * Decodes a fixed list of bundled pictures into new bitmaps on every call; nothing is cached
 * between calls.
 */
package com.example.wangqiuhui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garnetix.koqeeC.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bundled pictures offered as default club logos.
 */
public class FileUtils {
	/**
	 * The order here is the order of the returned list.
	 */
	private static final int[] DEFAULT_PORTRAITS = { R.drawable.wangqiu, R.drawable.tennis_racket,
			R.drawable.tennis_net, R.drawable.monkey, R.drawable.tu };

	public static List<Bitmap> Default_Protrait(Context context) {
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		for (int resId : DEFAULT_PORTRAITS) {
			// Decoded at full size without downscaling, so each call allocates five new bitmaps.
			bitmaps.add(BitmapFactory.decodeResource(context.getResources(), resId));
		}
		return bitmaps;
	}
}
