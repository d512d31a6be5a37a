/*
 * Binds the item_effective_medication layout, a ConstraintLayout with minus and plus ImageViews, a
 * count TextView, a SeekBar, a medication name and a prompt label. inflate builds the view tree
 * from the resource and hands it to bind, which checks all six children before constructing the
 * holder, so a returned binding never carries a null field. Callers read the public fields
 * directly; this class attaches no listeners or values.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemEffectiveMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMinusPill;

  @NonNull
  public final ImageView ivPlusPill;

  @NonNull
  public final SeekBar seekEffective;

  @NonNull
  public final TextView tvCountOfPills;

  @NonNull
  public final TextView tvHowEffectiveWasIt;

  @NonNull
  public final TextView tvNameMedication;

  private ItemEffectiveMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMinusPill, @NonNull ImageView ivPlusPill,
      @NonNull SeekBar seekEffective, @NonNull TextView tvCountOfPills,
      @NonNull TextView tvHowEffectiveWasIt, @NonNull TextView tvNameMedication) {
    this.rootView = rootView;
    this.ivMinusPill = ivMinusPill;
    this.ivPlusPill = ivPlusPill;
    this.seekEffective = seekEffective;
    this.tvCountOfPills = tvCountOfPills;
    this.tvHowEffectiveWasIt = tvHowEffectiveWasIt;
    this.tvNameMedication = tvNameMedication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectiveMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectiveMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below so the inflater returns the item root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_effective_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectiveMedicationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can report whichever lookup
    // failed last.
    int id;
    missingId: {
      id = R.id.iv_minus_pill;
      ImageView ivMinusPill = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusPill == null) {
        break missingId;
      }

      id = R.id.iv_plus_pill;
      ImageView ivPlusPill = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusPill == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning to SeekBar casts the found view; a view with
      // this id but of another type fails with ClassCastException, not the missing-ID error.
      id = R.id.seek_effective;
      SeekBar seekEffective = ViewBindings.findChildViewById(rootView, id);
      if (seekEffective == null) {
        break missingId;
      }

      id = R.id.tv_count_of_pills;
      TextView tvCountOfPills = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOfPills == null) {
        break missingId;
      }

      id = R.id.tv_how_effective_was_it;
      TextView tvHowEffectiveWasIt = ViewBindings.findChildViewById(rootView, id);
      if (tvHowEffectiveWasIt == null) {
        break missingId;
      }

      id = R.id.tv_name_medication;
      TextView tvNameMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMedication == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemEffectiveMedicationBinding((ConstraintLayout) rootView, ivMinusPill,
          ivPlusPill, seekEffective, tvCountOfPills, tvHowEffectiveWasIt, tvNameMedication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
