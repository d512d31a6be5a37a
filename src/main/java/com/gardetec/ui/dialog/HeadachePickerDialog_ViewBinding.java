/*
 * Binds HeadachePickerDialog's four annotated view fields to the inflated layout, and clears them
 * again on unbind. The constructor looks up each id in the root view and casts it to the field's
 * type. unbind drops the dialog reference first and then nulls each field, so the binder can be
 * used only once.
 */
package com.gardetec.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;
import com.gardetec.view.DetailTimePicker;

public class HeadachePickerDialog_ViewBinding implements Unbinder {
    private HeadachePickerDialog target;

    public HeadachePickerDialog_ViewBinding(HeadachePickerDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent or
        // the view has another type, so a layout mismatch surfaces at bind time.
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", DetailTimePicker.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
    }

    @Override
    public void unbind() {
        HeadachePickerDialog target = this.target;
        // A second unbind call throws, because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurrentTime = null;
        target.timePicker = null;
        target.btnCancel = null;
        target.btnDone = null;
    }
}
