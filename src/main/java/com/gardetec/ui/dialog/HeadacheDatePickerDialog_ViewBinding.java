/*
 * Connects the date picker dialog's seven view fields and seven click handlers to views in the
 * inflated layout, and undoes the work on unbind. Each clickable view is looked up once with
 * findRequiredView. The view is cast into its field when the dialog also keeps it, and held in a
 * private View field so unbind can remove its listener. The current-time label gets a field but no
 * listener, and the cancel button gets a listener but no field.
 */
package com.gardetec.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class HeadacheDatePickerDialog_ViewBinding implements Unbinder {
  private HeadacheDatePickerDialog target;

  private View view7f090508;

  private View view7f090507;

  private View view7f0904bf;

  private View view7f0904be;

  private View view7f0900c3;

  private View view7f09009d;

  private View view7f090094;

  @UiThread
  public HeadacheDatePickerDialog_ViewBinding(final HeadacheDatePickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, and castView
    // throws when the view is not a TextView; each description names both the field and the
    // method, so the error points at the right member.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onStartTimeClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f090508 = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so one quick double tap does not
    // open a second picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onStartDateClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onEndTimeClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onEndDateClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClicked();
      }
    });
    // Bound as a field only; its text is set by calculateTimes and it takes no clicks.
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_still_ongoing, "field 'btnStillOngoing' and method 'onStillOngoingClicked'");
    target.btnStillOngoing = Utils.castView(view, R.id.btn_still_ongoing, "field 'btnStillOngoing'", Button.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStillOngoingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onDoneClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    // Bound for its click only; the dialog keeps no field for the cancel button.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadacheDatePickerDialog target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the dialog holds no views, so none of its methods that touch these fields,
    // such as calculateTimes, may run after unbind.
    target.tvStartTime = null;
    target.tvStartDate = null;
    target.tvEndTime = null;
    target.tvEndDate = null;
    target.tvCurrentTime = null;
    target.btnStillOngoing = null;
    target.btnDone = null;

    // Each listener captures target, so removing it stops the views from holding the dialog.
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
