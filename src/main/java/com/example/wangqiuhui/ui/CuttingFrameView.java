/*
 * Draws a square crop frame over the view. The square's side is the view width minus 100, it sits
 * 50 px in from each side edge, and it is centred vertically. The four strips around it are
 * painted translucent black, then its edges are stroked in white at width 2.
 */
package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * @功能描述：裁切矩形边框
 */
public class CuttingFrameView extends View {
	/**
	 * Left and right inset of the square. The 100 subtracted when computing borderlength equals
	 * twice this value, so both must change together to keep the frame centred.
	 */
	public final static int BORDERDISTANCE = 50;
	private Paint mPaint = new Paint();

	public CuttingFrameView(Context context) {
		this(context, null);
	}

	public CuttingFrameView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CuttingFrameView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = this.getWidth();
		int height = this.getHeight();
		// Example: a 1080 × 1920 view gives a side of 980, a top edge at (1920 − 980) / 2 = 470
		// and a bottom edge at 1450, with the square spanning x from 50 to 1030.
		int borderlength = width-100;
		mPaint.setColor(0xAA000000);//填充颜色
		//绘制边框外四周的背景填充颜色
		//四周填充背景色采用透明度填充，用户截取图片选中位置
		canvas.drawRect(0, 0, width, (height - borderlength) / 2, mPaint);
		canvas.drawRect(0, (height + borderlength) / 2, width, height, mPaint);
		canvas.drawRect(0, (height - borderlength) / 2, BORDERDISTANCE, (height + borderlength) / 2, mPaint);
		// The right strip starts at borderlength + BORDERDISTANCE, which equals width −
		// BORDERDISTANCE, the same x as the right edge line.
		canvas.drawRect(borderlength + BORDERDISTANCE, (height - borderlength) / 2, width, (height + borderlength) / 2, mPaint);

		//绘制边框
		mPaint.setColor(Color.WHITE);
		mPaint.setStrokeWidth(2);
		//上方边框
		canvas.drawLine(BORDERDISTANCE, (height - borderlength) / 2, width - BORDERDISTANCE, (height - borderlength) / 2, mPaint);
		//下方边框
		canvas.drawLine(BORDERDISTANCE, (height + borderlength) / 2, width - BORDERDISTANCE, (height + borderlength) / 2, mPaint);
		//左方边框
		canvas.drawLine(BORDERDISTANCE, (height - borderlength) / 2, BORDERDISTANCE, (height + borderlength) / 2, mPaint);
		//右方边框
		canvas.drawLine(width - BORDERDISTANCE, (height - borderlength) / 2, width - BORDERDISTANCE, (height + borderlength) / 2, mPaint);
	}
}
