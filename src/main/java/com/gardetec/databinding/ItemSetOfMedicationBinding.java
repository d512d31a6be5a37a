/*
 * Binds the item_set_of_medication layout into one object of typed fields. Its ConstraintLayout
 * root holds a constraint Group, two image views, a RecyclerView, five text views and two plain
 * Views. Both inflate overloads inflate the layout and pass the root to bind, which can also be
 * used on its own for a view inflated elsewhere. bind fetches the eleven children by ID in a fixed
 * order, and the first failed lookup ends binding with a NullPointerException that carries the
 * ID's resource name. All fields are final and set once in the private constructor, so the object
 * cannot be rebound to another view.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemSetOfMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group is an ID-bearing helper inside the ConstraintLayout. Settings such as
   * visibility applied to it carry over to the views it references in the layout.
   */
  @NonNull
  public final Group groupBar;

  @NonNull
  public final ImageView ivClockImage;

  @NonNull
  public final ImageView ivRemoveSet;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final TextView tvDoses;

  @NonNull
  public final TextView tvEffectiveness;

  @NonNull
  public final TextView tvEffectivenessValue;

  @NonNull
  public final TextView tvMedicationsYouTook;

  @NonNull
  public final TextView tvTimeOfSet;

  /**
   * Both View-typed fields accept any view class with their IDs, since only the base View type is
   * required.
   */
  @NonNull
  public final View viewDescriptionOfSet;

  @NonNull
  public final View viewEffectiveness;

  private ItemSetOfMedicationBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBar,
      @NonNull ImageView ivClockImage, @NonNull ImageView ivRemoveSet,
      @NonNull RecyclerView rvMedications, @NonNull TextView tvDoses,
      @NonNull TextView tvEffectiveness, @NonNull TextView tvEffectivenessValue,
      @NonNull TextView tvMedicationsYouTook, @NonNull TextView tvTimeOfSet,
      @NonNull View viewDescriptionOfSet, @NonNull View viewEffectiveness) {
    this.rootView = rootView;
    this.groupBar = groupBar;
    this.ivClockImage = ivClockImage;
    this.ivRemoveSet = ivRemoveSet;
    this.rvMedications = rvMedications;
    this.tvDoses = tvDoses;
    this.tvEffectiveness = tvEffectiveness;
    this.tvEffectivenessValue = tvEffectivenessValue;
    this.tvMedicationsYouTook = tvMedicationsYouTook;
    this.tvTimeOfSet = tvTimeOfSet;
    this.viewDescriptionOfSet = viewDescriptionOfSet;
    this.viewEffectiveness = viewEffectiveness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetOfMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetOfMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. The parent passed
    // here only supplies layout params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_set_of_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetOfMedicationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The Group is looked up like any other child, so a layout that drops group_bar fails
      // binding before any image or text view is checked.
      id = R.id.group_bar;
      Group groupBar = ViewBindings.findChildViewById(rootView, id);
      if (groupBar == null) {
        break missingId;
      }

      id = R.id.iv_clock_image;
      ImageView ivClockImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClockImage == null) {
        break missingId;
      }

      id = R.id.iv_remove_set;
      ImageView ivRemoveSet = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveSet == null) {
        break missingId;
      }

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

      id = R.id.tv_medications_you_took;
      TextView tvMedicationsYouTook = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationsYouTook == null) {
        break missingId;
      }

      id = R.id.tv_time_of_set;
      TextView tvTimeOfSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfSet == null) {
        break missingId;
      }

      id = R.id.view_description_of_set;
      View viewDescriptionOfSet = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionOfSet == null) {
        break missingId;
      }

      id = R.id.view_effectiveness;
      View viewEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (viewEffectiveness == null) {
        break missingId;
      }

      // Twelve arguments in constructor order. Several share the types TextView and View, so a
      // misordered pair would still compile and bind the wrong views.
      return new ItemSetOfMedicationBinding((ConstraintLayout) rootView, groupBar, ivClockImage,
          ivRemoveSet, rvMedications, tvDoses, tvEffectiveness, tvEffectivenessValue,
          tvMedicationsYouTook, tvTimeOfSet, viewDescriptionOfSet, viewEffectiveness);
    }
    // id holds the last ID assigned before the break, so with only view_effectiveness missing, the
    // message names view_effectiveness after ten successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
