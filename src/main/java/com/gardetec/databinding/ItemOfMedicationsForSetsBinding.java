/*
 * Wraps the item_of_medications_for_sets layout, a ConstraintLayout root with two required text
 * views, in an object with typed fields. Every creation path ends in bind. The one-argument
 * inflate forwards with no parent, the three-argument inflate inflates and optionally attaches,
 * and bind checks both children before building the object.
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

public final class ItemOfMedicationsForSetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDosesValue;

  @NonNull
  public final TextView tvNameOfMedication;

  private ItemOfMedicationsForSetsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOfMedicationsForSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfMedicationsForSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately lets the parent
    // supply layout params while this method controls attaching. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_of_medications_for_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfMedicationsForSetsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If tv_doses_value is missing, tv_name_of_medication is never looked up and the exception
      // names tv_doses_value.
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

      return new ItemOfMedicationsForSetsBinding((ConstraintLayout) rootView, tvDosesValue,
          tvNameOfMedication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
