/*
 * Gives typed access to the item_medication_set layout, a RelativeLayout holding a CheckBox, two
 * ImageViews, a LinearLayout and a TextView. The flow runs from inflate to bind to the private
 * constructor, and bind can also wrap a tree that was inflated elsewhere. A missing child makes
 * bind throw a NullPointerException naming that child's ID.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemMedicationSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chbMedication;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llDoses;

  @NonNull
  public final TextView tvDoses;

  /**
   * ivMinus and ivPlus share a type, so passing them in swapped order would compile but link each
   * field to the other icon.
   */
  private ItemMedicationSetBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chbMedication, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llDoses, @NonNull TextView tvDoses) {
    this.rootView = rootView;
    this.chbMedication = chbMedication;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llDoses = llDoses;
    this.tvDoses = tvDoses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; a non-null parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_medication_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chb_medication;
      CheckBox chbMedication = ViewBindings.findChildViewById(rootView, id);
      if (chbMedication == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_doses;
      LinearLayout llDoses = ViewBindings.findChildViewById(rootView, id);
      if (llDoses == null) {
        break missingId;
      }

      id = R.id.tv_doses;
      TextView tvDoses = ViewBindings.findChildViewById(rootView, id);
      if (tvDoses == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // class.
      return new ItemMedicationSetBinding((RelativeLayout) rootView, chbMedication, ivMinus, ivPlus,
          llDoses, tvDoses);
    }
    // The resource name of the failed id goes into the message, so the error names the layout ID
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
