/*
 * Binds the report_medication_quantity layout, a LinearLayout root containing one TextView, to a
 * holder whose medicationContainer field is that root. inflate builds the tree and defers to bind,
 * which resolves the TextView or throws naming it.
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

public final class ReportMedicationQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout medicationContainer;

  @NonNull
  public final TextView medicationQuantity;

  private ReportMedicationQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout medicationContainer, @NonNull TextView medicationQuantity) {
    this.rootView = rootView;
    this.medicationContainer = medicationContainer;
    this.medicationQuantity = medicationQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMedicationQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMedicationQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens in the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.report_medication_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMedicationQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // medicationContainer is the root itself, cast without a search, so it cannot cause a
      // missing-view error. A non-LinearLayout root fails with ClassCastException instead.
      LinearLayout medicationContainer = (LinearLayout) rootView;

      // This is the only lookup, so medication_quantity is the only id the exception below can
      // name.
      id = R.id.medication_quantity;
      TextView medicationQuantity = ViewBindings.findChildViewById(rootView, id);
      if (medicationQuantity == null) {
        break missingId;
      }

      return new ReportMedicationQuantityBinding((LinearLayout) rootView, medicationContainer,
          medicationQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
