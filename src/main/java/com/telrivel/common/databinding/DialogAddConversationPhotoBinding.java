/*
 * Binds the dialog_add_conversation_photo layout, a LinearLayout root holding camera, delete and
 * library Buttons, and exposes them as final fields. bind is the one place views are resolved:
 * both inflate overloads end there, and a caller with an already inflated tree can call it
 * directly. Construction succeeds only when all three children exist, so the fields are never null
 * on a returned binding.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class DialogAddConversationPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCamera;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonLibrary;

  private DialogAddConversationPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCamera, @NonNull Button buttonDelete, @NonNull Button buttonLibrary) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonDelete = buttonDelete;
    this.buttonLibrary = buttonLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddConversationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddConversationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflated root is added to parent, never the parent that an attaching inflate would
    // return, so bind always sees this layout's root.
    View root = inflater.inflate(R.layout.dialog_add_conversation_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddConversationPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run camera, delete, library, and the first one missing ends the block. The exception
    // reports that id because id was set just before the failed lookup. Example: with only
    // button_library absent, the first two succeed and button_library is reported.
    missingId: {
      id = R.id.button_camera;
      Button buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_library;
      Button buttonLibrary = ViewBindings.findChildViewById(rootView, id);
      if (buttonLibrary == null) {
        break missingId;
      }

      return new DialogAddConversationPhotoBinding((LinearLayout) rootView, buttonCamera,
          buttonDelete, buttonLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
