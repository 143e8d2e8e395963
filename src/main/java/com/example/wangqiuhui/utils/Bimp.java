package com.example.wangqiuhui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Static state shared between screens: the pictures picked for an upload, and the flags of the
 * registration / password-reset pages and of the splash picture.
 */
public class Bimp {
	/** Longest side, in pixels, of a picture loaded by revitionImageSize. */
	private static final int MAX_SIDE = 1000;

	/** Thumbnails of the picked pictures. */
	public static List<Bitmap> bmp = new ArrayList<Bitmap>();
	/** Paths of the picked pictures. */
	public static List<String> drr = new ArrayList<String>();
	/** Number of picked pictures already turned into thumbnails. */
	public static int max = 0;

	/** The guide picture stays up for a moment; cleared once the user came back from login. */
	public static boolean is_start = true;
	/** The SMS code page may (re)start its countdown and send a code. */
	public static boolean is_second = true;
	/** The password page may still be submitted. */
	public static boolean is_thiedly = true;
	/** The verification page may still be submitted. */
	public static boolean is_fifth = true;
	/** The course repeats until an end date. */
	public static boolean is_repr = false;
	/** Number of wizard pages unlocked so far (the page just opened is is_se - 1). */
	public static int is_se = 0;

	/**
	 * Loads the picture at path, halving its size until neither side exceeds MAX_SIDE.
	 */
	public static Bitmap revitionImageSize(String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = new FileInputStream(path);
		try {
			// The first pass reads only the size. A stream cannot be rewound, so the file is
			// opened again for the pixels.
			BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
		int sample = 1;
		// Example: 3000 x 2000 gives sample 4 (750 x 500). Sample 2 would still leave 1500 > 1000.
		while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		in = new FileInputStream(path);
		try {
			// Null when the data cannot be decoded. A missing file throws from the first
			// FileInputStream.
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}
}
