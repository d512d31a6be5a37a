/*
 * Binds the inspiration layout, a FrameLayout root with a button and a background image, to typed
 * fields. The inflate overloads build the view tree and hand it to bind, which checks the two
 * looked-up children and either builds the holder or throws naming the first absent ID.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentInspirationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBackground;

  private FragmentInspirationBinding(@NonNull FrameLayout rootView, @NonNull Button btnDone,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.frameLayout = frameLayout;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a given parent only supplies layout parameters and the
    // inflated root, not the parent, reaches bind; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // No check is needed here, but a root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      return new FragmentInspirationBinding((FrameLayout) rootView, btnDone, frameLayout,
          ivBackground);
    }
    // Only a break reaches this line, and id still holds the value set just before the failed
    // lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
