/*
 * Draws a fixed column of twelve hour labels, "Midnight" at the top down to 2, as white text at x
 * = 5. Each draw reloads the labels and count through initData, then spaces baselines evenly from
 * y = 20 by the view's current height.
 */
package com.telrivel.common.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gardetec.R;

public class LeftAxis extends View {

    private static final float TEXT_SIZE = 25f;
    private Object[] mItems;
    private float mBottomMarginOfItem;
    private int mCountOfItems;
    private int mHeight;
    private int x;

    public LeftAxis(Context context) {
        super(context);
    }

    public LeftAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftAxis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LeftAxis(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initialize();

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setTextSize(TEXT_SIZE);
        float y = 20;

        for (Object text : mItems) {
            canvas.drawText(String.valueOf(text), x, y, paint);
            // The step is mHeight / 12.2 minus about 7.14 px; an 800-px view gives 65.57 - 7.14 ≈
            // 58.43 px between labels.
            y += mBottomMarginOfItem - 7.142857f;
        }

    }

    private void initialize() {

        initData();

        // Replaces whatever setHeight left in mHeight, so only the view height counts.
        mHeight = getHeight();
        x = 5;
        if (mCountOfItems > 0) {
            mBottomMarginOfItem = mHeight / (mCountOfItems + 0.2f);
        }
    }

    private void initData() {
        setHeight(80);
        setCountOfItems(12);
        // Overwrites any items given earlier through setItems.
        setItems(new Object[]{"Midnight", 10, 8, "6 pm", 4, 2, "Noon", 10, 8, "6 am", 4, 2});
    }

    public void setCountOfItems(int countOfItems) {
        this.mCountOfItems = countOfItems;
    }

    public void setHeight(int height) {
        this.mHeight -= height;
    }

    public void setItems(Object[] items) {
        this.mItems = items;
    }

}
