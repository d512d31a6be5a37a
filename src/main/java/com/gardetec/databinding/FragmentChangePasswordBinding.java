/*
 * Turns the change-password layout into typed view references. Either inflate overload builds the
 * view tree from the layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each required child by id and only then builds the binding. Because the fields are
 * final and set once in a private constructor, an instance exists only after every lookup has
 * succeeded; otherwise bind throws for the first absent id.
 */
package com.gardetec.databinding;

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

import com.gardetec.R;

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

  /**
   * Private, so bind is the only way an instance is created, and it calls this only after all four
   * lookups returned non-null views.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnDone, @NonNull EditText editPassword,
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
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so when a null result breaks out of the block, id
    // still names the view that failed. Checks run in field order, so the first absent view is the
    // one reported.
    int id;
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnBack, btnDone,
          editPassword, editPasswordRepeat);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
