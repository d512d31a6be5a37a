/*
 * Ties the views of the fragment_edit_profile layout to typed, final fields, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass a view they already have straight to bind. bind looks
 * up each required child in a fixed order and only then calls the private constructor, so an
 * instance exists only when every field holds a view. A missing child stops the lookup and becomes
 * a NullPointerException naming that child's resource.
 */
package com.telrivel.common.databinding;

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

import com.telrivel.common.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts it to ScrollView, so the layout's top element has
   * to be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds one descendant of the root, set once by the constructor and
   * never reassigned; if a view's type in the layout changes, the failure is a ClassCastException
   * in bind rather than here.
   */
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
  public final CheckBox chbEmailNotifications;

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
   * Private, so bind is the only way in; bind passes only views it has already checked for null.
   */
  private FragmentEditProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnBirthDate,
      @NonNull Button btnCancel, @NonNull Button btnDeleteAccount, @NonNull Button btnDone,
      @NonNull Button btnNextAppointment, @NonNull Button btnRestoreAccount,
      @NonNull Button btnSelectAvatar, @NonNull Button btnUploadPhoto,
      @NonNull CheckBox chbEmailNotifications, @NonNull EditText editEmail,
      @NonNull EditText editFirstName, @NonNull EditText editLastName,
      @NonNull EditText editUsername, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivUserPhoto, @NonNull ToggleButton toggleFemale,
      @NonNull ToggleButton toggleMale, @NonNull TextView tvAccountDeletionInfo) {
    this.rootView = rootView;
    this.btnBirthDate = btnBirthDate;
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnDone = btnDone;
    this.btnNextAppointment = btnNextAppointment;
    this.btnRestoreAccount = btnRestoreAccount;
    this.btnSelectAvatar = btnSelectAvatar;
    this.btnUploadPhoto = btnUploadPhoto;
    this.chbEmailNotifications = chbEmailNotifications;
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

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not applied and
   * the root is left unattached.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params from the
    // parent without adding the view, and returns the layout's own root for bind; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_edit_profile by any means and fails fast instead of
   * returning a half-filled binding.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // id is set before each lookup so that a null result breaks out with exactly that view's id;
      // with btn_cancel absent, btn_birth_date is found first, the break leaves btn_cancel's id in
      // id, and later views are never searched.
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

      id = R.id.chb_email_notifications;
      CheckBox chbEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (chbEmailNotifications == null) {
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

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentEditProfileBinding((ScrollView) rootView, btnBirthDate, btnCancel,
          btnDeleteAccount, btnDone, btnNextAppointment, btnRestoreAccount, btnSelectAvatar,
          btnUploadPhoto, chbEmailNotifications, editEmail, editFirstName, editLastName,
          editUsername, ivUserAvatar, ivUserPhoto, toggleFemale, toggleMale, tvAccountDeletionInfo);
    }
    // Turns the numeric id into its full resource name for the message; only the first missing
    // view is reported, so restoring it can expose the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
