/*
 * Binds HeadachePickerEarlyDialog's view fields and routes clicks on seven views to its handler
 * methods. The constructor finds each required view by id, casts it into the dialog's field where
 * one exists, and attaches a debouncing click listener that calls the matching handler. It keeps
 * each clickable view in its own field. unbind uses those fields to detach the listeners after
 * nulling the dialog's fields, and it may run only once.
 */
package com.gardetec.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class HeadachePickerEarlyDialog_ViewBinding implements Unbinder {
    private HeadachePickerEarlyDialog target;

    /**
     * Kept only so that unbind can detach the listeners; the iv_next, iv_previous and button
     * entries have no matching field in the dialog.
     */
    private View tvDateView;
    private View llStartView;
    private View llEndView;
    private View ivNextView;
    private View ivPreviousView;
    private View btnCancelView;
    private View btnDoneView;

    public HeadachePickerEarlyDialog_ViewBinding(final HeadachePickerEarlyDialog target, View source) {
        this.target = target;

        // Reused for each lookup: the view is found once and then serves both the field cast and
        // the listener registration.
        View view;
        // The description string names both the field and the method, so a missing id reports
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onDateClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap does not open two pickers. The anonymous class holds the final
        // target, which is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateClicked();
            }
        });
        // Same pattern for the start-time row: field cast plus click routed to onStartTimeClicked.
        view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStart' and method 'onStartTimeClicked'");
        target.llStart = Utils.castView(view, R.id.ll_start_time, "field 'llStart'", LinearLayout.class);
        llStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartTimeClicked();
            }
        });
        // Same pattern for the end-time row, routed to onEndTimeClicked.
        view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEnd' and method 'onEndTimeClicked'");
        target.llEnd = Utils.castView(view, R.id.ll_end_time, "field 'llEnd'", LinearLayout.class);
        llEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEndTimeClicked();
            }
        });
        // These four views are display-only: they get a field and no click listener.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        // iv_next and iv_previous are found only to attach handlers; the dialog keeps no field for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onNextClicked'");
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_previous, "method 'onPreviousClicked'");
        ivPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreviousClicked();
            }
        });
        // Cancel and Done likewise have handler methods but no dialog field.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDoneClicked'");
        btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HeadachePickerEarlyDialog target = this.target;
        // A repeated unbind throws, because the target reference was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the dialog's fields so that it no longer holds the inflated views.
        target.tvDate = null;
        target.llStart = null;
        target.llEnd = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvCurrentTime = null;
        target.llDate = null;

        // Each listener is removed before its view reference is dropped, so the views stop holding
        // the dialog through the listeners' captured target.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        llStartView.setOnClickListener(null);
        llStartView = null;
        llEndView.setOnClickListener(null);
        llEndView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        ivPreviousView.setOnClickListener(null);
        ivPreviousView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
    }
}
