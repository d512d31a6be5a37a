/*
 * Wraps the drawer header background layout, which has no child views referenced by id, so the
 * binding holds only its LinearLayout root.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrivel.common.R;

public final class DrawerHeaderBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    View root = inflater.inflate(R.layout.drawer_header_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBackgroundBinding bind(@NonNull View rootView) {
    // The explicit check backs up the @NonNull annotation at run time. A null root fails with the
    // message "rootView" instead of producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, this cast is the only check on the layout: a root that is not a
    // LinearLayout throws ClassCastException.
    return new DrawerHeaderBackgroundBinding((LinearLayout) rootView);
  }
}
