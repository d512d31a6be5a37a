/*
 * Wraps the views of the item_medication_you_took_with_doses layout: a LinearLayout root holding
 * three TextViews that are looked up by id. Callers either inflate the layout through one of the
 * two inflate methods, which end in bind, or pass an already inflated root straight to bind. Both
 * paths return an instance whose fields are already resolved, or throw if the layout lacks one of
 * the ids.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemMedicationYouTookWithDosesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDosesValue;

  @NonNull
  public final TextView tvEffectiveness;

  @NonNull
  public final TextView tvNameOfMedication;

  private ItemMedicationYouTookWithDosesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDosesValue, @NonNull TextView tvEffectiveness,
      @NonNull TextView tvNameOfMedication) {
    this.rootView = rootView;
    this.tvDosesValue = tvDosesValue;
    this.tvEffectiveness = tvEffectiveness;
    this.tvNameOfMedication = tvNameOfMedication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationYouTookWithDosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationYouTookWithDosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching
    // happens in the next step. So attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_medication_you_took_with_doses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationYouTookWithDosesBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so when a lookup returns null the break leaves the block and the
    // error names that id. Lookups run in field order, so if both tv_effectiveness and
    // tv_name_of_medication are missing, only tv_effectiveness is reported.
    missingId: {
      id = R.id.tv_doses_value;
      TextView tvDosesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDosesValue == null) {
        break missingId;
      }

      id = R.id.tv_effectiveness;
      TextView tvEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveness == null) {
        break missingId;
      }

      id = R.id.tv_name_of_medication;
      TextView tvNameOfMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfMedication == null) {
        break missingId;
      }

      return new ItemMedicationYouTookWithDosesBinding((LinearLayout) rootView, tvDosesValue,
          tvEffectiveness, tvNameOfMedication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
