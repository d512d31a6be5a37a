/*
 * Binds the invite-doctor form layout to typed fields: five text inputs, two checkboxes with their
 * LinearLayout rows, a description container, a label and two buttons. The inflate overloads
 * create the tree and pass it to bind, which looks up each child in a fixed order and either
 * builds the holder or throws naming the first absent ID. The fields are final, so a holder keeps
 * the views of the tree it was bound to.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

/**
 * Binding for R.layout.fragment_invite_doctor with a ScrollView root. All thirteen views are
 * required, and none may be absent.
 */
public final class FragmentInviteDoctorBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given, not by a lookup, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox chbNeurologist;

  @NonNull
  public final CheckBox chbPrimaryCare;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout llEditDescription;

  @NonNull
  public final LinearLayout llNeurologist;

  @NonNull
  public final LinearLayout llPrimaryCare;

  @NonNull
  public final TextView tvDoctorSpecialization;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument really is
   * non-null as annotated.
   */
  private FragmentInviteDoctorBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull CheckBox chbNeurologist, @NonNull CheckBox chbPrimaryCare,
      @NonNull EditText editAddress, @NonNull EditText editCity, @NonNull EditText editEmail,
      @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull LinearLayout llEditDescription, @NonNull LinearLayout llNeurologist,
      @NonNull LinearLayout llPrimaryCare, @NonNull TextView tvDoctorSpecialization) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.chbNeurologist = chbNeurologist;
    this.chbPrimaryCare = chbPrimaryCare;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.llEditDescription = llEditDescription;
    this.llNeurologist = llNeurologist;
    this.llPrimaryCare = llPrimaryCare;
    this.tvDoctorSpecialization = tvDoctorSpecialization;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout parameters, and the caller must attach
    // the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because with true the inflater would return the
    // parent rather than the inflated root and bind would search the wrong view; attaching is done
    // below instead.
    View root = inflater.inflate(R.layout.fragment_invite_doctor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteDoctorBinding bind(@NonNull View rootView) {
    // This is set before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor call. For example, if btn_cancel and btn_done exist but chb_neurologist is
    // absent, the third lookup breaks with id equal to R.id.chb_neurologist and the remaining ten
    // are never searched.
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

      id = R.id.chb_neurologist;
      CheckBox chbNeurologist = ViewBindings.findChildViewById(rootView, id);
      if (chbNeurologist == null) {
        break missingId;
      }

      id = R.id.chb_primary_care;
      CheckBox chbPrimaryCare = ViewBindings.findChildViewById(rootView, id);
      if (chbPrimaryCare == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ll_edit_description;
      LinearLayout llEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (llEditDescription == null) {
        break missingId;
      }

      id = R.id.ll_neurologist;
      LinearLayout llNeurologist = ViewBindings.findChildViewById(rootView, id);
      if (llNeurologist == null) {
        break missingId;
      }

      id = R.id.ll_primary_care;
      LinearLayout llPrimaryCare = ViewBindings.findChildViewById(rootView, id);
      if (llPrimaryCare == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialization;
      TextView tvDoctorSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialization == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ScrollView throws ClassCastException even
      // after every child was found.
      return new FragmentInviteDoctorBinding((ScrollView) rootView, btnCancel, btnDone,
          chbNeurologist, chbPrimaryCare, editAddress, editCity, editEmail, editName, editPhone,
          llEditDescription, llNeurologist, llPrimaryCare, tvDoctorSpecialization);
    }
    // getResourceName turns the int ID saved in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate see no compile-time warning: a
    // layout that lacks a required view fails at runtime when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
