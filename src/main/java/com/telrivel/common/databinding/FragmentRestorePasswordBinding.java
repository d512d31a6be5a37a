/*
 * Inflates fragment_restore_password and binds a FrameLayout root with a Button, two password
 * EditTexts and an ImageView. bind checks all four ids in order before calling the private
 * constructor, so callers get either a fully populated holder or a NullPointerException naming the
 * first absent view. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the view.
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

public final class FragmentRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editPassword;

  /**
   * A second EditText separate from editPassword; this class does not compare their contents.
   */
  @NonNull
  public final EditText editPasswordRepeat;

  @NonNull
  public final ImageView ivLogo;

  private FragmentRestorePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText editPassword,
      @NonNull EditText editPasswordRepeat, @NonNull ImageView ivLogo) {
    // Assignment order differs from the parameter order, which has no effect because each final
    // field is written once.
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editPassword = editPassword;
    this.editPasswordRepeat = editPasswordRepeat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params at inflation
   * time.
   */
  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // edit_password is checked before edit_password_repeat, so if both are missing only
      // edit_password is reported.
      id = R.id.edit_password_repeat;
      EditText editPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new FragmentRestorePasswordBinding((FrameLayout) rootView, btnConfirm, editPassword,
          editPasswordRepeat, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
