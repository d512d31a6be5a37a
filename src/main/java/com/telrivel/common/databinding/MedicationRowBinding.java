/*
 * Binds the medication_row layout, a LinearLayout with a delete ImageView and a CheckBox, to typed
 * fields. inflate creates the tree and defers to bind, which looks up both children and fails fast
 * when either is absent, so the constructor receives only non-null views.
 */
package com.telrivel.common.databinding;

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

import com.telrivel.common.R;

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
    // The parent argument only shapes layout params. Attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.medication_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_delete is missing, medication_checkBox is never searched. id still holds iv_delete
    // when the block exits, and that id ends up in the exception.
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

      // The root cast requires medication_row's top element to be a LinearLayout; otherwise this
      // throws ClassCastException.
      return new MedicationRowBinding((LinearLayout) rootView, ivDelete, medicationCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
