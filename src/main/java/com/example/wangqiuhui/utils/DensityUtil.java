package com.example.wangqiuhui.utils;

import android.content.Context;

/**
 * Conversions between dp, sp and pixels for the screen's density.
 */
public class DensityUtil {

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 rounds positive values to the nearest pixel. Example: 3 dp at density 1.5
		// gives 4.5 + 0.5, so 5 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int px2dip(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int sp2px(Context context, float sp) {
		// scaledDensity also follows the user's font size setting.
		return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

	/** The size in pixels of a value given in dp (used for the wheel item heights). */
	public static float dpToPixel(Context context, float dp) {
		// Not rounded, for callers that need fractional pixels.
		return dp * context.getResources().getDisplayMetrics().density;
	}
}
