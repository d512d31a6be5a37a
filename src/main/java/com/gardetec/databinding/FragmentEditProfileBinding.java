/*
 * Wraps the fragment_edit_profile layout in a typed holder, so callers reach its eighteen child
 * views through final fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves each child by id in field order, stops at
 * the first one absent, and only then calls the private constructor. bind can also be called
 * directly on a tree that already exists. The holder only keeps references: it sets no listeners
 * or values on any view.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBirthDate;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnNextAppointment;

  @NonNull
  public final Button btnRestoreAccount;

  @NonNull
  public final Button btnSelectAvatar;

  @NonNull
  public final Button btnUploadPhoto;

  @NonNull
  public final CheckBox cbAllowEmails;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ToggleButton toggleFemale;

  @NonNull
  public final ToggleButton toggleMale;

  @NonNull
  public final TextView tvAccountDeletionInfo;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once to a live view and the NonNull annotations hold for the object's lifetime.
   */
  private FragmentEditProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnBirthDate,
      @NonNull Button btnCancel, @NonNull Button btnDeleteAccount, @NonNull Button btnDone,
      @NonNull Button btnNextAppointment, @NonNull Button btnRestoreAccount,
      @NonNull Button btnSelectAvatar, @NonNull Button btnUploadPhoto,
      @NonNull CheckBox cbAllowEmails, @NonNull EditText editEmail, @NonNull EditText editFirstName,
      @NonNull EditText editLastName, @NonNull EditText editUsername,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserPhoto,
      @NonNull ToggleButton toggleFemale, @NonNull ToggleButton toggleMale,
      @NonNull TextView tvAccountDeletionInfo) {
    this.rootView = rootView;
    this.btnBirthDate = btnBirthDate;
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnDone = btnDone;
    this.btnNextAppointment = btnNextAppointment;
    this.btnRestoreAccount = btnRestoreAccount;
    this.btnSelectAvatar = btnSelectAvatar;
    this.btnUploadPhoto = btnUploadPhoto;
    this.cbAllowEmails = cbAllowEmails;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editUsername = editUsername;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserPhoto = ivUserPhoto;
    this.toggleFemale = toggleFemale;
    this.toggleMale = toggleMale;
    this.tvAccountDeletionInfo = tvAccountDeletionInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only supplies layout params
    // for the root. Attaching, when asked, is done by addView below, which places the root after
    // the parent's existing children. attachToParent true therefore needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first of
      // them; with both btn_cancel and edit_email gone, only btn_cancel is reported.
      id = R.id.btn_birth_date;
      Button btnBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthDate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_next_appointment;
      Button btnNextAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAppointment == null) {
        break missingId;
      }

      id = R.id.btn_restore_account;
      Button btnRestoreAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreAccount == null) {
        break missingId;
      }

      id = R.id.btn_select_avatar;
      Button btnSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAvatar == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo;
      Button btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.cb_allow_emails;
      CheckBox cbAllowEmails = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowEmails == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      EditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.toggle_female;
      ToggleButton toggleFemale = ViewBindings.findChildViewById(rootView, id);
      if (toggleFemale == null) {
        break missingId;
      }

      id = R.id.toggle_male;
      ToggleButton toggleMale = ViewBindings.findChildViewById(rootView, id);
      if (toggleMale == null) {
        break missingId;
      }

      id = R.id.tv_account_deletion_info;
      TextView tvAccountDeletionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDeletionInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView; any other root class
      // throws ClassCastException here, after all eighteen lookups have succeeded.
      return new FragmentEditProfileBinding((ScrollView) rootView, btnBirthDate, btnCancel,
          btnDeleteAccount, btnDone, btnNextAppointment, btnRestoreAccount, btnSelectAvatar,
          btnUploadPhoto, cbAllowEmails, editEmail, editFirstName, editLastName, editUsername,
          ivUserAvatar, ivUserPhoto, toggleFemale, toggleMale, tvAccountDeletionInfo);
    }
    // Reached only through a break, with id still holding the failed lookup's value;
    // getResourceName turns it into a package:type/entry string, so a missing edit_email gives a
    // message ending in ":id/edit_email". The label and this local share a name legally, since
    // Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
