/*
 * Wraps the report_medication_title layout, a LinearLayout holding a single text view for a
 * medication's name, as a typed field. Inflating through either overload or binding an existing
 * root ends in bind, which resolves medicationName once or throws naming the missing ID.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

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
    // Inflates unattached, so the result is the layout's own root, then attaches by hand when
    // asked. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.report_medication_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMedicationTitleBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.medication_name;
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new ReportMedicationTitleBinding((LinearLayout) rootView, medicationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
