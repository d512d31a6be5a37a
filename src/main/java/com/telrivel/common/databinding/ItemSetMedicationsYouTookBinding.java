/*
 * Binds the item_set_medications_you_took layout, whose ConstraintLayout root holds a RecyclerView
 * named rv_medications and four TextViews. The inflate overloads create the layout and forward it
 * to bind. bind looks up the five ids one by one and returns a binding only when all were found.
 * The RecyclerView is only held here; this class sets neither its adapter nor its layout manager.
 */
package com.telrivel.common.databinding;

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

import com.telrivel.common.R;

public final class ItemSetMedicationsYouTookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetMedicationsYouTookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root use its XML layout params
    // for that parent type. It also keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_set_medications_you_took, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetMedicationsYouTookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Each null lookup breaks out with id
    // still set to the failing id, and the code after the block runs only on that path.
    missingId: {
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

      // The cast requires a ConstraintLayout root; binding a root from another layout that shares
      // these ids still fails here.
      return new ItemSetMedicationsYouTookBinding((ConstraintLayout) rootView, rvMedications,
          tvDoses, tvEffectiveness, tvEffectivenessValue, tvTimeOfSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
