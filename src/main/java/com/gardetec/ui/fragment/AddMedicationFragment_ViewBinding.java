/*
 * Connects AddMedicationFragment's two OnClick methods to their buttons. The constructor finds
 * each required button in the inflated layout and installs a listener that forwards to
 * addAnotherMedication or done. unbind removes those listeners and drops the references. The
 * fragment gets this object from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.gardetec.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class AddMedicationFragment_ViewBinding implements Unbinder {
  private AddMedicationFragment target;

  /**
   * Kept so that unbind can detach the listeners installed here.
   */
  private View addAnotherMedicationButton;
  private View doneButton;

  @UiThread
  public AddMedicationFragment_ViewBinding(final AddMedicationFragment target, View source) {
    this.target = target;

    addAnotherMedicationButton = Utils.findRequiredView(source, R.id.btn_add_another_medication, "method 'addAnotherMedication'");
    // ButterKnife's debouncing listener ignores further clicks until a posted reset runs on the
    // main thread, so a quick double tap triggers one call.
    addAnotherMedicationButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAnotherMedication();
      }
    });
    doneButton = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
    doneButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addAnotherMedicationButton.setOnClickListener(null);
    addAnotherMedicationButton = null;
    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
