package com.example.wangqiuhui.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Local image captcha: each createBitmap() draws a new random code, which getCode() returns until
 * the next one is drawn. Nothing is sent to the server; the login screen compares the typed text
 * with getCode() ignoring case.
 */
public class BPUtil {

	/**
	 * Characters easily mistaken for one another, such as 0, O and o or 1, l and I, are left out.
	 */
	private static final char[] CHARS = { '2', '3', '4', '5', '6', '7', '8',
			'9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n',
			'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'A', 'B', 'C',
			'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R',
			'S', 'T', 'U', 'V', 'W', 'X', 'Y' };
	private static final int CODE_LENGTH = 4;
	// Bitmap size in dp; the pixel size follows the screen density.
	private static final int WIDTH_DP = 80;
	private static final int HEIGHT_DP = 32;
	private static final int LINE_NUMBER = 3;

	/**
	 * Created on first use and kept for the life of the process.
	 */
	private static BPUtil bpUtil;
	/**
	 * Static and shared by every caller. Each createBitmap() replaces it, so a typed code matches
	 * only the bitmap drawn last.
	 */
	private static String code = "";

	private final Random random = new Random();

	private BPUtil() {
	}

	public static BPUtil getInstance() {
		if (bpUtil == null) {
			bpUtil = new BPUtil();
		}
		return bpUtil;
	}

	/**
	 * The code drawn by the last createBitmap(), or "" before the first one.
	 */
	public static String getCode() {
		return code;
	}

	/**
	 * Draws a new code on a light background, each character slightly rotated and in its own
	 * colour, with a few crossing lines as noise.
	 */
	public Bitmap createBitmap() {
		float density = Resources.getSystem().getDisplayMetrics().density;
		// Example: at density 2.0 the bitmap is 160 by 64 pixels.
		int width = (int) (WIDTH_DP * density);
		int height = (int) (HEIGHT_DP * density);
		// Set before drawing, so getCode() already returns the new code while the bitmap is being
		// built.
		code = createCode();

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.rgb(238, 238, 238));

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Example: a 64 px tall bitmap gives 44.8 px text with the baseline at y 48, which leaves
		// room below for descenders.
		paint.setTextSize(height * 0.7f);
		paint.setFakeBoldText(true);
		// The width is split into one step more than there are characters. At 160 px each step is
		// 32, so the characters start at x 16, 48, 80 and 112.
		float step = (float) width / (CODE_LENGTH + 1);
		for (int i = 0; i < CODE_LENGTH; i++) {
			paint.setColor(randomColor());
			float x = step * (i + 0.5f);
			float y = height * 0.75f;
			// save and restore keep each rotation from adding to the next one.
			canvas.save();
			// Rotates by -15 to +15 degrees around the character's own drawing origin.
			canvas.rotate(random.nextInt(31) - 15, x, y);
			canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
			canvas.restore();
		}

		// Noise lines are one dp wide.
		paint.setStrokeWidth(density);
		for (int i = 0; i < LINE_NUMBER; i++) {
			paint.setColor(randomColor());
			canvas.drawLine(random.nextInt(width), random.nextInt(height),
					random.nextInt(width), random.nextInt(height), paint);
		}
		return bitmap;
	}

	private String createCode() {
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < CODE_LENGTH; i++) {
			buffer.append(CHARS[random.nextInt(CHARS.length)]);
		}
		return buffer.toString();
	}

	// Darker colours only, so every character stays readable on the light background.
	private int randomColor() {
		// Each channel is 0-159 of 255.
		return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
	}
}
