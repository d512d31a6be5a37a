/*
 * Binds the fragment_enter_medication_set layout. Either inflate overload creates the tree, then
 * bind resolves a button, a RecyclerView and two TextViews by id in that order. The holder is
 * built only if all four exist. Fields are final and set once, so a binding always refers to the
 * same views under the same ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentEnterMedicationSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddAnotherMedication;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDoses;

  /**
   * Private, so bind is the only way in, and bind calls it only when all four children are
   * non-null.
   */
  private FragmentEnterMedicationSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddAnotherMedication, @NonNull RecyclerView rvMedications,
      @NonNull TextView textView2, @NonNull TextView tvDoses) {
    this.rootView = rootView;
    this.btnAddAnotherMedication = btnAddAnotherMedication;
    this.rvMedications = rvMedications;
    this.textView2 = textView2;
    this.tvDoses = tvDoses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterMedicationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterMedicationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only provides layout params, and
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_medication_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMedicationSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.btn_add_another_medication;
      Button btnAddAnotherMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnotherMedication == null) {
        break missingId;
      }

      id = R.id.rv_medications;
      RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_doses;
      TextView tvDoses = ViewBindings.findChildViewById(rootView, id);
      if (tvDoses == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; calling bind on another layout's tree fails
      // either here or at the first id it lacks.
      return new FragmentEnterMedicationSetBinding((ConstraintLayout) rootView,
          btnAddAnotherMedication, rvMedications, textView2, tvDoses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
