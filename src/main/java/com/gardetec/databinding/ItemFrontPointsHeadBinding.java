/*
 * Wraps the inflated item_front_points_head layout, whose root is a ConstraintLayout, behind the
 * ViewBinding interface. Both inflate overloads end in bind, so each instance holds the root view
 * of that layout. The one-argument form inflates with no parent and attaches nothing.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gardetec.R;

public final class ItemFrontPointsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFrontPointsHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrontPointsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrontPointsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root, not the parent.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_front_points_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrontPointsHeadBinding bind(@NonNull View rootView) {
    // The cast needs the given view to be a ConstraintLayout; any other view type throws
    // ClassCastException.
    return new ItemFrontPointsHeadBinding((ConstraintLayout) rootView);
  }
}
