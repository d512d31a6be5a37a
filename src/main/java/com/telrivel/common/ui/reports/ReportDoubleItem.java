package com.telrivel.common.ui.reports;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A day column of the double medication panel: each cell holds the count taken in its upper half
 * and the efficiency in its lower half, which has its own colours.
 */
public class ReportDoubleItem extends ReportItem {

    private final int[] effectiveValues;
    private int effectiveTextColor = Color.WHITE;
    private int effectiveBackgroundColor = 0;

    public ReportDoubleItem(Context context, int numberOfCell) {
        super(context, numberOfCell);
        effectiveValues = new int[numberOfCell];
    }

    public void setEffectiveTextColor(int color) {
        effectiveTextColor = color;
    }

    public void setEffectiveBackgroundCellColor(int color) {
        effectiveBackgroundColor = color;
    }

    /**
     * pos must be in 0..numberOfCell-1, otherwise the array index throws.
     */
    public void setEffectiveValues(int pos, int value) {
        effectiveValues[pos] = value;
    }

    /**
     * Zero values leave their half blank. No date and no big cell are drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);

        int upper = cellHeight / 2;
        float y = 0;
        for (int i = 0; i < numberOfCell; i++) {
            if (values[i] > 0) {
                drawValue(values[i], y, backgroundColor, textColor, paint, canvas, upper);
            }
            if (effectiveValues[i] > 0) {
                drawValue(effectiveValues[i], y + upper, effectiveBackgroundColor, effectiveTextColor, paint, canvas,
                        cellHeight - upper);
            }
            y += cellHeight;
        }

        setPaint(Color.WHITE, cellAlpha, lineWidthPx, paint);
        drawVerticalLines(height, 0, paint, canvas);
        drawHorizontalLines(cellHeight, numberOfCell, paint, canvas);
    }
}
