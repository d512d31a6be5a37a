/*
 * Binds the dialog_show_image layout: a FrameLayout root holding an ImageView for the picture and
 * two ImageButtons, close_dialog and share_button. inflate delegates to bind, which resolves the
 * three by id in that order and constructs the holder only when each is found. Otherwise it throws
 * a NullPointerException with the first missing resource name.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class DialogShowImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final ImageButton shareButton;

  private DialogShowImageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeDialog,
      @NonNull ImageView pictureImageView, @NonNull ImageButton shareButton) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.pictureImageView = pictureImageView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // The id keeps its mixed-case name picture_imageView, so the R field must be spelled exactly
      // this way.
      id = R.id.picture_imageView;
      ImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so bind must receive this layout's root view, not a parent
      // or a child of it.
      return new DialogShowImageBinding((FrameLayout) rootView, closeDialog, pictureImageView,
          shareButton);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
