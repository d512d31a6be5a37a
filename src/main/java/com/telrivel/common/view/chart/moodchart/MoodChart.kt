/*
 * Draws a mood line chart with one column per item in mData, where each item contributes at most
 * one point placed at a height proportional to its first positive mood level out of mMaxLevel.
 * onDraw resets the column cursor, point list and previous point through initData, then draws a
 * bottom axis. For each item it adds a point, joins it to the prior point, draws the column's
 * right divider and advances the cursor. Circles are drawn last, on top of the lines. Width is
 * measured from mCountOfItems and mWidthOfColumn in the same way as the date row.
 */
package com.telrivel.common.view.chart.moodchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.view.chart.moodchart.model.IEventMood
import kotlin.math.min

class MoodChart<T : IEventMood> : View {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initData()
    }

    constructor(context: Context) : this(context, null) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initData()
    }

    /**
     * Points with their levels, kept for coloring in drawCircles; initData clears them so a redraw
     * does not repeat the last pass's circles.
     */
    private val mPoints = mutableListOf<Point>()
    /**
     * The last point placed; each new point is joined to it, so items with no positive level are
     * bridged by the line rather than breaking it.
     */
    private var mPreviousPoint: Point? = null

    var mData: List<T>? = null
    /**
     * Must be positive before data is drawn, since initData only derives mDividerOfItems from it
     * when it is above 0, and placing points dereferences that divider.
     */
    var mMaxLevel: Int? = null
    var mCountOfItems: Int? = null

    private var mWidth: Int? = null
    private var mStartForColumn: Int? = null
    private var mEndForColumn: Int? = null

    var mWidthOfColumn: Int? = null
    private var mDividerOfItems: Float? = null

    private var mRadius: Float? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        initData()
        drawBottomLine(canvas)
        mData?.let { data ->
            if (data.isEmpty()) return

            drawItems(canvas)
        }
    }

    private fun drawItems(canvas: Canvas?) {
        // Only the first positive level in the order happy, sad, angry, afraid, tired, confused,
        // energetic is plotted, so an item with happy 3 and sad 7 sits at 3. With none positive,
        // the column gets no point but still gets its divider and advances.
        mData!!.forEach { item ->

            when {
                hasLevel(item.happyLevel()) -> {
                    drawLinesAndSavePoints(canvas, item.happyLevel())
                }
                hasLevel(item.sadLevel()) -> {
                    drawLinesAndSavePoints(canvas, item.sadLevel())
                }
                hasLevel(item.angryLevel()) -> {
                    drawLinesAndSavePoints(canvas, item.angryLevel())
                }
                hasLevel(item.afraidLevel()) -> {
                    drawLinesAndSavePoints(canvas, item.afraidLevel())
                }
                hasLevel(item.tiredLevel()) -> {
                    drawLinesAndSavePoints(canvas, item.tiredLevel())
                }
                hasLevel(item.confusedLevel()) -> {
                    drawLinesAndSavePoints(canvas, item.confusedLevel())
                }
                hasLevel(item.energeticLevel()) -> {
                    drawLinesAndSavePoints(canvas, item.energeticLevel())
                }
            }

            drawVerticalLines(canvas)

            mStartForColumn = mStartForColumn?.plus(mWidthOfColumn!!)
            mEndForColumn = mStartForColumn!! + mWidthOfColumn!!
        }

        drawCircles(canvas)
    }

    private fun drawCircles(canvas: Canvas?) {
        val paint = Paint()
        paint.style = Paint.Style.FILL

        mPoints.forEach {
            paint.color = resources.getColor(generateColorByLevel(it.level!!))
            canvas?.drawCircle(it.x, it.y, mRadius!!, paint)
        }
    }

    private fun drawVerticalLines(canvas: Canvas?) {
        // The divider sits on the column's right edge and spans the full view height.
        val lineVerticalX = mEndForColumn!!.toFloat()
        val paint = Paint()
        paint.color = Color.WHITE
        paint.strokeWidth = 2f
        canvas?.drawLine(
            lineVerticalX, 0f,
            lineVerticalX, this.height.toFloat(), paint
        )
    }

    private fun drawLinesAndSavePoints(canvas: Canvas?, level: Int) {
        // end minus start equals the column width here, so a width of 75 gives a radius of (75 -
        // 37 + 15) / 5 = 10.6.
        mRadius = ((mEndForColumn!! - mStartForColumn!!) - (mWidthOfColumn!! / 2) + 15) / 5f

        // x is the column centre with integer halving, so column 0 of width 75 gives 37.
        val x = (mStartForColumn!! + mWidthOfColumn!! / 2).toFloat()

        // With height 300 and mMaxLevel 10 the divider is 30, so level 4 lands at y = 180. Level
        // 10 would land at y = 0, and the added radius moves it down so its circle is not cut off
        // at the top edge.
        val y = when {
            mMaxLevel != null && level == mMaxLevel -> {
                this.height.toFloat() - (level * mDividerOfItems!!) + mRadius!!
            }
            else -> this.height.toFloat() - (level * mDividerOfItems!!)
        }

        // The first point only becomes the anchor; each later point draws a segment from the
        // anchor and then replaces it.
        mPreviousPoint = when {
            mPreviousPoint != null -> {
                drawLine(canvas, x, y)
                Point(x, y)
            }
            else -> Point(x, y)
        }

        mPoints.add(Point(x, y, level))
    }

    /**
     * Levels 1 to 9 each map to their own color resource, and any other level, including 10 and
     * above, gets mood_pink2. drawCircles resolves the returned resource id to a color.
     */
    private fun generateColorByLevel(level: Int): Int {
        return when (level) {
            1 -> R.color.mood_blue1
            2 -> R.color.mood_blue2
            3 -> R.color.mood_green1

            4 -> R.color.mood_green2
            5 -> R.color.mood_yellow1
            6 -> R.color.mood_yellow2

            7 -> R.color.mood_orange1
            8 -> R.color.mood_orange2
            9 -> R.color.mood_pink1

            else -> R.color.mood_pink2
        }
    }

    private fun drawLine(canvas: Canvas?, x: Float, y: Float) {
        val paint = Paint()
        paint.color = Color.WHITE
        paint.strokeWidth = 5f
        canvas?.drawLine(
            mPreviousPoint!!.x, mPreviousPoint!!.y, x, y, paint
        )
    }

    private fun drawBottomLine(canvas: Canvas?) {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.strokeWidth = resources.getDimension(R.dimen.base1dp)

        canvas?.drawLine(
            0f, this.height.toFloat(),
            this.width.toFloat(), this.height.toFloat(), paint
        )
    }

    private fun initData() {
        mPreviousPoint = null
        mPoints.clear()
        mStartForColumn = 0
        mEndForColumn = (mStartForColumn ?: 0) + (mWidthOfColumn ?: 75)

        // height is 0 at construction, so the divider only becomes useful when this runs from
        // onDraw after layout. The division is on integers, so 310 / 10 gives 31.
        if (mMaxLevel != null)
            if (mMaxLevel!! > 0)
                mDividerOfItems = (height / mMaxLevel!!).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fitHeight = height

        var start = 0
        var fitWidth = (mEndForColumn ?: 0) - (mStartForColumn ?: 0)
        // Width comes from mCountOfItems, not from the size of mData, so the two must agree for
        // every column to fit.
        mCountOfItems?.let { count ->
            for (i in 1..count) {
                start += mWidthOfColumn!!

                if (i < mCountOfItems!!) {
                    fitWidth = mWidthOfColumn!! + start
                }
            }
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int
        val height: Int

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = min(fitWidth, widthSize)
        } else {
            //Be whatever you want
            width = fitWidth
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = heightSize
        } else {
            //Be whatever you want
            height = fitHeight
        }

        mWidth = width

        //MUST CALL THIS
        setMeasuredDimension(width, height)
    }

    private fun hasLevel(level: Int): Boolean = when {
        // Zero and negative levels count as absent.
        level > 0 -> true
        else -> false
    }

    /**
     * level is null for the previous-point anchor and set on every entry in mPoints, which the
     * non-null assertion in drawCircles relies on.
     */
    data class Point(
        val x: Float,
        val y: Float,
        val level: Int? = null
    )
}
