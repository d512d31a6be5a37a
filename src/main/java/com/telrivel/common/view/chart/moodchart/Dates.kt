/*
 * Draws a row of date labels, one column per entry in mData, with a day label above a month label
 * in each column. The caller sets mData, mTextSize, mWidthOfColumn and mCountOfItems. onMeasure
 * derives the width from mCountOfItems and the column width. onDraw resets the shared column
 * cursor through initData and then walks mData, moving the cursor one column right per entry, so
 * every pass must begin with that reset.
 */
package com.telrivel.common.view.chart.moodchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.view.chart.utils.DateUtility
import kotlin.math.min

class Dates : View {

    constructor(context: Context) : this(context, null) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initData()
    }

    /**
     * Each value is multiplied by 1000 before DateUtility reads it; nothing is drawn while this is
     * null.
     */
    var mData: List<Long>? = null
    var mCountOfItems: Int? = null
    var mTextSize: Float? = null

    private var mWidth: Int? = null
    private var mStartForColumn: Int? = null
    private var mEndForColumn: Int? = null

    var mWidthOfColumn: Int? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        initData()

        mData?.let {
            drawDates(canvas)
        }
    }

    private fun drawDates(canvas: Canvas?) {
        val paint = Paint()

        paint.color = resources.getColor(R.color.white)
        // mTextSize must be set whenever mData is, because it is both the font size and the first
        // row's baseline, which puts the month row at twice that height.
        paint.textSize = mTextSize!!
        paint.style = Paint.Style.STROKE

        mData!!.forEach { item ->
            val date = item * 1000
            val day = DateUtility.getDayFromData(date)
            val month = DateUtility.getMonthFromData(date)

            // With a column width of 75, the day starts 75 / 3.7 - 4 ≈ 16.3 px into the column and
            // the month starts 75 / 6 - 7 = 5.5 px in.
            canvas?.drawText(
                day, mStartForColumn!!.toFloat() + mWidthOfColumn!!.div(3.7f) - 4,
                mTextSize!!, paint
            )

            canvas?.drawText(
                month, mStartForColumn!!.toFloat() + mWidthOfColumn!!.div(6.0f) - 7,
                mTextSize!! * 2, paint
            )

            // Advancing after each entry places entry n at n × column width from the left edge.
            mStartForColumn = mStartForColumn?.plus(mWidthOfColumn!!)
            mEndForColumn = mStartForColumn!! + mWidthOfColumn!!
        }
    }

    private fun initData() {
        mStartForColumn = 0
        // Until a column width is assigned, the end falls back to 75, and onMeasure uses that as
        // its one-column width.
        mEndForColumn = (mStartForColumn ?: 0) + (mWidthOfColumn ?: 75)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This is the view's current height, 0 before the first layout, and is used only when the
        // height spec is UNSPECIFIED.
        val fitHeight = height

        var start = 0
        var fitWidth = (mEndForColumn ?: 0) - (mStartForColumn ?: 0)
        // The loop yields count × column width, so 3 columns of 75 give a fitWidth of 225. With a
        // count of 0, fitWidth stays at one column width.
        mCountOfItems?.let { count ->
            for (i in 1..count) {
                // mWidthOfColumn must be set whenever mCountOfItems is 1 or more, or this throws.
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
}
