/*
 * Custom view that plots two int series as overlaid line charts on a 0–300 vertical scale, beside
 * six coloured bands with text labels on the left. On each pass, onDraw recomputes the plot
 * lengths from the view size and rebuilds every paint in initPaint. lineDraw then draws the axes,
 * bands, grid, translucent fills under each segment, circular markers and value labels. Data comes
 * from the three-argument constructor or setData/setData2, and nothing is drawn while data is
 * null. The setters do not invalidate the view, so a change appears only on the next draw. data2
 * needs at least as many entries as data for every point of both series to show.
 */
package com.example.wangqiuhui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ChartView extends View {

	private Paint paintLine, paintText, paintText2, paintText3, paintShenHe, paintZi, paintHong, paintJu, paintHuang, paintLu,
			dottedLine, dataPaint, data1Paint, data2Paint;
	/**
	 * First series; values above 300 are pinned to the top of the plot by YCoord.
	 */
	private int[] data;
	private int[] data2;
	private int lineColor = Color.BLACK;
	private float lineWith = 1;
	private int textSize = 35;
	private int textColor; // 坐标轴文字颜色
	private int leftMargins = 100; // 左外边距
	private int rightMargins = 100;// 右外边距
	private int buttomMargins = 100;// 底边外边距
	private int topMargins = 100;// 顶部外边距
	private boolean hasYLine = true; // 是否有Y轴
	private boolean hasXLine = true; // 是否有X
	private boolean hasYdata = true; // 是否显示y轴数据
	private boolean hasXScale = true; // 是否有x轴刻度

	/**
	 * Declared float, but it is assigned the result of an int division in onDraw, so it always
	 * holds a whole number.
	 */
	private float XScale; // X单位刻度
	private int XLength; // X轴长度
	private int YScale; // Y单位刻度
	private int YLength; // Y轴长度

	private int dataPaintColor = Color.rgb(50, 210, 201);
	private int data2PaintColor = Color.rgb(248, 162, 15);
	private int datapaintWidth = 3;

	public ChartView(Context context) {
		super(context);
	}

	public ChartView(Context contex, AttributeSet attributeSet) {
		super(contex, attributeSet);
	}

	public ChartView(Context context, int[] data, int[] data2) {
		super(context);
		setData(data);
		setData2(data2);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		if (data == null) {
			return;
		}
		// Paints are rebuilt on every draw, so colour, width and text-size setters take effect on
		// the next frame.
		initPaint();
		// Example: a 1080 × 1200 view with the default margins of 100 gives YLength 1000 and
		// XLength 880.
		YLength = getHeight() - buttomMargins - topMargins;
		XLength = getWidth() - leftMargins - rightMargins;
		// Integer division: 880 / 5 points = 176. An empty data array makes this throw
		// ArithmeticException.
		XScale = XLength / data.length;

		// getRight is the right edge in parent coordinates. Raising rightMargins persists into
		// later draws: it shrinks the next XLength and shifts every marker, since points sit at i
		// * step + rightMargins.
		if (getRight() < XScale) {

			rightMargins = (int) (XScale + 10);
		}
		lineDraw(canvas);

	}

	private void lineDraw(Canvas canvas) {

		if (isHasYLine()) {
			canvas.drawLine(leftMargins, topMargins + YLength, leftMargins, topMargins, paintLine);
		}
		if (isHasXLine()) {
			canvas.drawLine(leftMargins, topMargins + YLength, XLength + leftMargins, topMargins + YLength, paintLine);
		}

		// Paints and labels share index i, and band 0 is drawn at the top.
		Paint[] paintList = { paintShenHe, paintZi, paintHong, paintJu, paintHuang, paintLu };
		String[] str = { "优", "良", "轻度", "中度", "重度", "严重" };

		String[] name = { "技术", "体能", "心理", "礼仪", "比赛" };
		// Each band is YLength / 6 tall; with YLength 1000 that is 166.7 px, and band i's label
		// baseline is at (i + 1) * 166.7 − 83.3 + topMargins. Horizontal positions in this method
		// also step by YLength / 6, not by XScale.
		for (int i = 0; i < 6; i++) {

			// 画左边的颜色
			canvas.drawRect(new RectF(leftMargins - 20, i * (YLength / 6f) + topMargins, leftMargins, (i + 1) * (YLength / 6f)
					+ topMargins), paintList[i]);
			// 画左边的字
			canvas.drawText(str[i], leftMargins - 100, (i + 1) * (YLength / 6f) - (YLength / 12f) + topMargins, paintText);

			// 画横线
			canvas.drawLine(leftMargins, i * (YLength / 6f) + topMargins, XLength + 50, i * (YLength / 6f) + topMargins,
					dottedLine);
			// 画竖线
			canvas.drawLine((i * (YLength / 6f)) + rightMargins, topMargins, (i * (YLength / 6f)) + rightMargins, XLength
					+ topMargins + 90, dottedLine);
		}

		dataPaint.setStrokeWidth(3);
		// For XLength ≥ 0, i * XScale ≤ XLength holds for every i below data.length, so
		// data.length is the effective bound. When the view is narrower than the margins, XLength
		// is negative and the loop draws nothing.
		for (int i = 0; i * XScale <= XLength && i < data.length; i++) {
			try {
				// 画线下面字
				if (isHasXScale()) {
					// The label is drawn before the i − 1 access, so name[0] still appears. name
					// has five entries, so for i ≥ 5 this throws and that whole iteration is
					// skipped while x labels are enabled.
					canvas.drawText(name[i], i * (YLength / 6f) + 70, YLength + topMargins + 50, paintText);
				}

				// Connects point i − 1 to point i. At i = 0 the index −1 throws and the catch
				// below skips the iteration, so segments and fills start from the second point.
				canvas.drawLine(i * (YLength / 6f) - 45, YCoord(getData()[i - 1]), (i + 1) * (YLength / 6f) - 45,
						YCoord(getData()[i]), data1Paint);
				canvas.drawLine(i * (YLength / 6f) - 45, YCoord(getData2()[i - 1]), (i + 1) * (YLength / 6f) - 45,
						YCoord(getData2()[i]), data2Paint);

				Paint p = new Paint();
				p.setColor(Color.parseColor("#70A7E4EF"));
				p.setStyle(Paint.Style.FILL);
				Path path = new Path();
				// The fill's bottom edge is YLength + rightMargins. It lands on the x axis only
				// while rightMargins equals topMargins, which are both 100 by default.
				path.moveTo(i * (YLength / 6f) - 45, YCoord(getData()[i - 1]));
				path.lineTo(i * (YLength / 6f) + rightMargins, YCoord(getData()[i]));
				path.lineTo(i * (YLength / 6f) + rightMargins, YLength + rightMargins);
				path.lineTo(i * (YLength / 6f) - 45, YLength + rightMargins);
				path.close();
				canvas.drawPath(path, p);

				Paint p2 = new Paint();
				p2.setColor(Color.parseColor("#70BFD0AB"));
				p2.setStyle(Paint.Style.FILL);
				Path path2 = new Path();
				path2.moveTo(i * (YLength / 6f) - 45, YCoord(getData2()[i - 1]));
				path2.lineTo(i * (YLength / 6f) + rightMargins, YCoord(getData2()[i]));
				path2.lineTo(i * (YLength / 6f) + rightMargins, YLength + rightMargins);
				path2.lineTo(i * (YLength / 6f) - 45, YLength + rightMargins);
				path2.close();
				canvas.drawPath(path2, p2);
			} catch (Exception e) {
			}
		}

		// This second pass runs after every fill is painted, so markers and numbers sit on top of
		// them.
		for (int i = 0; i * XScale <= XLength && i < data.length; i++) {
			try {
				// Example: with YLength 1000 and rightMargins 100, point 2 is at x = 2 * 166.7 +
				// 100 = 433.3.
				drawPaintType(canvas, i * (YLength / 6f) + rightMargins, YCoord(getData()[i]), 2.0f, 0, data1Paint);

				drawPaintType(canvas, i * (YLength / 6f) + rightMargins, YCoord(getData2()[i]), 2.0f, 1, data2Paint);

				if (isHasYdata()) {
					// Values above 280 put the label 10 scale units below the point, and others
					// put it 10 units above. This keeps labels near the top inside the plot; with
					// YLength 1000 the offset is 33.3 px.
					canvas.drawText(String.valueOf(getData()[i]), i * (YLength / 6f) + rightMargins,
							getData()[i] > 280 ? YCoord(getData()[i]) + 10 * (YLength / 300.0f) : YCoord(getData()[i]) - 10
									* (YLength / 300.0f), paintText2);
					canvas.drawText(String.valueOf(getData2()[i]), i * (YLength / 6f) + rightMargins,
							getData2()[i] > 280 ? YCoord(getData2()[i]) + 10 * (YLength / 300.0f) : YCoord(getData2()[i]) - 10
									* (YLength / 300.0f), paintText3);

				}

			} catch (Exception e) {
			}
		}

	}

	/**
	 * s picks the colour set: 0 for the first series, 1 for the second. The gradient has 13 evenly
	 * spaced stops (null positions), so the first nine give solid colour out to 8/12 of the 10 px
	 * radius, with white from 9/12 outward.
	 */
	protected void drawPaintType(Canvas canvas, float x, float y, float r, int s, Paint paint) {
		switch (s) {

		case 0:

			paint.setStyle(Paint.Style.FILL);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			RadialGradient mRadialGradient1 = new RadialGradient(x, y, 10f, new int[] { Color.parseColor("#32D2C9"),
					Color.parseColor("#32D2C9"), Color.parseColor("#32D2C9"), Color.parseColor("#32D2C9"),
					Color.parseColor("#32D2C9"), Color.parseColor("#32D2C9"), Color.parseColor("#32D2C9"),
					Color.parseColor("#32D2C9"), Color.parseColor("#32D2C9"), Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE

			}, null, Shader.TileMode.REPEAT);
			paint.setShader(mRadialGradient1);
			canvas.drawCircle(x, y, 10f, paint);
			// The same paint also draws the line segments, so the shader is cleared to keep it off
			// later strokes.
			paint.setShader(null);
			break;

		case 1:
			paint.setStyle(Paint.Style.FILL);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			RadialGradient mRadialGradient = new RadialGradient(x, y, 10f, new int[] { Color.parseColor("#F8A20F"),
					Color.parseColor("#F8A20F"), Color.parseColor("#F8A20F"), Color.parseColor("#F8A20F"),
					Color.parseColor("#F8A20F"), Color.parseColor("#F8A20F"), Color.parseColor("#F8A20F"),
					Color.parseColor("#F8A20F"), Color.parseColor("#F8A20F"), Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE

			}, null, Shader.TileMode.REPEAT);
			paint.setShader(mRadialGradient);
			canvas.drawCircle(x, y, 10f, paint);
			paint.setShader(null);
			break;

		}
	}

	/**
	 * Linear map from 0..300 to the bottom..top of the plot. Example: with YLength 1000 and
	 * topMargins 100, value 150 gives 1100 − 500 = 600, and any value above 300 gives topMargins.
	 * Negative values fall below the x axis.
	 */
	private int YCoord(int y0) {
		return (y0 > 300) ? (YLength + topMargins - YLength) : (int) (YLength + topMargins - y0 * (YLength / 300.0f));
	}

	private void initPaint() {
		paintLine = new Paint();
		paintLine.setStyle(Paint.Style.STROKE);
		paintLine.setAntiAlias(true);
		// A colour of 0 falls back to black.
		if (getLineColor() != 0) {
			paintLine.setColor(getLineColor());
		} else {
			paintLine.setColor(Color.BLACK);
		}
		// A width of 0 leaves the paint's default hairline stroke.
		if (getLineWith() != 0) {
			paintLine.setStrokeWidth(getLineWith());
		}

		// 画字体

		paintText = new Paint();
		paintText.setStyle(Paint.Style.STROKE);
		paintText.setAntiAlias(true);
		paintText.setColor(getTextColor());
		paintText.setTextSize(getTextSize());

		paintText2 = new Paint();
		paintText2.setStyle(Paint.Style.STROKE);
		paintText2.setAntiAlias(true);
		paintText2.setColor(Color.parseColor("#A7E4EF"));
		paintText2.setTextSize(25);

		paintText3 = new Paint();
		paintText3.setStyle(Paint.Style.STROKE);
		paintText3.setAntiAlias(true);
		paintText3.setColor(Color.parseColor("#F8A20F"));
		paintText3.setTextSize(25);
		// 画颜色

		paintShenHe = new Paint();
		paintShenHe.setColor(Color.rgb(132, 8, 57));
		paintShenHe.setAntiAlias(true);
		paintZi = new Paint();
		paintZi.setColor(Color.rgb(173, 0, 107));
		paintZi.setAntiAlias(true);
		paintHong = new Paint();
		paintHong.setColor(Color.rgb(247, 8, 24));
		paintHong.setAntiAlias(true);
		paintJu = new Paint();
		paintJu.setColor(Color.rgb(255, 125, 0));
		paintJu.setAntiAlias(true);
		paintHuang = new Paint();
		paintHuang.setColor(Color.rgb(255, 231, 24));
		paintHuang.setAntiAlias(true);
		paintLu = new Paint();
		paintLu.setColor(Color.rgb(82, 219, 57));
		paintLu.setAntiAlias(true);

		dottedLine = new Paint();
		dottedLine.setColor(Color.rgb(89, 187, 241));
		dottedLine.setAntiAlias(true);
		// setAlpha comes after setColor, so alpha 100 replaces the colour's opaque alpha.
		dottedLine.setAlpha(100);

		dataPaint = new Paint();
		dataPaint.setAntiAlias(true);
		dataPaint.setColor(getDataPaintColor());
		dataPaint.setStrokeWidth(5f);

		data1Paint = new Paint();
		data1Paint.setAntiAlias(true);
		data1Paint.setColor(Color.parseColor("#A7E4EF"));
		data1Paint.setStrokeWidth(5f);

		data2Paint = new Paint();
		data2Paint.setAntiAlias(true);
		data2Paint.setColor(Color.parseColor("#F8A20F"));
		data2Paint.setStrokeWidth(5f);
	}

	public int[] getData2() {
		return data2;
	}

	public void setData2(int[] data2) {
		this.data2 = data2;
	}

	public int[] getData() {
		return data;
	}

	public void setData(int[] data) {
		this.data = data;
	}

	public int getLineColor() {
		return lineColor;
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}

	public float getLineWith() {
		return lineWith;
	}

	/**
	 * Takes an int but stores it as a float.
	 */
	public void setLineWith(int lineWith) {
		this.lineWith = lineWith;
	}

	public void setDataPaintColor(int dataPaintColor) {
		this.dataPaintColor = dataPaintColor;
	}

	public int getDataPaintColor() {
		return dataPaintColor;
	}

	public void setData2PaintColor(int data2PaintColor) {
		this.data2PaintColor = data2PaintColor;
	}

	public int getData2PaintColor() {
		return data2PaintColor;
	}

	public void setDatapaintWidth(int datapaintWidth) {
		this.datapaintWidth = datapaintWidth;
	}

	public int getDatapaintWidth() {
		return datapaintWidth;
	}

	public boolean isHasYLine() {
		return hasYLine;
	}

	public void setHasYLine(boolean hasYLine) {
		this.hasYLine = hasYLine;
	}

	public boolean isHasXLine() {
		return hasXLine;
	}

	public void setHasXLine(boolean hasXLine) {
		this.hasXLine = hasXLine;
	}

	public float getXScale() {
		return XScale;
	}

	public void setXScale(float xScale) {
		XScale = xScale;
	}

	public int getXLength() {
		return XLength;
	}

	public void setXLength(int xLength) {
		XLength = xLength;
	}

	public int getYScale() {
		return YScale;
	}

	public void setYScale(int yScale) {
		YScale = yScale;
	}

	public int getYLength() {
		return YLength;
	}

	public void setYLength(int yLength) {
		YLength = yLength;
	}

	public boolean isHasYdata() {
		return hasYdata;
	}

	public void setHasYdata(boolean hasYdata) {
		this.hasYdata = hasYdata;
	}

	public int getTextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public boolean isHasXScale() {
		return hasXScale;
	}

	public void setHasXScale(boolean hasXScale) {
		this.hasXScale = hasXScale;
	}

	public int getLeftMargins() {
		return leftMargins;
	}

	public void setLeftMargins(int leftMargins) {
		this.leftMargins = leftMargins;
	}

	/**
	 * Can differ from the last set value, because onDraw may raise it to fit XScale.
	 */
	public int getRightMargins() {
		return rightMargins;
	}

	public void setRightMargins(int rightMargins) {
		this.rightMargins = rightMargins;
	}

	public int getButtomMargins() {
		return buttomMargins;
	}

	public void setButtomMargins(int buttomMargins) {
		this.buttomMargins = buttomMargins;
	}

	public int getTopMargins() {
		return topMargins;
	}

	public void setTopMargins(int topMargins) {
		this.topMargins = topMargins;
	}

}
