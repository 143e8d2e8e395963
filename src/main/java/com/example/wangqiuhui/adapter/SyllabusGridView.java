/*
 * A GridView that lays out all its rows at full height and draws border lines between its cells in
 * the R.color.Theme_green colour. onMeasure passes a very large AT_MOST height, so the view
 * reports its whole content height and can sit inside a scrolling parent. dispatchDraw draws the
 * children first, then strokes each cell's borders over them.
 */
package com.example.wangqiuhui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.garnetix.koqeeC.R;

public class SyllabusGridView extends GridView {
        public SyllabusGridView(Context context, AttributeSet attrs) {
                super(context, attrs);
        }

        public SyllabusGridView(Context context) {
                super(context);
        }

        public SyllabusGridView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec, because
                // the top two bits hold the mode.
                int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                                MeasureSpec.AT_MOST);
                super.onMeasure(widthMeasureSpec, expandSpec);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // Columns are estimated as grid width divided by first-child width, e.g. 720 / 240
                // = 3. The count stays 1 when there is no child or its width is 0, which avoids
                // dividing by zero.
                int colCount = 1;
                if (getChildAt(0) != null && getChildAt(0).getWidth() != 0)
                        colCount = getWidth() / getChildAt(0).getWidth();
                int childCount = getChildCount();
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setStyle(Paint.Style.STROKE);
                p.setColor(getContext().getResources().getColor(R.color.Theme_green));
                p.setStrokeWidth(3f);
                for (int i = 0; i < childCount; i++) {
                        View cell = getChildAt(i);
                        int top = cell.getTop();
                        int left = cell.getLeft();
                        int bottom = cell.getBottom();
                        int right = cell.getRight();
                        // 右部的单元格
                        if ((i + 1) % colCount == 0) {
                                canvas.drawLine(left, bottom, right, bottom, p);
                        } // 最后一行不足一行的单元格
                        else if ((i + 1) > (childCount - (childCount % colCount))) {
                                canvas.drawLine(right, top, right, bottom, p);
                        } // 其它
                        else {
                                canvas.drawLine(left, bottom, right, bottom, p);
                                canvas.drawLine(right, top, right, bottom, p);
                        }
                }
        }

}
