/*
 * Gives typed references to the two buttons and the list container in the fragment_add_medication
 * layout, whose root must be a RelativeLayout. The inflate overloads build the tree and pass its
 * root to bind. bind either resolves all three ids or throws, naming the first one missing.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentAddMedicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAnotherMedication;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout listContainer;

  private FragmentAddMedicationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddAnotherMedication, @NonNull Button btnDone,
      @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.btnAddAnotherMedication = btnAddAnotherMedication;
    this.btnDone = btnDone;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens in the
    // next step, and only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMedicationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return, so control reaches the error path with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.btn_add_another_medication;
      Button btnAddAnotherMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnotherMedication == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentAddMedicationBinding((RelativeLayout) rootView, btnAddAnotherMedication,
          btnDone, listContainer);
    }
    // Example: with btn_done absent, id holds R.id.btn_done, and its entry name appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
