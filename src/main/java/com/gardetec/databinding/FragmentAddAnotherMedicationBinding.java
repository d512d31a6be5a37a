/*
 * Gives typed references to the thirteen child views of the fragment_add_another_medication
 * layout, so callers use fields instead of repeated id searches. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind resolves every id once, in a fixed
 * order, and either returns a fully populated instance or throws. All fields are final and only
 * the private constructor sets them, so bind is the only source of instances.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentAddAnotherMedicationBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is also what getRoot returns. bind casts it to
   * LinearLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox asNeededCb;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnSendMedToReview;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView exampleAddMedication;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final EditText medicationDescription;

  @NonNull
  public final CheckBox preventiveCb;

  @NonNull
  public final RecyclerView rvFoundMedication;

  @NonNull
  public final SearchView svSearchMedicationByName;

  @NonNull
  public final TextView tvHintForFind;

  @NonNull
  public final TextView tvTitleFindResult;

  /**
   * Stores the references without checking them; bind calls it only after every lookup has
   * returned a non-null view.
   */
  private FragmentAddAnotherMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox asNeededCb, @NonNull Button btnBack, @NonNull Button btnCreate,
      @NonNull Button btnSendMedToReview, @NonNull LinearLayout buttonContainer,
      @NonNull TextView exampleAddMedication, @NonNull LinearLayout llCheckbox,
      @NonNull EditText medicationDescription, @NonNull CheckBox preventiveCb,
      @NonNull RecyclerView rvFoundMedication, @NonNull SearchView svSearchMedicationByName,
      @NonNull TextView tvHintForFind, @NonNull TextView tvTitleFindResult) {
    this.rootView = rootView;
    this.asNeededCb = asNeededCb;
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.btnSendMedToReview = btnSendMedToReview;
    this.buttonContainer = buttonContainer;
    this.exampleAddMedication = exampleAddMedication;
    this.llCheckbox = llCheckbox;
    this.medicationDescription = medicationDescription;
    this.preventiveCb = preventiveCb;
    this.rvFoundMedication = rvFoundMedication;
    this.svSearchMedicationByName = svSearchMedicationByName;
    this.tvHintForFind = tvHintForFind;
    this.tvTitleFindResult = tvTitleFindResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout attributes
   * against, so the root gets no layout params.
   */
  @NonNull
  public static FragmentAddAnotherMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAnotherMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_add_another_medication, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws even though the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the listed order and stops at the first one not
   * found. With all thirteen present, it casts rootView and builds the binding.
   */
  @NonNull
  public static FragmentAddAnotherMedicationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if as_needed_cb is found but btn_back is not, id is left as R.id.btn_back, and
      // the exception names that entry.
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

      id = R.id.btn_send_med_to_review;
      Button btnSendMedToReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMedToReview == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.example_add_medication;
      TextView exampleAddMedication = ViewBindings.findChildViewById(rootView, id);
      if (exampleAddMedication == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.medication_description;
      EditText medicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (medicationDescription == null) {
        break missingId;
      }

      id = R.id.preventive_cb;
      CheckBox preventiveCb = ViewBindings.findChildViewById(rootView, id);
      if (preventiveCb == null) {
        break missingId;
      }

      id = R.id.rv_found_medication;
      RecyclerView rvFoundMedication = ViewBindings.findChildViewById(rootView, id);
      if (rvFoundMedication == null) {
        break missingId;
      }

      id = R.id.sv_search_medication_by_name;
      SearchView svSearchMedicationByName = ViewBindings.findChildViewById(rootView, id);
      if (svSearchMedicationByName == null) {
        break missingId;
      }

      id = R.id.tv_hint_for_find;
      TextView tvHintForFind = ViewBindings.findChildViewById(rootView, id);
      if (tvHintForFind == null) {
        break missingId;
      }

      id = R.id.tv_title_find_result;
      TextView tvTitleFindResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFindResult == null) {
        break missingId;
      }

      return new FragmentAddAnotherMedicationBinding((LinearLayout) rootView, asNeededCb, btnBack,
          btnCreate, btnSendMedToReview, buttonContainer, exampleAddMedication, llCheckbox,
          medicationDescription, preventiveCb, rvFoundMedication, svSearchMedicationByName,
          tvHintForFind, tvTitleFindResult);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/btn_back. An id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
