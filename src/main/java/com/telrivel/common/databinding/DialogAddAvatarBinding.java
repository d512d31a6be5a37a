/*
 * Holds typed references to the root LinearLayout and three Buttons of the dialog_add_avatar
 * layout. The inflate overloads build the view tree and pass it to bind, which looks each button
 * up by id among the root's descendants and constructs the holder only when all three are found.
 * Otherwise bind throws a NullPointerException naming the missing resource.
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

public final class DialogAddAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCameraAvatar;

  @NonNull
  public final Button buttonLibraryAvatar;

  @NonNull
  public final Button buttonSelectAvatar;

  private DialogAddAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCameraAvatar, @NonNull Button buttonLibraryAvatar,
      @NonNull Button buttonSelectAvatar) {
    this.rootView = rootView;
    this.buttonCameraAvatar = buttonCameraAvatar;
    this.buttonLibraryAvatar = buttonLibraryAvatar;
    this.buttonSelectAvatar = buttonSelectAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, which bind expects,
    // while the parent still supplies layout params. Attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labelled block leaves it holding
    // the id whose lookup came back null.
    missingId: {
      id = R.id.button_camera_avatar;
      Button buttonCameraAvatar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraAvatar == null) {
        break missingId;
      }

      id = R.id.button_library_avatar;
      Button buttonLibraryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (buttonLibraryAvatar == null) {
        break missingId;
      }

      id = R.id.button_select_avatar;
      Button buttonSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectAvatar == null) {
        break missingId;
      }

      return new DialogAddAvatarBinding((LinearLayout) rootView, buttonCameraAvatar,
          buttonLibraryAvatar, buttonSelectAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
