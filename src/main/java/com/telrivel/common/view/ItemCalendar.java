/*
 * Draws one calendar day cell. The background color depends on the multi-day flag, and a border
 * marks selection. A notes icon sits in the lower left, an aura circle in the lower right, and an
 * intensity triangle in the bottom-right corner, colored by the moderate thresholds. Its state
 * comes from the full constructor, from XML attributes or from setters. The XML path never reads
 * minModerate or maxModerate, so both stay 0 unless they are set. The setters do not call
 * invalidate, so callers must trigger a redraw themselves.
 */
package com.telrivel.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.telrivel.common.R;

import java.util.ArrayList;
import java.util.List;

public class ItemCalendar extends View {

    private boolean hasAura;
    private boolean hasNote;
    private int intensity, minModerate, maxModerate;
    private boolean isSelected, isMultiDay;

    public ItemCalendar(Context context) {
        super(context);
    }

    public ItemCalendar(Context context, boolean aura, boolean hasNote, boolean isSelected, boolean isMultiDay, int intensity, int minModerate, int maxModerate) {
        this(context);
        this.hasAura = aura;
        this.hasNote = hasNote;
        this.isSelected=isSelected;
        this.isMultiDay=isMultiDay;
        this.intensity = intensity;
        this.minModerate = minModerate;
        this.maxModerate = maxModerate;
    }

    public ItemCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs,0,0);
    }

    public ItemCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs,0,0);
    }

    public ItemCalendar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttrs(context, attrs,defStyleAttr,defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This branch covers a selected cell with no markers and intensity exactly 0. A single-day
        // cell here gets only the border and no base fill. Any other selected cell always gets a
        // background.
        if(!hasAura && !hasNote && intensity==0 && isSelected ){
            if (isMultiDay) {
                drawMultiDay(canvas);
            }
                drawCircuit(canvas);
        }
        else {
            if(isSelected) {
                drawMultiDay(canvas);
                drawCircuit(canvas);
            }else
                drawMultiDay(canvas);

            if (hasNote)
                drawNotesIcon(canvas);

            if (hasAura)
                drawAura(canvas);


            // Zero or negative intensity draws no triangle. That includes the XML default of -1.
            if (intensity > 0)
                drawIntensity(canvas);

        }
    }

    private void drawMultiDay(Canvas canvas) {
        if (isMultiDay) {
            // drawColor fills the whole canvas, so it must run before the markers or it would
            // cover them.
            canvas.drawColor(getResources().getColor(R.color.calendar_title_background));
        } else {
            canvas.drawColor(getResources().getColor(R.color.headache_calendar_base_square_one_day_color));
        }
    }

    private void drawNotesIcon(Canvas canvas) {
        Drawable notes = getResources().getDrawable(R.drawable.ic_attach);
        Rect rect = new Rect();
        // Example for a 90×90 cell: the bounds are left 5, top 40, right 30 and bottom 85.
        rect.set(5, (int) (getHeight() - getHeight() / 1.8f), (int) (getWidth() - getWidth() / 1.5f), getHeight() - 5);
        notes.setBounds(rect);
        notes.draw(canvas);
    }

    private void drawAura(Canvas canvas) {
        Paint myPaint = new Paint();
        myPaint.setColor(getResources().getColor(R.color.aura_calendar));
        myPaint.setStrokeWidth(2);
        myPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Example for a 90×90 cell: the radius is 20, and the center is at about (60.8, 65.3).
        float radius = (float) getHeight() / 4.5f;
        canvas.drawCircle(getWidth() - getWidth() / 4f - radius / 3, getHeight() - getHeight() / 3.65f, radius, myPaint);
    }

    private void drawIntensity(Canvas canvas) {
        List<Point> mPoints = generateTrianglePoints();
        Paint myPaint = new Paint();
        myPaint.setStrokeWidth(2);
        myPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        myPaint.setColor(getColorIntensity());
        Path path = new Path();

        // The path is left open, and the FILL part of FILL_AND_STROKE closes it when filling.
        path.moveTo(mPoints.get(0).getX(), mPoints.get(0).getY());

        for (int i = 1; i < mPoints.size(); i++) {
            path.lineTo(mPoints.get(i).getX(), mPoints.get(i).getY());
        }

        canvas.drawPath(path, myPaint);
    }

    private void drawCircuit(Canvas canvas) {
        Rect rect = new Rect();
        rect.set(0, 0, getWidth(), getHeight());
        Paint myPaint = new Paint();
        myPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        myPaint.setStyle(Paint.Style.STROKE);
        // The 10 px stroke is centered on the rectangle edge.
        myPaint.setStrokeWidth(10);
        canvas.drawRect(rect, myPaint);
    }

    class Point {
        Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        private float x, y;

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

    // Triangle in the bottom-right corner of the cell.
    private List<Point> generateTrianglePoints() {
        List<Point> pointList = new ArrayList<>();
        pointList.add(new Point(getWidth() - getWidth() / 5, getHeight()));
        pointList.add(new Point(getWidth(), getHeight()));
        pointList.add(new Point(getWidth(), getHeight() - getHeight() / 3));
        return pointList;
    }

    private int getColorIntensity() {
        // With minModerate 3 and maxModerate 6: values 1 and 2 are green, 3 to 6 are yellow, and 7
        // and above are pink. If both thresholds are left at 0, every positive intensity is pink.
        if (0 < intensity && intensity < minModerate)
            return getResources().getColor(R.color.green);
        else if (minModerate <= intensity && intensity <= maxModerate)
            return getResources().getColor(R.color.yellow);
        else
            return getResources().getColor(R.color.pink);
    }

    private void getAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The TypedArray is recycled in finally, so it is released even if a read throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemCalendar, defStyleAttr, defStyleRes);
        try {
            hasAura = typedArray.getBoolean(R.styleable.ItemCalendar_aura, false);
            // The default of -1 keeps drawIntensity from running when the attribute is absent.
            intensity = typedArray.getInteger(R.styleable.ItemCalendar_intensity, -1);
            hasNote = typedArray.getBoolean(R.styleable.ItemCalendar_note, false);
            isSelected= typedArray.getBoolean(R.styleable.ItemCalendar_selected, false);
            isMultiDay= typedArray.getBoolean(R.styleable.ItemCalendar_multiDay, false);
        } finally {
            typedArray.recycle();
        }
    }

    public int getIntensity() {
        return intensity;
    }

    public boolean isHasAura() {
        return hasAura;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    public boolean isMultiDay(){
        return isMultiDay;
    }

    /**
     * Sets the selection flag that onDraw reads.
     */
    public void isSelected(boolean selected){
        this.isSelected=selected;
    }

    public boolean isSelectedItem(){
        return this.isSelected;
    }

    public void setHasAura(boolean hasAura) {
        this.hasAura = hasAura;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    /**
     * Like the other setters, this only stores the value, and nothing is redrawn until the view is
     * invalidated.
     */
    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }


    public void setMaxModerate(int maxModerate) {
        this.maxModerate = maxModerate;
    }

    public void setMinModerate(int minModerate) {
        this.minModerate = minModerate;
    }

    public void setMultiDay(boolean multiDay) {
        this.isMultiDay = multiDay;
    }
}
