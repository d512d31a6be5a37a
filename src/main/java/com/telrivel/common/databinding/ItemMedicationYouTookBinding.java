/*
 * Gives typed access to the two text views of the medication row, the medication name and the
 * doses value, under a ConstraintLayout root. The inflate methods inflate the layout and call
 * bind, which finds both views by id. A missing view throws a NullPointerException that names the
 * first absent id.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemMedicationYouTookBinding implements ViewBinding {
  /**
   * Root of the row; bind casts it to the AndroidX ConstraintLayout, so a different root type in
   * the layout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDosesValue;

  @NonNull
  public final TextView tvNameOfMedication;

  private ItemMedicationYouTookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDosesValue, @NonNull TextView tvNameOfMedication) {
    this.rootView = rootView;
    this.tvDosesValue = tvDosesValue;
    this.tvNameOfMedication = tvNameOfMedication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationYouTookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the row's root is returned for bind; attachToParent true
   * requires a non-null parent for addView.
   */
  @NonNull
  public static ItemMedicationYouTookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medication_you_took, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_doses_value before tv_name_of_medication, so when both are missing the error names
   * tv_doses_value. Only the root's descendants are searched.
   */
  @NonNull
  public static ItemMedicationYouTookBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id keeps the last looked-up id so the failing view can be named after a break.
    missingId: {
      id = R.id.tv_doses_value;
      TextView tvDosesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDosesValue == null) {
        break missingId;
      }

      id = R.id.tv_name_of_medication;
      TextView tvNameOfMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfMedication == null) {
        break missingId;
      }

      // Both views were found; the root is cast to ConstraintLayout only here.
      return new ItemMedicationYouTookBinding((ConstraintLayout) rootView, tvDosesValue,
          tvNameOfMedication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
