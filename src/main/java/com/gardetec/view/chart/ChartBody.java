/*
 * Renders a bar chart on a View. Each map entry becomes a column of bars that run from an event's
 * start value to its end value on a vertical hour scale, coloured by intensity. A day and month
 * label goes in an 80-pixel band below the plot. onDraw first resets per-draw state through
 * initialize(true), then draws the border, the list-of-events columns and the single-event
 * columns. While drawing, the loops collect note and stress positions, and these are painted on
 * top afterwards. The fields mStartForColumn and mEndForColumn act as a shared x cursor for the
 * loops, the labels and the marker sizing.
 */
package com.gardetec.view.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.gardetec.R;
import com.gardetec.view.chart.model.IEvent;
import com.gardetec.view.chart.utils.DateUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * T supplies each bar's start and end on the hour scale, its intensity for colour and a note flag.
 * It also supplies a stress level, where 0 or less means no marker.
 */
public class ChartBody<T extends IEvent> extends View {

    /**
     * One event per column, keyed by a timestamp in seconds; the key is multiplied by 1000 before
     * it is formatted as a date label.
     */
    private Map<Long, T> mItems;
    /**
     * Several events per column under one key; these columns are mColumnWidth wide instead of an
     * even share of the view width.
     */
    private Map<Long, List<T>> mListItems;
    private int mAllHeight;
    private int mCountOfItems;
    /**
     * Left and right x of the current column. initialize resets them to 0 and mColumnWidth, and
     * the column loops advance them, so the marker helpers read whatever the last loop left.
     */
    private int mStartForColumn;
    private int mEndForColumn;
    private int mColumnWidth;
    private int mHeightOfChart;
    private int mWidthChart;
    /**
     * Pixels per hour unit and per stress level, recomputed in initialize from the current plot
     * height.
     */
    private float mDividerOfHour;
    private float mDividerOfStressLevel;
    private int mWidth;
    private int mHeightOfDate;
    private float textSize = 35f;
    private int mCountOfHours;
    /**
     * Top of the stress scale; a marker at exactly this level is moved down by its radius.
     */
    private int mStressLevel;
    private Drawable mStressDrawable;
    private Bitmap mStressBitmap;
    /**
     * Rebuilt empty on each draw. For a note, a Point holds the bar's start-time y in x and the
     * column's left x in y. For stress, it holds the column x in x and the level in y.
     */
    private List<Point> mNotes;
    private List<Point> mStress;
    /**
     * Centre of the last stress marker, used to connect consecutive markers; reset to null on each
     * draw, so the first marker gets no line.
     */
    private Point mPreviousStressLevelPoint;

    public ChartBody(Context context) {
        super(context);
        initialize(false);
    }

    public ChartBody(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(false);
    }

    public ChartBody(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(false);
    }

    public ChartBody(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(false);
    }

    /**
     * Column width and hour count still have to come from the setters before layout, because
     * onMeasure and initialize read them.
     */
    public ChartBody(Context context, int mCountOfItems, Map<Long, List<T>> mListItems) {
        this(context);
        initialize(false);
        this.mCountOfItems = mCountOfItems;
        this.mListItems = mListItems;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Must run first: it clears the note and stress lists and the cursor, and derives the
        // scales from the size getHeight and getWidth report now.
        initialize(true);
        drawGrid(canvas);
        if (mListItems != null) {
            drawColumnsForListItems(canvas);
        }
        if (mItems != null) {
            drawColumnsItem(canvas);
        }
        // Notes and stress markers are drawn last so they paint over the bars, using the lists the
        // column loops just filled.
        drawNotes(canvas);
        drawStress(canvas);
    }

