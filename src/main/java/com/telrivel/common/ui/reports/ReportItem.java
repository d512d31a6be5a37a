package com.telrivel.common.ui.reports;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import com.telrivel.common.utils.BaseUtils;

/**
 * 某个时段内的趋势图
 */
public class ReportItem extends View {

    protected Context context;

    //报表项的绘图区域宽度
    protected int width;
    //报表项的绘图区域高度
    protected int height;

    //报表项的不同指标的值的集合，大小为numberOfCell个元素
    protected int[] values;
    //日期文本，可包含多行（以\n分隔）
    protected String dateStr;

    //总值
    private int totalValue;

    /**
     * 每组指标有 "numberOfCell" 个数值
     */
    public int numberOfCell;


    protected Paint paint;
    //单格的宽度、高度
    protected int cellWidth;
    protected int cellHeight;
    // -1 表示未指定，设置单格高度时取其两倍
    private int bigCellHeight = -1;
    protected float lineWidthPx; //线宽

    protected int textSize; //文字大小

    // 默认不透明，用于绘制日期
    protected int dateAlpha = 255;
    // 半透明，用于绘制网格线
    protected int cellAlpha =  76;
    //文字颜色
    protected int textColor = Color.WHITE;

    // 日期颜色，默认白色
    protected int dateColor  = Color.WHITE;

    protected int backgroundColor = 0;

    // 绘制中线，默认不绘制
    private boolean isDrawMiddleLine = false;
    // 绘制时间，默认绘制
    private boolean isDrawDate = true;


    /**
     * Sets up the arrays and sizes that depend on the display: a 1 dp line width and a 10 sp text
     * size. values has exactly numberOfCell slots.
     */
    public ReportItem(Context context, int numberOfCell) {
        super(context);
        this.context = context;
        this.numberOfCell = numberOfCell;
        this.values = new int[numberOfCell];
        paint = new Paint();

        lineWidthPx = convertDpToPixel(1.0F, context);
        textSize = convertSpToPixel(10, context);
    }

    protected ReportItem(Context context) {
        this(context, 0);
    }

    public void setBigCellHeightDp(int value) {
        bigCellHeight = convertDpToPixel(value, context);
    }

    /**
     * Defaults bigCellHeight to twice the cell height only while it is still -1. Calling
     * setBigCellHeightDp afterwards overrides that default, but a height set beforehand is kept.
     */
    public void setCellHeightDp(int value) {
        cellHeight = convertDpToPixel(value, context);
        if (bigCellHeight == -1) {
            bigCellHeight = cellHeight * 2;
        }
    }

    public void setCellWidthDp(int value) {
        cellWidth = convertDpToPixel(value, context);
    }

    /**
     * pos must be in 0..numberOfCell-1, otherwise the array index throws.
     */
    public void setValue(int pos, int value) {
        this.values[pos] = value;
    }

    // 百分比（0-100）转换为 0-255 的透明度
    public void setDateAlpha(int percentage) {
        // Integer division truncates, e.g. 30 gives 255*30/100 = 76. The input is not clamped to
        // 0-100.
        dateAlpha = (255*percentage) / 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);

        float currentDrawingCellY;

        //起始的绘制位置，如果不指定大格的高度，则从0开始绘制
        if (bigCellHeight == -1) {
            // Writes 0 back into the field, so bigCellHeight is no longer -1 after this draw and a
            // later setCellHeight will not double it.
            currentDrawingCellY = bigCellHeight = 0;
        } else {
            currentDrawingCellY = bigCellHeight;
        }

        //对每条数据进行处理
        for (int i = 0; i < numberOfCell; i++) {
            int value = values[i];

            // Zero and negative values leave the cell blank, but the y position still advances one
            // cell.
            if (value > 0) {
                drawValue(value, currentDrawingCellY, backgroundColor, textColor, paint, canvas, cellHeight);
            }
            currentDrawingCellY += cellHeight;
        }

        if (totalValue > 0) {
            // This is a digit count capped at 3, used to shift the total left by textSize/4 per
            // digit. For example, 42 with textSize 40 shifts it 20 px.
            int xOffset = totalValue >= 10 ? (totalValue < 100 ? 2 : 3) : 1;
            canvas.drawText(String.valueOf(totalValue), cellWidth / 2.0F - textSize / 4.0F * xOffset, bigCellHeight / 2.0F + textSize / 2.0F, paint);
        }

        //画整个指标的矩形边框
        setPaint(Color.WHITE, cellAlpha, lineWidthPx, paint);
        // The vertical borders stop bigCellHeight above the bottom, so the date band below has no
        // side lines.
        drawVerticalLines(height-bigCellHeight, 0, paint, canvas);//画纵线
        // The first line starts one cell below the big cell, with one line under each value cell.
        // The top edge at y=0 is drawn separately inside the method.
        drawHorizontalLines(cellHeight+bigCellHeight, numberOfCell, paint, canvas);//画横线


        //画大格子下方的分隔线
        setPaint(Color.WHITE, 255, lineWidthPx, paint);
        // The stroke is centred on y, so moving it up by half the line width keeps the whole line
        // inside the big cell.
        float y = bigCellHeight-lineWidthPx/2;
        canvas.drawLine(0, y, width, y, paint);


