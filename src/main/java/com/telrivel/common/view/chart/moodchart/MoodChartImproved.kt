/*
 * Draws a mood line chart in which each entry of mData is a level, plotted in its own fixed-width
 * column, joined to the previous nonzero level by a white line and marked with a circle coloured
 * by level. Every onDraw first calls initData to reset the column cursor, the point list and the
 * vertical scale. It then draws the baseline, column dividers and connecting lines in one pass,
 * and the circles last. onMeasure sizes the width from mCountOfItems and mWidthOfColumn. mMaxLevel
 * must be positive and mWidthOfColumn must be set before nonzero data is drawn, because the
 * drawing path dereferences them with !!.
 */
package com.telrivel.common.view.chart.moodchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telrivel.common.R
import kotlin.math.min

class MoodChartImproved : View {
    var mData: List<Int>? = null
    var mCountOfItems: Int? = null
    var mWidthOfColumn: Int? = null
    var mMaxLevel: Int? = null
    private var mWidth: Int? = null

    private var mStartForColumn: Int? = null
    private var mEndForColumn: Int? = null

    /**
     * Last plotted nonzero point; zero entries leave it unchanged, so the line bridges across
     * empty columns to the next nonzero level.
     */
    private var mPreviousPoint: Point? = null
    private var mDividerOfItems: Float? = null
    /**
     * Points of the current draw pass, each carrying its level, which drawCircles reads with !!;
     * cleared in initData.
     */
    private val mPoints = mutableListOf<Point>()
    private var mRadius: Float? = null

    private fun hasLevel(level: Int): Boolean {
        return level > 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        initData()
        drawBottomLine(canvas)

        mData?.takeIf { !it.isNullOrEmpty() }?.let {
            drawItems(canvas)
        }
    }

    private fun drawItems(canvas: Canvas) {
        mData?.forEach {
            // Zero means no entry, so there is no point or circle, but the column still gets its
            // divider and the cursor still advances.
            if (it != 0) {
                drawLinesAndSavePoints(canvas, it)
            }

            drawVerticalLines(canvas)

            // Slides the column window right by one width; with width 60 the window 0–60 becomes
            // 60–120.
            mStartForColumn = mStartForColumn?.plus(mWidthOfColumn!!)
            mEndForColumn = (mStartForColumn!! + mWidthOfColumn!!)
        }

        // Circles are drawn after every line so they cover the line ends.
        drawCircles(canvas)
    }

    private fun drawCircles(canvas: Canvas?) {
        val circlePaint = Paint()
        circlePaint.style = Paint.Style.FILL

        mPoints.forEach { point ->
            circlePaint.color = resources.getColor(generateColorByLevel(point.level!!))
            canvas?.drawCircle(point.x, point.y, mRadius!!, circlePaint)
        }
    }

    private fun drawVerticalLines(canvas: Canvas?) {
        val xPosition = mEndForColumn!!.toFloat()

        val verticalLinePaint = Paint()
        verticalLinePaint.color = Color.WHITE
        verticalLinePaint.strokeWidth = 2f

        canvas?.drawLine(xPosition, 0f, xPosition, height.toFloat(), verticalLinePaint)
    }

    private fun drawLinesAndSavePoints(canvas: Canvas?, level: Int) {
        // Since end minus start equals the column width, this is (width - width/2 + 15) / 5 with
        // integer halving; width 60 gives (60 - 30 + 15) / 5 = 9.
        mRadius = ((mEndForColumn!! - mStartForColumn!! - mWidthOfColumn!! / 2) + 15) / 5f
        val xCoordinate = (mStartForColumn!! + (mWidthOfColumn!! / 2)).toFloat()
        // Levels rise from the bottom edge, and the top level is pushed down by one radius so its
        // circle is not cut off at y = 0; with height 500 and divider 50, level 4 sits at 300 and
        // level 10 at 0 plus the radius.
        val yCoordinate = if (mMaxLevel != null && level == mMaxLevel) {
            ((height - level * mDividerOfItems!!) + mRadius!!)
        } else {
            (height - level * mDividerOfItems!!)
        }

        if (mPreviousPoint != null) {
            drawLine(canvas, xCoordinate, yCoordinate)
            mPreviousPoint = Point(xCoordinate, yCoordinate)
        } else {
            mPreviousPoint = Point(xCoordinate, yCoordinate)
        }

        mPoints.add(Point(xCoordinate, yCoordinate, level))
    }

