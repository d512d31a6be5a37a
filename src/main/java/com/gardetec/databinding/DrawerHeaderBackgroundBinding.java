/*
 * Wraps the drawer_header_background layout, whose LinearLayout root has no children bound to
 * fields, so getRoot is the only view a caller receives. Inflation goes through bind, which
 * performs no child lookups. bind only rejects a null root and casts it to LinearLayout.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardetec.R;

public final class DrawerHeaderBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance comes from bind, which rejects a null root before this constructor
   * runs.
   */
  private DrawerHeaderBackgroundBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment happens in the next step, and it
    // requires a non-null parent when asked for.
    View root = inflater.inflate(R.layout.drawer_header_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBackgroundBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only error that bind reports by
    // name. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException(
          "rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    return new DrawerHeaderBackgroundBinding((LinearLayout)rootView);
  }
}
