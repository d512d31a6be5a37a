/*
 * Binds dialog_input_text, whose LinearLayout root holds a single EditText. With only one child to
 * resolve, bind skips the labelled-block pattern and throws directly when that child is absent.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputTextField;

  private DialogInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputTextField) {
    this.rootView = rootView;
    this.inputTextField = inputTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // The lookup searches the root's descendants for input_text_field. A null result means the
    // layout lacks that view, and its resource name goes into the exception message.
    int id = R.id.input_text_field;
    EditText inputTextField = ViewBindings.findChildViewById(rootView, id);
    if (inputTextField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the top-level view to be a LinearLayout.
    return new DialogInputTextBinding((LinearLayout) rootView, inputTextField);
  }
}
