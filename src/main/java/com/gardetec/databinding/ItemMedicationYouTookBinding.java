/*
 * Holds typed references to the two text views of the item_medication_you_took layout under its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up every
 * required child by ID and fails with the missing ID's resource name if any is absent.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemMedicationYouTookBinding implements ViewBinding {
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

  @NonNull
  public static ItemMedicationYouTookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it.
    // Attaching is left to the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_medication_you_took, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationYouTookBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // The cast assumes the layout's root is a ConstraintLayout; another root type would throw
      // ClassCastException here.
      return new ItemMedicationYouTookBinding((ConstraintLayout) rootView, tvDosesValue,
          tvNameOfMedication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