    private void drawColumnsItem(Canvas canvas) {

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        float startXDay = 0;
        float endXDay;
        float startY;
        float endY;
        // The view width is split evenly, e.g. 700 px and 7 entries give 100 px each; a null entry
        // still takes a slot, a gridline and a date label.
        float width = (float) getWidth() / mItems.size();
        int index = 0;
        for (Map.Entry<Long, T> enevt : mItems.entrySet()) {
            if (enevt.getValue() != null) {
                IEvent value = enevt.getValue();
                // Y grows downward. With a 720-px plot and 24 hours the divider is 720/24*1.04 =
                // 31.2, so a start of 6 lands at 720 - 187.2 = 532.8.
                startY = mHeightOfChart - (value.getStartTime() * mDividerOfHour);
                endY = mHeightOfChart - (value.getEndTime() * mDividerOfHour);
                paint.setColor(generateColorForRash(value.getIntensity()));
                endXDay = startXDay + width;

                // endY is the smaller y when the end value exceeds the start, so it is passed as
                // the rectangle's top.
                canvas.drawRect(startXDay, endY, endXDay, startY, paint);

                if (value.hasNote()) {
                    mNotes.add(new Point(startY, mStartForColumn));
                }

                if (value.getStressLevel() > 0) {
                    mStress.add(new Point(startXDay, value.getStressLevel()));
                }
            }
            drawVerticalLines(canvas, mItems.size(), index);
            // Labels use mStartForColumn, which still points at this column because the cursor is
            // advanced only below.
            drawDateHeadache(canvas, enevt.getKey() * 1000);

            startXDay += width;
            // The cursor follows startXDay, so note dots and date labels sit on their bars.
            mStartForColumn = (int) startXDay;
            mEndForColumn = mStartForColumn + mColumnWidth;
            index++;
        }

    }

    private void drawStress(Canvas canvas) {
        for (Point point : mStress) {
            drawStressLevel(canvas, (int) point.getY(), point.getX());
        }
    }

    private void drawNotes(Canvas canvas) {
        for (Point point : mNotes) {
            drawNote(canvas, point.getX(), point.getY());
        }
    }

    private void drawColumnsForListItems(Canvas canvas) {

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        float startY;
        float endY;

        for (Map.Entry<Long, List<T>> days : mListItems.entrySet()) {
            if (days.getValue() != null) {
                List<T> daysList = days.getValue();
                // All events of one entry share the same column span, so overlapping events
                // overdraw each other in list order.
                for (IEvent value : daysList) {
                    startY = mHeightOfChart - value.getStartTime() * mDividerOfHour;
                    endY = mHeightOfChart - (value.getEndTime() * mDividerOfHour);
                    Timber.d("startHeadache: " + startY + "endHeadache: " + endY);
                    // Uses the 1–3 / 4–6 colour bands, not the 1–11 / 12–24 bands of the
                    // single-event loop.
                    paint.setColor(generateColorByIntensity(value.getIntensity()));
                    canvas.drawRect(mStartForColumn, endY, mEndForColumn, startY, paint);
                    if (value.hasNote()) {
                        mNotes.add(new Point(startY, mStartForColumn));
                    }
                    if (value.getStressLevel() > 0) {
                        mStress.add(new Point(mStartForColumn, value.getStressLevel()));
                    }
                }
            }
            // This divider sits at mEndForColumn, the right edge of the column just filled.
            drawVerticalLines(canvas);
            drawDateHeadache(canvas, days.getKey() * 1000);

            // With mColumnWidth 100, the third column spans 200 to 300.
            mStartForColumn += mColumnWidth;
            mEndForColumn = mStartForColumn + mColumnWidth;
        }
    }

    /**
     * timestamp is in milliseconds. With textSize 35 the two baselines sit 35 and 70 px below the
     * plot, inside the 80-px band.
     */
    private void drawDateHeadache(Canvas canvas, long timestamp) {

        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);

        String day = DateUtility.getDayFromData(timestamp);
        String month = DateUtility.getMonthFromData(timestamp);