        //绘制中线
        if (isDrawMiddleLine) {
            // Reuses the opaque white paint set above. With an odd cell count the line falls
            // mid-cell, e.g. 5 cells put it 2.5 cells down.
            canvas.drawLine(0, y + cellHeight * (numberOfCell / 2.0F), width, y + cellHeight * (numberOfCell / 2.0F), paint);
        }

        //画日期文本
        if (isDrawDate) {
            paint.setColor(dateColor);
            paint.setAlpha(dateAlpha);
            // The date starts at height-cellHeight. Extra lines are drawn textSize lower each,
            // into the bottom band.
            drawMultiLineText(canvas, dateStr, (float) cellWidth / 2, height-cellHeight, paint); //最下面的一行
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. The height is the cells plus bigCellHeight at the top and
        // again at the bottom for the date.
        height = numberOfCell*cellHeight + bigCellHeight*2;
        this.width = cellWidth;
        setMeasuredDimension(this.width, height);
    }


    /**
     * A full-width translucent stroke is drawn first, then a narrower stroke over it. The second
     * is lineWidthPx narrower and half a line shorter at each end, which leaves a thin border.
     */
    protected void drawValue(int value, float yOffset, int backgroundColor, int textColor, Paint paint, Canvas canvas, int cellHeight) {
        paint.setColor(Color.WHITE);
        paint.setAlpha(100);
        paint.setStrokeWidth(cellWidth);
        canvas.drawLine((float) cellWidth / 2, yOffset,  (float) cellWidth / 2, yOffset + cellHeight, paint);

        paint.setColor(backgroundColor);
        // Forces the background opaque, so its own alpha is discarded and the default 0 paints
        // black.
        paint.setAlpha(255);
        paint.setStrokeWidth(cellWidth-lineWidthPx);
        canvas.drawLine((float) cellWidth / 2, yOffset + lineWidthPx/2,  (float) cellWidth / 2, yOffset + (cellHeight - lineWidthPx/2), paint);

        paint.setColor(textColor);
        canvas.drawText(String.valueOf(value), (float) cellWidth / 2 - textSize / 4.0F, yOffset + (float) cellHeight / 2 + textSize / 2.0F, this.paint);
    }

    protected void drawHorizontalLines(float y, int lineNumber, Paint paint, Canvas canvas) {
        canvas.drawLine(0, 0, width, 0, paint);
        for (int i = 0; i < lineNumber; i++) {
            canvas.drawLine(0, y, width, y, paint);
            y += cellHeight;
        }
    }

    /**
     * 画纵线
     */
    protected void drawVerticalLines(int startY, int endY, Paint paint, Canvas canvas) {
        canvas.drawLine(0, startY, 0, endY, paint);
        canvas.drawLine(width, startY, width, endY, paint);
    }

    /**
     * 绘制多行文本
     */
    protected void drawMultiLineText(Canvas canvas, String text, float x, float y, Paint paint) {
        // A null date draws nothing.
        if (text == null) return;
        String[] lines = text.split("\n");
        int count = 0;
        for (String line : lines) {
            //Centering the text based on number of characters is only approximate because characters do have different sized bounding boxes.
            canvas.drawText(line, x - textSize / 2.0F * line.length() / 2.0F, y + textSize*(count++), paint);
        }
    }

    protected void setPaint(int color, int alpha, float strokeWidth, Paint paint) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAlpha(alpha);
    }


    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent px equivalent to dp depending on device density
     */
    protected float convertDpToPixel(float dp, Context context){
        return BaseUtils.convertDpToPixel(context, dp);
    }

    protected int convertDpToPixel(int dp, Context context) {
        // Truncates toward zero, e.g. 1.5 px becomes 1.
        return BaseUtils.convertDpToPixel(context, dp);
    }


    /**
     * 将sp转换为px
     * This method converts scaled density independent pixels to equivalent pixels
     *
     * @param sp      A value in sp (scaled density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent px equivalent to sp depending on device density
     */
    protected int convertSpToPixel(float sp, Context context) {
        // Truncates, like the int dp conversion.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * This value is in pixels; setTextSizeSp takes sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextSizeSp(float textSizeSp) {
        this.textSize = convertSpToPixel(textSizeSp, context);
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setDate(String date) {
        this.dateStr = date;
    }

    public void setDateColor(int color) {
        this.dateColor = color;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
        if (bigCellHeight == -1) {
            bigCellHeight = cellHeight * 2;
        }
    }
    /**
     * Passing -1 marks it unset again, so the next setCellHeight doubles the cell height.
     */
    public void setBigCellHeight(int bigCellHeight) {
        this.bigCellHeight = bigCellHeight;
    }
    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public void setBackgroundCellColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * 不再绘制时间字符串
     * "not" 开头的，表示不。
     */
    public void notDrawDate() {
        // One-way switch; nothing shown turns date drawing back on.
        isDrawDate = false;
    }

    public void drawMiddleLine() {
        // One-way switch, like notDrawDate.
        isDrawMiddleLine = true;
    }

    public void setTotalValue(int value) {
        totalValue = value;
    }

}
