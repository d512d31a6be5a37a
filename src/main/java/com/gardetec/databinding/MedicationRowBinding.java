/*
 * Wraps the medication_row layout, a LinearLayout with a delete icon and a medication check box,
 * in typed fields. Inflation and binding of an existing root both end in bind, which resolves the
 * two children once and fails with the missing child's resource name if either is absent.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class MedicationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CheckBox medicationCheckBox;

  private MedicationRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull CheckBox medicationCheckBox) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.medicationCheckBox = medicationCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so true with a null parent throws from
    // addView. With false, the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.medication_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationRowBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // iv_delete is checked before medication_checkBox, so with both missing the message names
    // iv_delete.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.medication_checkBox;
      CheckBox medicationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (medicationCheckBox == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new MedicationRowBinding((LinearLayout) rootView, ivDelete, medicationCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
