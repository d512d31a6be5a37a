/*
 * Wraps the simple_medication_row layout, a RelativeLayout row with a medication name and
 * description, a rate container and four rate images, as typed fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up seven children in a fixed order and
 * either returns a binding with every field set or throws naming the first missing ID. The root is
 * exposed twice, through getRoot() and as rootMedicationRow, and both refer to the same
 * RelativeLayout.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class SimpleMedicationRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView medicationDescription;

  @NonNull
  public final TextView medicationName;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final LinearLayout rateContainer;

  /**
   * The same object as rootView, taken from the root itself rather than looked up among its
   * children.
   */
  @NonNull
  public final RelativeLayout rootMedicationRow;

  private SimpleMedicationRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView medicationDescription, @NonNull TextView medicationName,
      @NonNull ImageView rate1, @NonNull ImageView rate2, @NonNull ImageView rate3,
      @NonNull ImageView rate4, @NonNull LinearLayout rateContainer,
      @NonNull RelativeLayout rootMedicationRow) {
    this.rootView = rootView;
    this.medicationDescription = medicationDescription;
    this.medicationName = medicationName;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rateContainer = rateContainer;
    this.rootMedicationRow = rootMedicationRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleMedicationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleMedicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment happens in the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_medication_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleMedicationRowBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups search the whole tree below the root, so the four rate images are found whether or
    // not they sit inside rate_container. With rate_3 missing, for instance, the block is left at
    // rate_3, and rate_4 and rate_container are never looked up.
    missingId: {
      id = R.id.medication_description;
      TextView medicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (medicationDescription == null) {
        break missingId;
      }

      id = R.id.medication_name;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      id = R.id.rate_1;
      ImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate_2;
      ImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate_3;
      ImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate_4;
      ImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate_container;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      // Both this cast and the one below need a RelativeLayout root. Any other root type throws
      // ClassCastException after all seven lookups have passed.
      RelativeLayout rootMedicationRow = (RelativeLayout) rootView;

      return new SimpleMedicationRowBinding((RelativeLayout) rootView, medicationDescription,
          medicationName, rate1, rate2, rate3, rate4, rateContainer, rootMedicationRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
