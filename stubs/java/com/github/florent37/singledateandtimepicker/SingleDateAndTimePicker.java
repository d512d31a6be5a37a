// Stand-in for SingleDateAndTimePicker (com.github.florent37:singledateandtimepicker), which no
// registry serves: only the members this app calls.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app only inflates this view from layouts and holds it in binding fields, so it has just
 * the inflation constructors.
 */
public class SingleDateAndTimePicker extends FrameLayout {

    public SingleDateAndTimePicker(Context context) {
        super(context);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
