/*
 * A RecyclerView that caps its own height: onMeasure lets the normal measure pass run, then clamps
 * the measured height to the limit from setMaxHeight and keeps the width.
 */
package com.gardetec.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView  extends RecyclerView {
    /**
     * -1 means no cap; any other value, zero included, caps the height. setMaxHeight doesn't
     * request a layout, so a new cap applies on the next measure pass.
     */
    private int maxHeight = -1;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // Apply max height here if it is set
        if(maxHeight != -1 && height > maxHeight)
            height = maxHeight;

        // Must follow super.onMeasure so the clamped height replaces the one the layout manager
        // produced.
        super.setMeasuredDimension(width, height);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
