/*
 * Draws a column, circle and line chart directly on a Canvas from state held in fields. Only
 * setItems invalidates, so the column width, counts and stress level should be set before it or
 * followed by a redraw. No setter requests a layout, so onMeasure picks up a new width only on the
 * next layout pass.
 */
package com.telrivel.common.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.telrivel.common.view.chart.model.IEvent;
import com.telrivel.common.view.chart.utils.DateUtility;

import java.util.Map;

/**
 * Body of the weather chart. Each day (keyed by its timestamp in ms, in map order) gets a column
 * from its start to its end value, scaled so that countOfHours fills the chart height, a circle
 * when it has one and a point of the line scaled by the stress level. Day and month are written
 * in the band below the chart, getHeightOfDate() pixels high.
 */
public class ChartBody<T extends IEvent> extends View {

    /**
     * Two text rows use this band: with TEXT_SIZE 35, their baselines sit 35 and 70 px below the
     * chart.
     */
    private static final int HEIGHT_OF_DATE = 80;
    private static final float TEXT_SIZE = 35f;

    /**
     * Column order is the map's iteration order, so a HashMap gives no fixed day order.
     */
    private Map<Long, T> mItems;
    /**
     * This count sets only the grid lines and the measured width. The drawn columns follow the
     * entries of mItems.
     */
    private int mCountOfItems;
    private int mColumnWidth;
    private int mCountOfHours;
    private int mStressLevel;

    private final Paint mColumnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();

    public ChartBody(Context context) {
        super(context);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(4f);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TEXT_SIZE);
        mGridPaint.setColor(Color.argb(60, 255, 255, 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int heightOfChart = getHeight() - HEIGHT_OF_DATE;
        // The <= draws count + 1 lines, which closes both edges. The grid is drawn even when the
        // items are null.
        for (int i = 0; i <= mCountOfItems; i++) {
            canvas.drawLine(i * mColumnWidth, 0, i * mColumnWidth, heightOfChart, mGridPaint);
        }
        if (mItems == null || heightOfChart <= 0) return;

        // This is pixels per unit: a 400 px chart and 24 hours give about 16.67 px. A zero count
        // gives 0, which flattens the bars instead of dividing by zero.
        float dividerOfValue = mCountOfHours > 0 ? (float) heightOfChart / mCountOfHours : 0f;
        // The line is scaled the same way: stress level 10 on a 400 px chart gives 40 px per unit.
        float dividerOfLine = mStressLevel > 0 ? (float) heightOfChart / mStressLevel : 0f;
        // A value of -1 means there is no earlier point, so the first drawn item starts the line
        // without a segment.
        float previousX = -1f, previousY = -1f;
        // The column index advances for every entry, null values too, so a null day leaves an
        // empty column that the line spans.
        int column = 0;
        for (Map.Entry<Long, T> entry : mItems.entrySet()) {
            float startX = column * mColumnWidth;
            float centerX = startX + mColumnWidth / 2f;
            T item = entry.getValue();
            if (item != null) {
                mColumnPaint.setColor(colorOfLevel(item.getLevelOfColumnChart()));
                // Y grows downward: an end value of 12 at 16.67 px per unit gives a top of 200 on
                // a 400 px chart.
                float top = heightOfChart - item.getEndValueOfColumnChart() * dividerOfValue;
                float bottom = heightOfChart - item.getStartValueOfColumnChart() * dividerOfValue;
                // Taking min and max keeps the bar valid when the end is below the start. The bar
                // covers the middle half of the column.
                canvas.drawRect(startX + mColumnWidth / 4f, Math.min(top, bottom),
                        startX + mColumnWidth * 3 / 4f, Math.max(top, bottom), mColumnPaint);
                if (item.hasDataOfCircleChart()) {
                    canvas.drawCircle(centerX, top, mColumnWidth / 6f, mLinePaint);
                }
                // A value above the stress level gives a negative y and is drawn above the top
                // edge.
                float lineY = heightOfChart - item.getValueOfLineChart() * dividerOfLine;
                if (previousX >= 0) {
                    canvas.drawLine(previousX, previousY, centerX, lineY, mLinePaint);
                }
                previousX = centerX;
                previousY = lineY;
            }
            long timestamp = entry.getKey();
            canvas.drawText(DateUtility.getDayFromData(timestamp), startX + mColumnWidth / 3.7f - 4f,
                    heightOfChart + TEXT_SIZE, mTextPaint);
            canvas.drawText(DateUtility.getMonthFromData(timestamp), startX + mColumnWidth / 6f - 7f,
                    heightOfChart + TEXT_SIZE * 2, mTextPaint);
            column++;
        }
    }

    /**
     * Levels 1 and 2 are green, 3 yellow, higher red; 0 and below grey.
     */
    private static int colorOfLevel(int level) {
        if (level <= 0) return Color.GRAY;
        if (level <= 2) return Color.rgb(0x66, 0xBB, 0x6A);
        if (level == 3) return Color.rgb(0xFF, 0xCA, 0x28);
        return Color.rgb(0xEF, 0x53, 0x50);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under EXACTLY, resolveSize keeps the parent's size, and under AT_MOST it takes the
        // smaller of the two sizes. For example, 7 items of 120 px ask for 840 px.
        int width = resolveSize(Math.max(mCountOfItems, 1) * mColumnWidth, widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setColumnWidth(int columnWidth) {
        mColumnWidth = columnWidth;
    }

    public void setCountOfHours(int countOfHours) {
        mCountOfHours = countOfHours;
    }

    public void setCountOfItems(int countOfItems) {
        mCountOfItems = countOfItems;
    }

    public void setItems(Map<Long, T> items) {
        mItems = items;
        invalidate();
    }

    public void setStressLevel(int stressLevel) {
        mStressLevel = stressLevel;
    }

    public int getHeightOfDate() {
        return HEIGHT_OF_DATE;
    }
}
