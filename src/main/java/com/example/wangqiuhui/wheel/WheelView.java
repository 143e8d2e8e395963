package com.example.wangqiuhui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.garnetix.koqeeC.R;

/**
 * Wheel picker: a TosGallery on the wheel background whose items fade out towards the top and
 * bottom edges, with the selection band drawn over the middle item.
 */
public class WheelView extends TosGallery {
    private Drawable mSelector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSelector = getResources().getDrawable(R.drawable.wheel_val);
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.wheel_bg);
        }
        setVerticalFadingEdgeEnabled(true);
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setFadingEdgeLength(h / 3);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 1f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 1f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int top = getCenterY() - getItemHeight() / 2;
        mSelector.setBounds(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + getItemHeight());
        mSelector.draw(canvas);
    }
}
