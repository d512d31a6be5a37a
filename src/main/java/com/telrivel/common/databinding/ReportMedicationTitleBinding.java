/*
 * Binds the report_medication_title layout, whose LinearLayout root must hold one TextView with ID
 * medication_name, and exposes that TextView as a field. Either inflate overload leads to bind,
 * which fails with an exception naming the ID when the child is absent.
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

public final class ReportMedicationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView medicationName;

  private ReportMedicationTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView medicationName) {
    this.rootView = rootView;
    this.medicationName = medicationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMedicationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMedicationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, because that would return the parent instead of
    // this layout's root. The root is added to parent below instead, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.report_medication_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMedicationTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can only be medication_name when the error path is reached.
      id = R.id.medication_name;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ReportMedicationTitleBinding((LinearLayout) rootView, medicationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