        canvas.drawText(day, mStartForColumn + mColumnWidth / 3.7f - 4f, mHeightOfChart + textSize, paint);
        canvas.drawText(month, mStartForColumn + mColumnWidth / 6f - 7.0f, mHeightOfChart + (textSize * 2), paint);

    }

    /**
     * 1–11 is green and 12–24 is yellow; anything else, including 0, negatives and 25 or more,
     * falls through to pink.
     */
    private int generateColorForRash(int intensity) {
        if (intensity > 0 && 12 > intensity) {
            return getResources().getColor(R.color.green);
        } else if (11 < intensity && 25 > intensity) {
            return getResources().getColor(R.color.yellow);
        } else {
            return getResources().getColor(R.color.pink);
        }
    }

    private int generateColorByIntensity(int intensity) {
        if (intensity > 0 && 4 > intensity) {
            return getResources().getColor(R.color.green);
        } else if (3 < intensity && 7 > intensity) {
            return getResources().getColor(R.color.yellow);
        } else {
            return getResources().getColor(R.color.pink);
        }
    }

    private void drawStressLevel(Canvas canvas, int stressLevel, float startX) {

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        float levelRadius;
        float stressLevelOfDivide;

        // The cursor's end is always its start plus mColumnWidth, so this is (w - w/2 + 15) / 3
        // with integer halving. For w = 100 that gives (100 - 50 + 15) / 3 ≈ 21.67.
        float radius = ((mEndForColumn - mStartForColumn) - mColumnWidth / 2 + 15) / 3f;
        // Centres the marker in a column of mWidth / mCountOfItems, e.g. 700 / 7 / 2 = 50 px right
        // of startX.
        float x = startX + (float) mWidth / mCountOfItems / 2;

        if (mStressLevel != stressLevel){
            // With a 720-px plot and mStressLevel 10 the divider is 72, so level 3 sits at y = 720
            // - 216 = 504.
            stressLevelOfDivide = mHeightOfChart - (stressLevel * mDividerOfStressLevel);
            levelRadius = radius;
        }else{
            // the top level is shifted down so the marker stays inside the chart
            stressLevelOfDivide = (mHeightOfChart - (stressLevel * mDividerOfStressLevel)) + radius;
            levelRadius = radius;
        }


        // The previous point is updated in place after the line is drawn, so each line joins a
        // marker to the one before it in mStress order.
        if (mPreviousStressLevelPoint != null){
            drawLineForStress(canvas, x, stressLevelOfDivide, levelRadius);

            mPreviousStressLevelPoint.setX(x);
            mPreviousStressLevelPoint.setY(stressLevelOfDivide);
        }else{
            mPreviousStressLevelPoint = new Point(x, stressLevelOfDivide);
        }

        if (mStressBitmap != null) {
            // The int cast applies before doubling, so a radius of 21.67 gives a 42 x 42 bitmap,
            // rescaled for each marker.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(mStressBitmap, (int) levelRadius * 2, (int) levelRadius * 2, false);
            canvas.drawBitmap(scaledBitmap, x - levelRadius, stressLevelOfDivide - levelRadius, paint);
        } else {
            canvas.drawCircle(x, stressLevelOfDivide, levelRadius, paint);
        }

    }

    /**
     * Shortens the segment between the two centres by borderCircle at each end, giving a
     * rim-to-rim line. For previous (0,0), end (30,40) and r = 10: d = 50 and divider = 0.8, so
     * stop = (24,32) and start = (30-24-2, 40-32-2) = (4,6).
     */
    private void drawLineForStress(Canvas canvas, double endX, double endY, double borderCircle) {
        double diffY = Math.abs(endY - mPreviousStressLevelPoint.getY());
        double diffX = Math.abs(endX - mPreviousStressLevelPoint.getX());
        double distanceCenter = Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2));
        double divider = (distanceCenter - borderCircle) / distanceCenter;

        float stopY, stopX;
        float startY, startX;

        stopY = (float) (mPreviousStressLevelPoint.getY() + ((endY - mPreviousStressLevelPoint.getY()) * divider));
        stopX = (float) (mPreviousStressLevelPoint.getX() + ((endX - mPreviousStressLevelPoint.getX()) * divider));

        startY = (float) (endY + (((endY - mPreviousStressLevelPoint.getY()) * divider) * -1) - 2);
        startX = (float) (endX + (((endX - mPreviousStressLevelPoint.getX()) * divider) * -1) - 2);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(5);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }


    private void drawNote(Canvas canvas, float startY, float startX) {

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.aura_color));

        // Same radius formula as the stress markers; the dot sits its radius plus 10 px above
        // startY, half a column right of startX.
        float heightCircle = ((mEndForColumn - mStartForColumn) - mColumnWidth / 2 + 15) / 3f;

        float x = startX + mColumnWidth / 2;

        canvas.drawCircle(x, startY - heightCircle - 10, heightCircle, paint);
    }


    private void drawVerticalLines(Canvas canvas) {
        float startX = mEndForColumn;
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawLine(startX, 0, startX, mHeightOfChart, paint);
    }

    private void drawVerticalLines(Canvas canvas, int size, int position) {
        // Left edge of column position in an evenly split width; position 0 falls on x = 0.
        float startX = (float) mWidth / size * position;

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawLine(startX, 0, startX, mHeightOfChart, paint);
    }

    /**
     * Left border plus top and bottom lines that stop 7 px short of the right edge; column
     * dividers come from the column loops.
     */
    private void drawGrid(Canvas canvas) {

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);

        canvas.drawLine(0, 0, 0, mHeightOfChart, paint);
        canvas.drawLine(0, 0, mWidth - 7, 0, paint);
        canvas.drawLine(0, mHeightOfChart, mWidth - 7, mHeightOfChart, paint);

    }

    private void drawHorizontalLines(Canvas canvas, Paint paint) {
        float startY = mDividerOfHour;

        for (int i = 1; i < mCountOfHours; i++) {
            canvas.drawLine(0, startY, mWidth, startY, paint);

            startY += mDividerOfHour;
        }
    }


    private void initialize(boolean isOnDraw) {
        // Constructors pass false, so the lists exist only once onDraw has run.
        if (isOnDraw) {
            mNotes = new ArrayList<>();
            mStress = new ArrayList<>();
        }
        mAllHeight = getHeight();
        mHeightOfDate = 80;
        // The bottom 80 px are kept for the date labels.
        mHeightOfChart = mAllHeight - mHeightOfDate;
        mWidth = getWidth();
        mStartForColumn = 0;
        mEndForColumn = mColumnWidth;

        if (mCountOfHours > 0) {
            // The integer division drops leftover pixels before the 1.04 stretch; a zero hour
            // count keeps the previous divider.
            mDividerOfHour = mHeightOfChart / mCountOfHours * 1.04f;
        }

        if (mStressLevel > 0) {
            mDividerOfStressLevel = mHeightOfChart / mStressLevel;
        }
        mPreviousStressLevelPoint = null;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // mAllHeight is the height from the last initialize, 0 before the first draw.
        int width, height = mAllHeight;
        int startX = 0;
        int endX = mColumnWidth;


        // Starting from 0 and mColumnWidth, this gives mCountOfItems × mColumnWidth, e.g.
        // 7 × 100 = 700. With zero items the width stays mColumnWidth. The cursor fields are not
        // read, so values left by a previous draw do not matter.
        for (int i = 0; i < mCountOfItems; i++) {
            startX += mColumnWidth;
            if (i < mCountOfItems - 1) {
                endX = startX + mColumnWidth;
            }

        }
        width = endX;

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
            // AT_MOST takes the larger of the stored and offered heights, so before any draw the
            // view uses the full offered height.
            height = Math.max(height, heightSize);
        }
        mWidthChart = width;
        setMeasuredDimension(width, height);
    }

    public void setStressDrawable(Drawable stressDrawable) {
        mStressDrawable = stressDrawable;
        // The drawable must be a BitmapDrawable or the cast throws ClassCastException; once set,
        // markers use this bitmap instead of white circles.
        mStressBitmap = ((BitmapDrawable) mStressDrawable).getBitmap();
    }

    public int getColumnWidth() {
        return mColumnWidth;
    }

    public int getCountOfItems() {
        return mCountOfItems;
    }

    public Map<Long, T> getItems() {
        return mItems;
    }

    public Map<Long, List<T>> getListItems() {
        return mListItems;
    }

    public int getWidthChart() {
        return mWidthChart;
    }

    /**
     * The setters request no new layout or draw; the values take effect at the next measure or
     * draw pass.
     */
    public void setColumnWidth(int mColumnWidth) {
        this.mColumnWidth = mColumnWidth;
    }

    public void setCountOfHours(int mCountOfHours) {
        this.mCountOfHours = mCountOfHours;
    }

    public void setCountOfItems(int mCountOfItems) {
        this.mCountOfItems = mCountOfItems;
    }

    public void setItems(Map<Long, T> mItems) {
        this.mItems = mItems;
    }

    public void setListItems(Map<Long, List<T>> mListItems) {
        this.mListItems = mListItems;
    }

    public void setStressLevel(int mStressLevel) {
        this.mStressLevel = mStressLevel;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    class Point {

        private float x;
        private float y;

        Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        float getX() {
            return x;
        }

        float getY() {
            return y;
        }

        void setX(float x) {
            this.x = x;
        }

        void setY(float y) {
            this.y = y;
        }
    }

}
