/*
 * Binds the fragment_enter_medications layout, a ScrollView root whose descendants include two
 * buttons, three LinearLayout containers and three TextViews, each exposed as a final field. Both
 * inflate methods end in bind, which fetches the eight children in declaration order and builds
 * the binding only when all of them are present. The first absent child raises a
 * NullPointerException carrying its resource name.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentEnterMedicationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddNewMedication;

  @NonNull
  public final Button btnDone;

  /**
   * Typed as LinearLayout; a different container type at this id in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout neededList;

  @NonNull
  public final TextView neededListTitle;

  @NonNull
  public final LinearLayout preventiveList;

  @NonNull
  public final TextView preventiveListTitle;

  @NonNull
  public final LinearLayout treatmentsList;

  @NonNull
  public final TextView tvEnterMedTitle;

  /**
   * Private; reached only from bind once all eight views are found.
   */
  private FragmentEnterMedicationsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAddNewMedication, @NonNull Button btnDone,
      @NonNull LinearLayout neededList, @NonNull TextView neededListTitle,
      @NonNull LinearLayout preventiveList, @NonNull TextView preventiveListTitle,
      @NonNull LinearLayout treatmentsList, @NonNull TextView tvEnterMedTitle) {
    this.rootView = rootView;
    this.btnAddNewMedication = btnAddNewMedication;
    this.btnDone = btnDone;
    this.neededList = neededList;
    this.neededListTitle = neededListTitle;
    this.preventiveList = preventiveList;
    this.preventiveListTitle = preventiveListTitle;
    this.treatmentsList = treatmentsList;
    this.tvEnterMedTitle = tvEnterMedTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root keeps none of its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but attachToRoot is false; the root is attached by hand below
    // only when asked, so a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_enter_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMedicationsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // Same pattern for all eight lookups: id is updated first, so a null result breaks out with
      // the failing id still in it.
      id = R.id.btn_add_new_medication;
      Button btnAddNewMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewMedication == null) {
        break missingId;
      }

      // btn_done is also looked up by FragmentEditProfileBinding; R.id values are per name and
      // each binding searches only beneath its own root, so the two do not clash.
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.needed_list;
      LinearLayout neededList = ViewBindings.findChildViewById(rootView, id);
      if (neededList == null) {
        break missingId;
      }

      id = R.id.needed_list_title;
      TextView neededListTitle = ViewBindings.findChildViewById(rootView, id);
      if (neededListTitle == null) {
        break missingId;
      }

      id = R.id.preventive_list;
      LinearLayout preventiveList = ViewBindings.findChildViewById(rootView, id);
      if (preventiveList == null) {
        break missingId;
      }

      id = R.id.preventive_list_title;
      TextView preventiveListTitle = ViewBindings.findChildViewById(rootView, id);
      if (preventiveListTitle == null) {
        break missingId;
      }

      id = R.id.treatments_list;
      LinearLayout treatmentsList = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsList == null) {
        break missingId;
      }

      id = R.id.tv_enter_med_title;
      TextView tvEnterMedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterMedTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // here.
      return new FragmentEnterMedicationsBinding((ScrollView) rootView, btnAddNewMedication, btnDone,
          neededList, neededListTitle, preventiveList, preventiveListTitle, treatmentsList,
          tvEnterMedTitle);
    }
    // Converts the failing id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
