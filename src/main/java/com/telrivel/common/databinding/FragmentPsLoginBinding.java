/*
 * Turns the fragment_ps_login layout into a typed holder of its root and seven child views. Both
 * inflate overloads end in bind, which looks each child up by id and calls the private constructor
 * only once all of them are found. Callers keep the returned object and read views from its
 * fields, so no further findViewById calls or null checks are needed.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

/**
 * Binding for R.layout.fragment_ps_login with a ScrollView root. Every button, field, logo and link
 * is required.
 */
public final class FragmentPsLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFacebookLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvForgotPassword;

  private FragmentPsLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnFacebookLogin,
      @NonNull Button btnLogin, @NonNull Button btnRegistration, @NonNull EditText editEmail,
      @NonNull EditText editPassword, @NonNull ImageView ivLogo,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnLogin = btnLogin;
    this.btnRegistration = btnRegistration;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.ivLogo = ivLogo;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's own
   * layout attributes are not applied yet.
   */
  @NonNull
  public static FragmentPsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, and a
    // given parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_ps_login, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break reports exactly that view.
    // Lookups run top to bottom and the first failure wins: with both edit_email and iv_logo
    // absent, only edit_email is reported.
    int id;
    missingId: {
      id = R.id.btn_facebook_login;
      Button btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_registration;
      Button btnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The cast expects the bound root itself to be a ScrollView; any other root type fails here
      // with ClassCastException.
      return new FragmentPsLoginBinding((ScrollView) rootView, btnFacebookLogin, btnLogin,
          btnRegistration, editEmail, editPassword, ivLogo, tvForgotPassword);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so a missing tv_forgot_password gives a message ending in id/tv_forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
