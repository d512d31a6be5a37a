/*
 * Binds the report_medication_title_double layout, a LinearLayout root holding two TextViews,
 * medication_effectiveness and medication_name. Both inflate overloads inflate the layout and hand
 * its root to bind, which looks up the two children in order and throws when one is missing. The
 * root serves as both rootView and llTitleContainer.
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

public final class ReportMedicationTitleDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final TextView medicationEffectiveness;

  @NonNull
  public final TextView medicationName;

  private ReportMedicationTitleDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleContainer, @NonNull TextView medicationEffectiveness,
      @NonNull TextView medicationName) {
    this.rootView = rootView;
    this.llTitleContainer = llTitleContainer;
    this.medicationEffectiveness = medicationEffectiveness;
    this.medicationName = medicationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMedicationTitleDoubleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMedicationTitleDoubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, whereas passing true
    // would return the parent. The root is then added by hand when attachToParent is set, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.report_medication_title_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMedicationTitleDoubleBinding bind(@NonNull View rootView) {
    // The root is cast before the labelled block, so a root of another type fails with
    // ClassCastException before any child lookup. It needs no lookup since it is the container
    // itself.
    LinearLayout llTitleContainer = (LinearLayout) rootView;

    int id;
    // Lookups run effectiveness first, then name. If both were missing, the message would name
    // only medication_effectiveness, because the first failure breaks out.
    missingId: {
      id = R.id.medication_effectiveness;
      TextView medicationEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (medicationEffectiveness == null) {
        break missingId;
      }

      id = R.id.medication_name;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      return new ReportMedicationTitleDoubleBinding((LinearLayout) rootView, llTitleContainer,
          medicationEffectiveness, medicationName);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
