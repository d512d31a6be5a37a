/*
 * Inflates fragment_reset_password and binds a FrameLayout root with a Button, an email EditText
 * and an ImageView. The three lookups in bind run in order, and the first missing one aborts with
 * a NullPointerException that names it. A returned instance therefore holds a non-null reference
 * in every field.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final ImageView ivLogo;

  /**
   * ivLogo is assigned first here, unlike the parameter order. Each final field is set exactly
   * once, so the order of these assignments has no effect.
   */
  private FragmentResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnResetPassword, @NonNull EditText editEmail, @NonNull ImageView ivLogo) {
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.editEmail = editEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, so the value passed to bind is
   * always the inflated root.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btn_reset_password;
      Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentResetPasswordBinding((FrameLayout) rootView, btnResetPassword, editEmail, ivLogo);
    }
    // For example, a tree lacking iv_logo passes the first two checks and yields a message ending
    // in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
