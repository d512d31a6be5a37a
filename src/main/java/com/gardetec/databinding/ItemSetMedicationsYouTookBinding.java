/*
 * Provides typed handles for the item_set_medications_you_took layout: a ConstraintLayout root, a
 * RecyclerView and four text views. Callers inflate through one of the two inflate methods or pass
 * an existing view to bind. Either way, bind resolves the five children by ID in declaration order
 * and, if one is missing, throws with that ID's resource name instead of returning a partial
 * object.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemSetMedicationsYouTookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final TextView tvDoses;

  @NonNull
  public final TextView tvEffectiveness;

  @NonNull
  public final TextView tvEffectivenessValue;

  @NonNull
  public final TextView tvTimeOfSet;

  private ItemSetMedicationsYouTookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMedications, @NonNull TextView tvDoses,
      @NonNull TextView tvEffectiveness, @NonNull TextView tvEffectivenessValue,
      @NonNull TextView tvTimeOfSet) {
    this.rootView = rootView;
    this.rvMedications = rvMedications;
    this.tvDoses = tvDoses;
    this.tvEffectiveness = tvEffectiveness;
    this.tvEffectivenessValue = tvEffectivenessValue;
    this.tvTimeOfSet = tvTimeOfSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetMedicationsYouTookBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding from this overload has a root with no parent, so the caller must add it to a
    // container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetMedicationsYouTookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_set_medications_you_took, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetMedicationsYouTookBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout lacking both rv_medications and tv_doses
      // reports rv_medications.
      id = R.id.rv_medications;
      RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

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

      id = R.id.tv_effectiveness_value;
      TextView tvEffectivenessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectivenessValue == null) {
        break missingId;
      }

      id = R.id.tv_time_of_set;
      TextView tvTimeOfSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfSet == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemSetMedicationsYouTookBinding((ConstraintLayout) rootView, rvMedications,
          tvDoses, tvEffectiveness, tvEffectivenessValue, tvTimeOfSet);
    }
    // Runs only after a break, when id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
