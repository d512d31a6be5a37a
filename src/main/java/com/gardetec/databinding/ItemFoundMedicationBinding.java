/*
 * Binds the item_found_medication layout, a RelativeLayout root with TextViews for a medication's
 * name and type. Both inflate overloads end in bind, which resolves the two children in turn and
 * returns a holder whose final fields are checked non-null.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemFoundMedicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNameOfFoundMedication;

  @NonNull
  public final TextView tvTypeOfMedication;

  private ItemFoundMedicationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNameOfFoundMedication, @NonNull TextView tvTypeOfMedication) {
    this.rootView = rootView;
    this.tvNameOfFoundMedication = tvNameOfFoundMedication;
    this.tvTypeOfMedication = tvTypeOfMedication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoundMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoundMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach, so bind always gets the
    // RelativeLayout root; addView below attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_found_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoundMedicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name_of_found_medication;
      TextView tvNameOfFoundMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfFoundMedication == null) {
        break missingId;
      }

      // Checked after the name view, so if both are absent the exception reports
      // tv_name_of_found_medication.
      id = R.id.tv_type_of_medication;
      TextView tvTypeOfMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfMedication == null) {
        break missingId;
      }

      return new ItemFoundMedicationBinding((RelativeLayout) rootView, tvNameOfFoundMedication,
          tvTypeOfMedication);
    }
    // getResourceName turns the failing integer id into its full resource name, and it is called
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
