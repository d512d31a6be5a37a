/*
 * View binding for dialog_ad_banner: a FrameLayout root holding a close frame and a banner image.
 * bind looks up fl_close first and iv_banner second. The first id not found becomes the name in a
 * thrown NullPointerException. inflate creates the layout, attaches it only on request, then
 * delegates to bind.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class DialogAdBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a FrameLayout rather than a button, so any click handling is set on the frame itself.
   */
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivBanner;

  private DialogAdBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookup order decides what is reported: if both views are missing, only fl_close is
    // named.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a FrameLayout.
      return new DialogAdBannerBinding((FrameLayout) rootView, flClose, ivBanner);
    }
    // id still holds whichever lookup failed, so the message names fl_close or iv_banner by full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
