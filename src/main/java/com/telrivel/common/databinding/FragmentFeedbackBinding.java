/*
 * Binds the fragment_feedback layout, exposing its send button and one EditText under a ScrollView
 * root. Both inflate methods go through bind, which checks both children and throws a
 * NullPointerException naming the first one absent.
 */
package com.telrivel.common.databinding;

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

import com.telrivel.common.R;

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
    // No parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; adding happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // btn_send is checked before edit_body, so if both are missing the error names btn_send.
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

      // Both views are non-null here; the root must be a ScrollView or the cast throws.
      return new FragmentFeedbackBinding((ScrollView) rootView, btnSend, editBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
