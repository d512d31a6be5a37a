package com.gardetec.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.gardetec.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Calendar day cell drawn entirely on the canvas. State comes from the constructor, XML attributes
 * or setters. Setters do not redraw, so callers must invalidate().
 */
public class ItemCalendar extends View {

    private boolean isSelected;
    private boolean hasAura;
    private boolean hasNote;
    private boolean isMultiDay;
    /**
     * 0 or below draws no triangle. The XML default is -1.
     */
    private int intensity;

    public ItemCalendar(Context context) {super(context);}
    public ItemCalendar(Context context, boolean hasAura,
                        boolean hasNote,boolean isSelected,boolean isMultiDay,int intensity) {
        super(context);
        this.hasAura = hasAura;
        this.hasNote = hasNote;
        this.isSelected = isSelected;
        this.isMultiDay = isMultiDay;
        this.intensity = intensity;
    }

    public ItemCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context,attrs,0,0);
    }

    public ItemCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context,attrs,defStyleAttr,0);
    }

    public ItemCalendar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttrs(context,attrs,defStyleAttr,defStyleRes);
    }


    /**
     * Draws the view and all its elements
     * @param canvas the Canvas on which the view is drawn
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A selected day with nothing else gets only the border, with no background fill.
        if(!hasAura && !hasNote && intensity <= 0 && isSelected){
            drawCircuit(canvas);
            return;
        }

        // drawColor fills the whole canvas, so the background must come before the border and
        // icons.
        if(isSelected){
            drawMultiDay(canvas);
            drawCircuit(canvas);
        } else{
            drawMultiDay(canvas);
        }
        if (hasNote) {
            drawNotesIcon(canvas);
        }
        if (hasAura) {
            drawAura(canvas);
        }
        // Drawn last so the triangle sits on top of the other marks.
        if (intensity > 0) {
            drawIntensity(canvas);
        }

    }

    /**
     *  Fills the background with the multi-day or the one-day color
     *
     *
     * @param canvas the Canvas for which we draw the element
     */
    private void drawMultiDay(Canvas canvas){
        if(isMultiDay){
            canvas.drawColor(getResources().getColor(R.color.calendar_title_background));
        } else {
            canvas.drawColor(getResources().getColor(R.color.headache_calendar_base_square_one_day_color));
        }
    }


    /**
     *  Inside is created the rectangle to draw notes icon
     *
     *
     * @param canvas the Canvas for which we draw the element
     */
    private void drawNotesIcon(Canvas canvas){
        Drawable img = getResources().getDrawable(R.drawable.ic_attach);
        Rect drawableRect = new Rect();
        // For a 100x100 view the bounds are (5, 44, 33, 95), in the lower-left corner.
        drawableRect.set(5, (int) (getHeight() - getHeight()/1.8f),
                (int) (getWidth() - getWidth()/1.5f), getHeight()-5);
        img.setBounds(drawableRect);
        img.draw(canvas);
    }

    /**
     *  Inside is created the circle to draw aura
     *
     *
     * @param canvas the Canvas for which we draw the element
     */
    private void drawAura(Canvas canvas){
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.aura_calendar));
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // For width 100 and height 90: radius 20, centre about (68.3, 65.3).
        float radius = getHeight()/4.5f;
        canvas.drawCircle( (getWidth() - getWidth()/4f) - radius/3,
                (getHeight() -getHeight()/3.65f), radius, paint);
    }

    /**
     * Inside is created the triangle to draw intensity
     *
     *
     * @param canvas the Canvas for which we draw the element
     */

    private void drawIntensity(Canvas canvas){
        // Triangle in the bottom-right corner. For 100x90 its points are (80,90), (100,90),
        // (100,60). The path is not closed; the fill closes it.
        List<Point> points = generateTrianglePoints();
        Paint paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(getColorIntensity());
        Path path = new Path();
        path.moveTo(points.get(0).getX(), points.get(0).getY());
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).getX(), points.get(i).getY());
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a border around the view to mark it as selected
     *
     *
     * @param canvas the Canvas for which we draw the element
     */
    private void drawCircuit(Canvas canvas){
        Rect r = new Rect();
        r.set(0, 0, getWidth(), getHeight());
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the view edge, so about half of its 10px falls outside the
        // bounds.
        paint.setStrokeWidth(10);
        canvas.drawRect(r, paint);
    }

    /**
     * Inside is created list of points for triangle to draw intensity
     *
     */
    private List<Point> generateTrianglePoints(){
        List<Point> points = new ArrayList<Point>();
        //Points for triangle
        points.add(new Point(getWidth() - getWidth()/5, getHeight()));
        points.add(new Point(getWidth(), getHeight()));
        points.add(new Point(getWidth(), getHeight()-getHeight()/3));
        return points;
    }

    /**
     *
     * @return the color of intensity according ranges
     */
    private int getColorIntensity(){
        int color;
        // 1-3 is green, 4-6 is yellow, and anything above 6 is pink. It is only called when
        // intensity > 0.
        if(intensity>0 && intensity<=3){
            color = getResources().getColor(R.color.green);
        } else { if(4<=intensity && intensity <=6) {
            color = getResources().getColor(R.color.yellow);
        } else{
            color = getResources().getColor(R.color.pink);
        }
        }
        return color;
    }

    private void getAttrs(Context context, AttributeSet attributeSet,int defStyleAttr,int defStyleRes) {
        // The indices are positions in R.styleable.ItemCalendar and must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemCalendar, defStyleAttr, defStyleRes);

        try {
            hasAura = typedArray.getBoolean(0, false);
            intensity = typedArray.getInteger(1, -1);
            hasNote = typedArray.getBoolean(3, false);
            isSelected = typedArray.getBoolean(4, false);
            isMultiDay = typedArray.getBoolean(2, false);
        } finally {
            // In finally so the TypedArray is recycled even if a read throws.
            typedArray.recycle();
        }
    }

    /**
     * Inside there are getters and setters for presented class
     *
     */

    public int getIntensity() {
        return intensity;
    }

    public boolean isHasAura() {
        return hasAura;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    public boolean isMultiDay() {
        return isMultiDay;
    }

    /**
     * Setter despite its name; isSelectedItem is the getter.
     */
    public void isSelected(boolean isSelected){
        this.isSelected = isSelected;
    }

    public boolean isSelectedItem() {
        return isSelected;
    }

    public void setHasAura(boolean hasAura) {
        this.hasAura = hasAura;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setMultiDay(boolean multiDay) {
        isMultiDay = multiDay;
    }

    /**
     * This is class represents 2D point with x and y coordinates
     *
     */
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
