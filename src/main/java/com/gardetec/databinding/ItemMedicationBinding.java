/*
 * Binds the item_medication layout, whose root is a ConstraintLayout, to one CheckBox, one nested
 * ConstraintLayout and three TextViews. inflate creates the view tree and passes it to bind. bind
 * resolves each child by ID in a fixed order and only then builds the object. If a lookup fails,
 * bind throws a NullPointerException that names the missing ID.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectMedication;

  /**
   * A descendant found by ID, separate from the root ConstraintLayout returned by getRoot; both
   * have the same type, so the two are easy to mix up.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView tvDoses;

  @NonNull
  public final TextView tvEffectiveness;

  @NonNull
  public final TextView tvMedicationName;

  private ItemMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectMedication, @NonNull ConstraintLayout constraintContainer,
      @NonNull TextView tvDoses, @NonNull TextView tvEffectiveness,
      @NonNull TextView tvMedicationName) {
    this.rootView = rootView;
    this.cbSelectMedication = cbSelectMedication;
    this.constraintContainer = constraintContainer;
    this.tvDoses = tvDoses;
    this.tvEffectiveness = tvEffectiveness;
    this.tvMedicationName = tvMedicationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sets up layout params; attachToRoot false keeps the item root as the
    // return value, even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_select_medication;
      CheckBox cbSelectMedication = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectMedication == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // R.id.tv_doses is also used by ItemMedicationSetBinding; each lookup searches only the
      // rootView tree passed in, so the shared ID does not clash.
      id = R.id.tv_doses;
      TextView tvDoses = ViewBindings.findChildViewById(rootView, id);
      if (tvDoses == null) {
        break missingId;
      }

      id = R.id.tv_effectiveness;
      TextView tvEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveness == null) {
        break missingId;
      }

      id = R.id.tv_medication_name;
      TextView tvMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationName == null) {
        break missingId;
      }

      // Succeeds only when the layout root really is a ConstraintLayout; any other root class
      // throws ClassCastException at this cast after all five lookups pass.
      return new ItemMedicationBinding((ConstraintLayout) rootView, cbSelectMedication,
          constraintContainer, tvDoses, tvEffectiveness, tvMedicationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
