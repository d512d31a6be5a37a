/*
 * Builds or wraps the change-password screen and exposes its back and done buttons and its two
 * password EditTexts, one for the password and one for its repeat. inflate passes the new view to
 * bind, which requires all four children and only then creates the binding. The class holds no
 * logic beyond finding and storing these views.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordRepeat;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDone, @NonNull EditText editPassword,
      @NonNull EditText editPasswordRepeat) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.editPassword = editPassword;
    this.editPasswordRepeat = editPasswordRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, the addView below
    // attaches the root and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go btn_back, btn_done, edit_password, edit_password_repeat. A layout lacking only
    // edit_password_repeat passes the first three checks and then throws with that id's resource
    // name.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnBack, btnDone,
          editPassword, editPasswordRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
