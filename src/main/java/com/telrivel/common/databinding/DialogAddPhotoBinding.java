/*
 * Gives typed access to the two Buttons and the LinearLayout root of the dialog_add_photo layout.
 * Callers inflate through either overload or bind an existing view. bind finds both buttons by id
 * and returns a holder only when both exist; otherwise it throws.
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

public final class DialogAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCameraPhoto;

  @NonNull
  public final Button buttonLibraryPhoto;

  private DialogAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCameraPhoto, @NonNull Button buttonLibraryPhoto) {
    this.rootView = rootView;
    this.buttonCameraPhoto = buttonCameraPhoto;
    this.buttonLibraryPhoto = buttonLibraryPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the root is added
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_camera_photo;
      Button buttonCameraPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraPhoto == null) {
        break missingId;
      }

      id = R.id.button_library_photo;
      Button buttonLibraryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonLibraryPhoto == null) {
        break missingId;
      }

      return new DialogAddPhotoBinding((LinearLayout) rootView, buttonCameraPhoto,
          buttonLibraryPhoto);
    }
    // Reached only through a break, so id is the first of button_camera_photo and
    // button_library_photo that was not found. getResourceName turns it into the readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
