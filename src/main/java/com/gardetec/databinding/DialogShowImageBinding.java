/*
 * Binds the dialog_show_image layout, a FrameLayout holding close and share image buttons around a
 * picture ImageView, to typed final fields. inflate builds the view tree from the layout resource
 * and passes it to bind. bind can also wrap a root that has already been inflated. bind looks up
 * the three children in turn and constructs the binding only when all of them are present.
 * Otherwise it reports the first missing id through a NullPointerException.
 */
package com.gardetec.databinding;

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

import com.gardetec.R;

public final class DialogShowImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final ImageButton shareButton;

  /**
   * All three views are non-null here, because bind exits before this call whenever a lookup
   * fails.
   */
  private DialogShowImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeDialog, @NonNull ImageView pictureImageView,
      @NonNull ImageButton shareButton) {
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
    // Same as passing a null parent with no attachment. The root's layout params from the XML are
    // then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The addView below is the sole
    // attachment step, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run close_dialog, then picture_imageView, then share_button. With close_dialog and
    // share_button both absent, only close_dialog is reported, since the block is left at the
    // first null.
    missingId: {
      id = R.id.close_dialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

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

      // Requires a FrameLayout root. Any other root type throws ClassCastException here, after the
      // children were found.
      return new DialogShowImageBinding((FrameLayout) rootView, closeDialog, pictureImageView,
          shareButton);
    }
    // The name has the form package:type/entry, for example com.gardetec:id/share_button,
    // which points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
