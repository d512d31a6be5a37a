/*
 * Draws stress-level numbers as a white text column, with the last array element at the top.
 * onDraw recomputes the row spacing from the current height minus 80 px, shifts the canvas by (20,
 * 25), and prints each value, adding the spacing after it. onMeasure derives a wanted height from
 * the item count and text size, then applies the measure spec.
 */
package com.telrivel.common.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gardetec.R;

public class RightAxis extends View {

    private int[] mItems;
    private int mCountOfItems;
    private int mCountOfElements;
    private int mHeight;
    private float textSize = 35f;
    private int heightOneElement;
    private float mHeightOneItem;

    public RightAxis(Context context) {
        super(context);
    }

    public RightAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightAxis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RightAxis(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        initialize();

        canvas.translate(20, 25);
        drawStressItems(canvas);

    }

    private void drawStressItems(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setTextSize(textSize);

        float y = 0;

        if (mItems != null) {
            // items are drawn from the highest level down
            for (int i = mItems.length - 1; i >= 0; i--) {
                canvas.drawText(String.valueOf(mItems[i]), 0, y, paint);
                y += mHeightOneItem;
            }
        }

    }


    private void initialize() {

        mHeight = getHeight() - 80;

        if (mCountOfItems > 0) {
            // Integer division comes before the scaling: an 800-px view leaves 720, and 10 items
            // give 72 * 1.17 = 84.24, less heightOneElement.
            mHeightOneItem = mHeight / mCountOfItems * 1.17f - heightOneElement;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Starts from the current width, 0 before the first layout.
        int width = getWidth(), height = 0;
        int startY = 0, endY = 0;


        // For two or more items, endY ends at count * textSize, e.g. 10 * 35 = 350, so 270 after
        // subtracting 80. startY is an int, so each step truncates a fractional textSize.
        for (int i = 0; i < mCountOfItems; i++) {
            startY += textSize;
            if (i < mCountOfItems - 1) {
                endY = (int) (startY + textSize);
            }

        }
        height = endY - 80;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // Unlike the chart body, AT_MOST caps the height at the offered size.
            height = Math.min(height, heightSize);
        }

        setMeasuredDimension(width, height);
    }


    public void setItems(int[] items) {
        this.mItems = items;
        // items must be non-null, since reading its length throws otherwise.
        mCountOfElements = items.length;
    }

    public int getCountOfItems() {
        return mCountOfItems;
    }

    public int getHeightOneElement() {
        return heightOneElement;
    }

    public int[] getItems() {
        return mItems;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setCountOfItems(int countOfItems) {
        this.mCountOfItems = countOfItems;
    }

    public void setHeightOneElement(int heightOneElement) {
        this.heightOneElement = heightOneElement;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
