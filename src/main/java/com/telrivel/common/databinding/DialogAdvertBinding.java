/*
 * Binds the dialog_advert layout, whose FrameLayout root contains a FrameLayout with id fl_close,
 * a plain View with id go_to_url and a WebView. The inflate overloads create the tree and delegate
 * to bind. bind resolves the three children by id in that order and throws a NullPointerException
 * on the first one absent.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class DialogAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Typed only as View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View goToUrl;

  @NonNull
  public final WebView webBanner;

  private DialogAdvertBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull View goToUrl, @NonNull WebView webBanner) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.goToUrl = goToUrl;
    this.webBanner = webBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.go_to_url;
      // Assigned to a plain View, so a widget of any View type under this id is accepted without a
      // type check.
      View goToUrl = ViewBindings.findChildViewById(rootView, id);
      if (goToUrl == null) {
        break missingId;
      }

      id = R.id.web_banner;
      WebView webBanner = ViewBindings.findChildViewById(rootView, id);
      if (webBanner == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a FrameLayout. A view of another
      // class passed to bind causes a ClassCastException here.
      return new DialogAdvertBinding((FrameLayout) rootView, flClose, goToUrl, webBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
