/*
 * Inflates fragment_search_doctor and binds its RelativeLayout root together with thirteen child
 * views: four buttons, an EditText, an ImageView, five LinearLayouts, a RecyclerView and a
 * TextView. Either inflate overload creates the tree and hands its root to bind, which resolves
 * the ids one after another and constructs the holder only if none is missing. The binding only
 * stores references. No adapter, listener or visibility is set here, so all of that is left to the
 * code using it.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentSearchDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnDontHaveDoctor;

  @NonNull
  public final Button btnInviteDoctor;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivEditClear;

  /**
   * Five LinearLayout fields follow; each is bound to its own id, and bind fails if any one of
   * them is absent.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCantFindDoctor;

  @NonNull
  public final LinearLayout llDoctorName;

  @NonNull
  public final LinearLayout llDoctorSearch;

  @NonNull
  public final LinearLayout llMoreResults;

  /**
   * Bound as the androidx RecyclerView; the layout must declare that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final TextView tvDoctorName;

  /**
   * Parameter order mirrors the lookup order in bind. With five LinearLayout and four Button
   * parameters, swapping two of the same type still compiles but mixes up the fields.
   */
  private FragmentSearchDoctorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull Button btnDontHaveDoctor, @NonNull Button btnInviteDoctor,
      @NonNull EditText editSearch, @NonNull ImageView ivEditClear, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llCantFindDoctor, @NonNull LinearLayout llDoctorName,
      @NonNull LinearLayout llDoctorSearch, @NonNull LinearLayout llMoreResults,
      @NonNull RecyclerView rvDoctors, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnDontHaveDoctor = btnDontHaveDoctor;
    this.btnInviteDoctor = btnInviteDoctor;
    this.editSearch = editSearch;
    this.ivEditClear = ivEditClear;
    this.llButtons = llButtons;
    this.llCantFindDoctor = llCantFindDoctor;
    this.llDoctorName = llDoctorName;
    this.llDoctorSearch = llDoctorSearch;
    this.llMoreResults = llMoreResults;
    this.rvDoctors = rvDoctors;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root is not attached anywhere; the caller must add it to a container.
   */
  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search_doctor, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_dont_have_doctor;
      Button btnDontHaveDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnDontHaveDoctor == null) {
        break missingId;
      }

      id = R.id.btn_invite_doctor;
      Button btnInviteDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteDoctor == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      ImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_cant_find_doctor;
      LinearLayout llCantFindDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llCantFindDoctor == null) {
        break missingId;
      }

      id = R.id.ll_doctor_name;
      LinearLayout llDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorName == null) {
        break missingId;
      }

      id = R.id.ll_doctor_search;
      LinearLayout llDoctorSearch = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorSearch == null) {
        break missingId;
      }

      id = R.id.ll_more_results;
      LinearLayout llMoreResults = ViewBindings.findChildViewById(rootView, id);
      if (llMoreResults == null) {
        break missingId;
      }

      id = R.id.rv_doctors;
      // The lookup is checked against RecyclerView at assignment, so a different view type under
      // rv_doctors throws ClassCastException instead of reaching the break.
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // Reached once all thirteen children are found; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentSearchDoctorBinding((RelativeLayout) rootView, btnCancel, btnDone,
          btnDontHaveDoctor, btnInviteDoctor, editSearch, ivEditClear, llButtons, llCantFindDoctor,
          llDoctorName, llDoctorSearch, llMoreResults, rvDoctors, tvDoctorName);
    }
    // id names the first failed lookup. If both btn_cancel and rv_doctors are missing, the message
    // ends in id/btn_cancel because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
