/*
 * Inflates fragment_registration and captures its ScrollView root together with fourteen child
 * views: five buttons, a checkbox, five text fields, two toggle buttons and a text view. bind
 * performs one lookup per view in a fixed order and calls the private constructor only after the
 * last one succeeds, so a built instance never has a null field. Either inflate overload creates
 * the view tree and then delegates to bind, which can also be called directly on a tree inflated
 * elsewhere.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBack;

  /**
   * btnBirthDate and btnBirthDateCover are separate views with separate ids, and bind requires
   * both to exist.
   */
  @NonNull
  public final Button btnBirthDate;

  @NonNull
  public final Button btnBirthDateCover;

  @NonNull
  public final Button btnFacebookLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox chbEmailNotifications;

  /**
   * Both password fields are separate EditTexts; any comparison of their contents happens outside
   * this class.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordRepeat;

  /**
   * The two ToggleButtons are independent views; nothing in this class links their checked states.
   */
  @NonNull
  public final ToggleButton toggleFemale;

  @NonNull
  public final ToggleButton toggleMale;

  @NonNull
  public final TextView tvTerms;

  /**
   * Argument order matches the lookup order in bind. Several parameters share a type, so swapping
   * two of them would still compile but would bind views to the wrong fields.
   */
  private FragmentRegistrationBinding(@NonNull ScrollView rootView, @NonNull Button btnBack,
      @NonNull Button btnBirthDate, @NonNull Button btnBirthDateCover, @NonNull Button btnFacebookLogin, @NonNull Button btnRegister,
      @NonNull CheckBox chbEmailNotifications, @NonNull EditText editEmail, @NonNull EditText editFirstName,
      @NonNull EditText editLastName, @NonNull EditText editPassword,
      @NonNull EditText editPasswordRepeat, @NonNull ToggleButton toggleFemale,
      @NonNull ToggleButton toggleMale, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBirthDate = btnBirthDate;
    this.btnBirthDateCover = btnBirthDateCover;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnRegister = btnRegister;
    this.chbEmailNotifications = chbEmailNotifications;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPassword = editPassword;
    this.editPasswordRepeat = editPasswordRepeat;
    this.toggleFemale = toggleFemale;
    this.toggleMale = toggleMale;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated tree detached; the caller is responsible for adding getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated root, not the
    // parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // A true flag with a null parent throws at addView, so true must only be passed together with
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_birth_date;
      Button btnBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthDate == null) {
        break missingId;
      }

      id = R.id.btn_birth_date_cover;
      Button btnBirthDateCover = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthDateCover == null) {
        break missingId;
      }

      id = R.id.btn_facebook_login;
      Button btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_repeat;
      EditText editPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordRepeat == null) {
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

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // All fourteen lookups succeeded at this point; the cast requires the root of the bound tree
      // to be a ScrollView.
      return new FragmentRegistrationBinding((ScrollView) rootView, btnBack, btnBirthDate, btnBirthDateCover,
          btnFacebookLogin, btnRegister, chbEmailNotifications, editEmail, editFirstName, editLastName,
          editPassword, editPasswordRepeat, toggleFemale, toggleMale, tvTerms);
    }
    // Only reached through a break. If both edit_first_name and tv_terms are missing, id holds
    // edit_first_name's id because that lookup runs first, and the message ends in
    // id/edit_first_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
