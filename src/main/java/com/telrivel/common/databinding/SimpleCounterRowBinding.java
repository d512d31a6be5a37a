/*
 * Wraps the simple_counter_row layout, a LinearLayout root containing a nested LinearLayout, three
 * TextViews and a SeekBar, each exposed as a final field. inflate produces the layout's root, and
 * bind finds the five children by ID in declaration order. bind stops at the first missing child
 * and throws with its resource name. Every field is set once in the private constructor, which
 * bind calls only after all five children are found.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class SimpleCounterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEfficiencyMedication;

  @NonNull
  public final TextView medicationCounter;

  @NonNull
  public final SeekBar medicationEfficiency;

  @NonNull
  public final TextView medicationName;

  @NonNull
  public final TextView tvMedicationNumbers;

  private SimpleCounterRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEfficiencyMedication, @NonNull TextView medicationCounter,
      @NonNull SeekBar medicationEfficiency, @NonNull TextView medicationName,
      @NonNull TextView tvMedicationNumbers) {
    this.rootView = rootView;
    this.llEfficiencyMedication = llEfficiencyMedication;
    this.medicationCounter = medicationCounter;
    this.medicationEfficiency = medicationEfficiency;
    this.medicationName = medicationName;
    this.tvMedicationNumbers = tvMedicationNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleCounterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleCounterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, because inflating with true
    // would return parent and bind would then search the wrong view. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.simple_counter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleCounterRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so whichever check breaks out leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.ll_efficiency_medication;
      LinearLayout llEfficiencyMedication = ViewBindings.findChildViewById(rootView, id);
      if (llEfficiencyMedication == null) {
        break missingId;
      }

      id = R.id.medication_counter;
      TextView medicationCounter = ViewBindings.findChildViewById(rootView, id);
      if (medicationCounter == null) {
        break missingId;
      }

      id = R.id.medication_efficiency;
      // The result takes the type declared at the call site. If this ID is on a view that is not a
      // SeekBar, the assignment fails with ClassCastException rather than with the missing-view
      // message.
      SeekBar medicationEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (medicationEfficiency == null) {
        break missingId;
      }

      id = R.id.medication_name;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      id = R.id.tv_medication_numbers;
      TextView tvMedicationNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationNumbers == null) {
        break missingId;
      }

      return new SimpleCounterRowBinding((LinearLayout) rootView, llEfficiencyMedication,
          medicationCounter, medicationEfficiency, medicationName, tvMedicationNumbers);
    }
    // For example, if the first four children are present but tv_medication_numbers is not, the
    // message names tv_medication_numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
