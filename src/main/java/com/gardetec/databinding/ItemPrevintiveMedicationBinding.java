/*
 * Exposes the single checkbox of the item_previntive_medication layout together with its
 * ConstraintLayout root. The inflate overloads inflate that layout and hand the result to bind.
 * bind requires the checkbox by ID and otherwise throws with its resource name.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemPrevintiveMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPreventiveMedication;

  private ItemPrevintiveMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPreventiveMedication) {
    this.rootView = rootView;
    this.cbPreventiveMedication = cbPreventiveMedication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrevintiveMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrevintiveMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_previntive_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrevintiveMedicationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With one required view, the break can only carry cb_preventive_medication's ID, so a
      // failure always names that ID.
      id = R.id.cb_preventive_medication;
      CheckBox cbPreventiveMedication = ViewBindings.findChildViewById(rootView, id);
      if (cbPreventiveMedication == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind only accepts a view whose class is ConstraintLayout
      // or a subclass.
      return new ItemPrevintiveMedicationBinding((ConstraintLayout) rootView,
          cbPreventiveMedication);
    }
    // Turns the numeric ID into its full resource name so the exception message shows a readable
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
