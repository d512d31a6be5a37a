/*
 * Binds simple_medication_row, a LinearLayout root with one TextView, medication_name, and exposes
 * that view as a field. Both inflate overloads end in bind, which throws with the ID's resource
 * name when the TextView is missing.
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

public final class SimpleMedicationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView medicationName;

  private SimpleMedicationRowBinding(@NonNull LinearLayout rootView,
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
  public static SimpleMedicationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleMedicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. When attachToParent is true the root is
    // added to parent here, so parent must be non-null.
    View root = inflater.inflate(R.layout.simple_medication_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleMedicationRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.medication_name;
      // The search covers rootView's children and their descendants, but not rootView itself.
      TextView medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new SimpleMedicationRowBinding((LinearLayout) rootView, medicationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
