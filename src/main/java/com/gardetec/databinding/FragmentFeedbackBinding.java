/*
 * Binds the fragment_feedback layout, a ScrollView holding a Button and an EditText. inflate
 * builds the tree, and bind checks both children by id before the private constructor stores them.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editBody;

  private FragmentFeedbackBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
      @NonNull EditText editBody) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editBody = editBody;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params and stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_body;
      EditText editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentFeedbackBinding((ScrollView) rootView, btnSend, editBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