    /**
     * Maps a level to a colour resource id; any level outside 1 to 10, negatives included, gets
     * the last colour.
     */
    private fun generateColorByLevel(level: Int): Int {
        return when(level) {
            1 -> R.color.mood_blue1
            2 -> R.color.mood_blue2
            3 -> R.color.mood_green1
            4 -> R.color.mood_green2
            5 -> R.color.mood_yellow1
            6 -> R.color.mood_yellow2
            7 -> R.color.mood_orange1
            8 -> R.color.mood_orange2
            9 -> R.color.mood_pink1
            10 -> R.color.mood_pink2
            else -> R.color.mood_pink2
        }
    }

    private fun drawLine(canvas: Canvas?, itemCurrent: Float, itemNext: Float) {
        val paint = Paint().apply {
            color = Color.WHITE
            strokeWidth = 5f
        }

        canvas?.let {
            it.drawLine(mPreviousPoint!!.x, mPreviousPoint!!.y, itemCurrent, itemNext, paint)
        }
    }

    private fun drawBottomLine(canvas: Canvas?) {
        val startX = 0.toFloat()
        val stopX = width.toFloat()
        val yBottomPosition = height.toFloat()

        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            strokeWidth = resources.getDimension(R.dimen.base1dp)
        }

        canvas?.let {
            it.drawLine(startX, yBottomPosition, stopX, yBottomPosition, paint)
        }
    }

    private fun initData() {
        mPreviousPoint = null
        mPoints.clear()
        mStartForColumn = 0
        // The first column spans 0 to the column width, falling back to 75 here when no width is
        // set.
        mEndForColumn = 0 + (mWidthOfColumn ?: 75)

        if (mMaxLevel != null && mMaxLevel!! > 0) {
            // Integer division happens before conversion, so height 505 with max level 10 gives
            // 50, not 50.5; when mMaxLevel is null or not positive, the earlier divider is kept.
            mDividerOfItems = (height / mMaxLevel!!).toFloat()
        }
    }

    constructor(context: Context) : this(context, null) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initData()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initData()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var w = 0
        var h = height
        val paddingHorizontal = 0
        var paddingRight = 0 + (mWidthOfColumn ?: 75)

        if (mCountOfItems != null) {
            // Right edge ends one column past the start of the last column
            var _paddingHorizontal = paddingHorizontal
            // The last assignment happens at value n − 1, so paddingRight ends at n times the
            // width, e.g. 4 items of 60 give 240; with 0 or 1 item it stays one width.
            for (value in 1..mCountOfItems!!) {
                _paddingHorizontal += mWidthOfColumn!!
                if (value < mCountOfItems!!) paddingRight = mWidthOfColumn!! + _paddingHorizontal
            }
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        when (widthMode) {
            MeasureSpec.EXACTLY -> w = widthSize
            // The content width is capped at the offered size.
            MeasureSpec.AT_MOST -> w = min(paddingRight, widthSize)
            else -> w = paddingRight
        }

        when (heightMode) {
            MeasureSpec.EXACTLY -> h = heightSize
            // Takes the offered size. UNSPECIFIED keeps the
            // current height.
            MeasureSpec.AT_MOST -> h = heightSize
        }

        mWidth = w
        setMeasuredDimension(w, h)
    }

    /**
     * level stays null for mPreviousPoint, which only needs the coordinates.
     */
    data class Point(val x: Float, val y: Float, val level: Int? = null)
}
