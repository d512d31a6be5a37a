/*
 * Gives typed access to the views of the layout named by R.layout.fragment_sets_of_medications,
 * with a ConstraintLayout as root. inflate builds the tree and passes its root to bind. bind finds
 * nine required views by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. Otherwise it hands them all to the private constructor,
 * which stores them in final fields.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentSetsOfMedicationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNewMedicationSet;

  @NonNull
  public final Button btnAddNewMedications;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, yet bind looks it up
   * like any other view, so the layout must declare it with this id.
   */
  @NonNull
  public final Group groupAsNeeded;

  /**
   * Its id, nestedScrollView3, differs in style from the other ids, and a rename in the layout
   * must be matched in bind or binding fails.
   */
  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final RecyclerView rvPreventiveMedications;

  @NonNull
  public final RecyclerView rvSetsOfMedications;

  @NonNull
  public final TextView tvPreventiveMedications;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private FragmentSetsOfMedicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNewMedicationSet, @NonNull Button btnAddNewMedications,
      @NonNull Button btnBack, @NonNull Button btnDone, @NonNull Group groupAsNeeded,
      @NonNull NestedScrollView nestedScrollView3, @NonNull RecyclerView rvPreventiveMedications,
      @NonNull RecyclerView rvSetsOfMedications, @NonNull TextView tvPreventiveMedications) {
    this.rootView = rootView;
    this.btnAddNewMedicationSet = btnAddNewMedicationSet;
    this.btnAddNewMedications = btnAddNewMedications;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.groupAsNeeded = groupAsNeeded;
    this.nestedScrollView3 = nestedScrollView3;
    this.rvPreventiveMedications = rvPreventiveMedications;
    this.rvSetsOfMedications = rvSetsOfMedications;
    this.tvPreventiveMedications = tvPreventiveMedications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetsOfMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetsOfMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's root rather than parent; attaching,
    // if asked, happens on the next lines, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sets_of_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetsOfMedicationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early, so control reaches the throw with id holding the
    // absent view's id.
    missingId: {
      id = R.id.btn_add_new_medication_set;
      Button btnAddNewMedicationSet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewMedicationSet == null) {
        break missingId;
      }

      id = R.id.btn_add_new_medications;
      Button btnAddNewMedications = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewMedications == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.group_as_needed;
      Group groupAsNeeded = ViewBindings.findChildViewById(rootView, id);
      if (groupAsNeeded == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.rv_preventive_medications;
      RecyclerView rvPreventiveMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvPreventiveMedications == null) {
        break missingId;
      }

      id = R.id.rv_sets_of_medications;
      RecyclerView rvSetsOfMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvSetsOfMedications == null) {
        break missingId;
      }

      id = R.id.tv_preventive_medications;
      TextView tvPreventiveMedications = ViewBindings.findChildViewById(rootView, id);
      if (tvPreventiveMedications == null) {
        break missingId;
      }

      // Only reached once all nine lookups returned non-null views.
      return new FragmentSetsOfMedicationsBinding((ConstraintLayout) rootView,
          btnAddNewMedicationSet, btnAddNewMedications, btnBack, btnDone, groupAsNeeded,
          nestedScrollView3, rvPreventiveMedications, rvSetsOfMedications, tvPreventiveMedications);
    }
    // Example: if btn_back alone is absent, the first two buttons are found, id is R.id.btn_back
    // when the break happens, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
