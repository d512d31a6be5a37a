/*
 * LineView draws its data list as a horizontal bar of back-to-back rectangles, each as wide as its
 * share of the summed durations and colored by intensity band. Every onDraw first recomputes
 * margins, width and scale from the current size and data, then paints the segments. It then
 * optionally paints a "now" strip and a white vertical line at 95% of the width. setData and
 * setVisibleNowLine only store values, which are used on the next draw.
 */
package com.gardetec.view.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gardetec.R;

import java.util.List;

public class LineView<T extends IDuration> extends View {

    private List<T> mData;

    /**
     * Pixels per duration unit, the drawable width divided by the summed durations.
     */
    private float mSecondInPixel;
    private float mWidth;
    private float mMarginTopAndBottom;
    private float mBottomLineCoordinate;
    private float mStartForData;
    private float mEndData;
    private float mMarginLine;
    private long mTotalDuration;
    private boolean isVisibleNowLine;
    private Paint mPaintRect;
    private Paint mPaintNowLine;

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initializeValues();
        if (mData != null) {
            onDrawData(canvas);
            if (isVisibleNowLine) {
                onDrawNowLine(canvas);
            }
        }
    }

    private void onDrawData(Canvas canvas) {
        mPaintRect = new Paint();
        mPaintRect.setStyle(Paint.Style.FILL);
        // Reset each draw so segments start again at the left edge rather than continuing from the
        // previous frame.
        mStartForData = 0;
        mEndData = 0;
        for (T data : mData) {
            mPaintRect.setColor(getResources().getColor(getColor(data.intensity())));
            // Segment ends accumulate: durations 30 and 10 with mSecondInPixel 2 give spans 0–60
            // and 60–80.
            mEndData += data.duration() * mSecondInPixel;
            canvas.drawRect(mStartForData, mMarginTopAndBottom,
                    mEndData, mBottomLineCoordinate, mPaintRect);
            mStartForData = mEndData;
        }
        // Fills from the white line to the right edge using the last item's intensity, in the
        // lighter now colors.
        if (isVisibleNowLine && mData != null && !mData.isEmpty()) {
            final T data = mData.get(mData.size() - 1);
            mPaintRect.setColor(getResources().getColor(getNowRectColor(data.intensity())));
            canvas.drawRect(mMarginLine, mMarginTopAndBottom,
                    getWidth(), mBottomLineCoordinate, mPaintRect);
        }
    }

    private void onDrawNowLine(Canvas canvas) {
        mPaintNowLine = new Paint();
        mPaintNowLine.setColor(Color.WHITE);
        mPaintNowLine.setStrokeWidth(5f);
        canvas.drawLine(mMarginLine, 0, mMarginLine,
                getHeight(), mPaintNowLine);
    }

    private void initializeValues() {
        // Leaves 15% of the height above and below the bar: a height of 200 gives a top of 30 and
        // a bottom of 170.
        mMarginTopAndBottom = getHeight() / 10f * 1.5f;
        mBottomLineCoordinate = getHeight() - mMarginTopAndBottom;
        if (isVisibleNowLine) {
            // 5 % keep for a white line
            mMarginLine = getWidth() / 100f * 95f;
            // Scaling to mMarginLine instead of the full width makes the segments end at the white
            // line.
            mWidth = mMarginLine;
        } else {
            mWidth = getWidth();
        }
        // for scale
        mTotalDuration = 0;
        if (mData != null) {
            for (T data : mData) {
                mTotalDuration += data.duration();
            }
            // With an empty list or all-zero durations the total is 0, so this float division
            // gives infinity or NaN rather than throwing.
            mSecondInPixel = mWidth / (float) mTotalDuration;
        }
    }

    private int getColor(final int intensity) {
        // Intensities 1 to 3 map to green and 4 to 6 to yellow. Everything else, including 0,
        // negatives and 7 or more, maps to pink.
        if (intensity > 0 && 4 > intensity) {
            return R.color.green;
        } else if (3 < intensity && 7 > intensity) {
            return R.color.yellow;
        } else {
            return R.color.pink;
        }
    }

    /**
     * Uses the same bands as getColor but returns the now-strip shades.
     */
    private int getNowRectColor(final int intensity) {
        if (intensity > 0 && 4 > intensity) {
            return R.color.intensity_now_green;
        } else if (3 < intensity && 7 > intensity) {
            return R.color.intensity_now_yellow;
        } else {
            return R.color.intensity_now_pink;
        }
    }

    /**
     * Holds the sum computed during the last draw, so it is 0 until the view has drawn with data.
     */
    public long getDurationSum() {
        return mTotalDuration;
    }

    public void setData(List<T> data) {
        mData = data;
    }

    public void setVisibleNowLine(boolean visibleNowLine) {
        isVisibleNowLine = visibleNowLine;
    }
}
