/*
 * Binds the fragment_medication_doses layout: a ConstraintLayout root with cancel and next/done
 * buttons, minus and plus pill images, an effectiveness SeekBar and three text views. inflate
 * builds the tree from the layout resource and delegates to bind. bind resolves the eight child
 * ids in order, then either returns a binding with all of them set or throws a
 * NullPointerException naming the first id it could not find. The fields are final and public, so
 * the views are read straight from the binding after bind returns.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentMedicationDosesBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the incoming root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNextDone;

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

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private FragmentMedicationDosesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnNextDone, @NonNull ImageView ivMinusPill,
      @NonNull ImageView ivPlusPill, @NonNull SeekBar seekEffective,
      @NonNull TextView tvCountOfPills, @NonNull TextView tvHowEffectiveWasIt,
      @NonNull TextView tvNameMedication) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNextDone = btnNextDone;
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
  public static FragmentMedicationDosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationDosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root. Attaching is left to addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_medication_doses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationDosesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the missing view.
    int id;
    // Every failed check jumps past the return to the throw; the return is reached only when all
    // eight views were found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next_done;
      Button btnNextDone = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDone == null) {
        break missingId;
      }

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

      // Example: with both pill images present but seek_effective missing, the lookups stop here
      // and the three text views are never searched.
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

      // The ConstraintLayout cast throws ClassCastException if the root is another type, even
      // after all eight lookups succeeded.
      return new FragmentMedicationDosesBinding((ConstraintLayout) rootView, btnCancel, btnNextDone,
          ivMinusPill, ivPlusPill, seekEffective, tvCountOfPills, tvHowEffectiveWasIt,
          tvNameMedication);
    }
    // Converts the failed id into its full package:type/entry name, and that name becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
