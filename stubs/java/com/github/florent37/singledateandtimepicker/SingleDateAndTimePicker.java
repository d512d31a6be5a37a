// Stand-in for SingleDateAndTimePicker (com.github.florent37:singledateandtimepicker), which no
// registry serves: only the members this app calls.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Date;

/**
 * Inflated from layouts; it holds the picked date (the real picker's wheels are not drawn).
 */
public class SingleDateAndTimePicker extends FrameLayout {

    private Date date = new Date();

    public SingleDateAndTimePicker(Context context) {
        super(context);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Date getDate() {
        return date;
    }

    public void setDefaultDate(Date date) {
        this.date = date;
    }
}
