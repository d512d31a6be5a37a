/*
 * Wraps the views of the report_medication_quantity_double layout in typed fields, so callers need
 * no view lookups of their own. Both inflate overloads end in bind, which checks each required
 * child in turn and builds the holder only when all of them are found. A missing child ends in an
 * exception that names it. The root LinearLayout is held twice, as rootView for getRoot and as
 * medicationContainer, so both fields point at the same object.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ReportMedicationQuantityDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout medicationContainer;

  @NonNull
  public final TextView medicationQuantity;

  @NonNull
  public final TextView medicationQuantityAverage;

  @NonNull
  public final FrameLayout quantityAverageContainer;

  @NonNull
  public final FrameLayout quantityContainer;

  private ReportMedicationQuantityDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout medicationContainer, @NonNull TextView medicationQuantity,
      @NonNull TextView medicationQuantityAverage,
      @NonNull FrameLayout quantityAverageContainer, @NonNull FrameLayout quantityContainer) {
    this.rootView = rootView;
    this.medicationContainer = medicationContainer;
    this.medicationQuantity = medicationQuantity;
    this.medicationQuantityAverage = medicationQuantityAverage;
    this.quantityAverageContainer = quantityAverageContainer;
    this.quantityContainer = quantityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMedicationQuantityDoubleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMedicationQuantityDoubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because with true LayoutInflater
    // would return the parent rather than the inflated root, and bind would then look for children
    // in the wrong view. Passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.report_medication_quantity_double, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMedicationQuantityDoubleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path below. Because id
    // always holds the last ID tried, the error names the first view that is missing.
    missingId: {
      // The container needs no lookup because it is the root itself. This cast fails with
      // ClassCastException if bind is given any other view type.
      LinearLayout medicationContainer = (LinearLayout) rootView;

      id = R.id.medication_quantity;
      // findChildViewById searches the root's descendants through its children and returns null
      // when nothing matches or when the root is not a ViewGroup.
      TextView medicationQuantity = ViewBindings.findChildViewById(rootView, id);
      if (medicationQuantity == null) {
        break missingId;
      }

      id = R.id.medication_quantity_average;
      TextView medicationQuantityAverage = ViewBindings.findChildViewById(rootView, id);
      if (medicationQuantityAverage == null) {
        break missingId;
      }

      id = R.id.quantity_average_container;
      FrameLayout quantityAverageContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityAverageContainer == null) {
        break missingId;
      }

      id = R.id.quantity_container;
      FrameLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      return new ReportMedicationQuantityDoubleBinding((LinearLayout) rootView, medicationContainer,
          medicationQuantity, medicationQuantityAverage, quantityAverageContainer,
          quantityContainer);
    }
    // For example, if medication_quantity is found but medication_quantity_average is not, id
    // still equals R.id.medication_quantity_average here, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
