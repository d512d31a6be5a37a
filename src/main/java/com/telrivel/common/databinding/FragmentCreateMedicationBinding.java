/*
 * Binds the fragment_create_medication layout. inflate builds its view tree, and bind fetches two
 * check boxes, two buttons and the medication-name EditText from under a LinearLayout root. The
 * private constructor stores these in public final fields, so code handling the form reads
 * medicationName and the check boxes directly from the returned object. bind throws instead of
 * returning a partial binding when any of the five views is absent.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentCreateMedicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox asNeededCb;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText medicationName;

  @NonNull
  public final CheckBox preventiveCb;

  /**
   * Only bind reaches this, with every view already checked for null.
   */
  private FragmentCreateMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox asNeededCb, @NonNull Button btnBack, @NonNull Button btnCreate,
      @NonNull EditText medicationName, @NonNull CheckBox preventiveCb) {
    this.rootView = rootView;
    this.asNeededCb = asNeededCb;
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.medicationName = medicationName;
    this.preventiveCb = preventiveCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root and not the parent, then
    // attaches by hand only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMedicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id a failure reports. as_needed_cb is checked first, so if
    // both it and btn_create are missing, only as_needed_cb is named.
    missingId: {
      id = R.id.as_needed_cb;
      CheckBox asNeededCb = ViewBindings.findChildViewById(rootView, id);
      if (asNeededCb == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.medication_name;
      EditText medicationName = ViewBindings.findChildViewById(rootView, id);
      if (medicationName == null) {
        break missingId;
      }

      id = R.id.preventive_cb;
      CheckBox preventiveCb = ViewBindings.findChildViewById(rootView, id);
      if (preventiveCb == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is thrown here.
      return new FragmentCreateMedicationBinding((LinearLayout) rootView, asNeededCb, btnBack,
          btnCreate, medicationName, preventiveCb);
    }
    // id is the first view found missing, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
