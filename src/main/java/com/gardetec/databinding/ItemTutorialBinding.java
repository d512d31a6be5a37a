/*
 * Wraps the item_tutorial layout, whose root is itself the single ImageView, so the binding holds
 * that one view twice: as the root and as ivTutorial.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardetec.R;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTutorial;

  private ItemTutorialBinding(@NonNull ImageView rootView, @NonNull ImageView ivTutorial) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the tutorial image is the root. A root that is not an
    // ImageView throws ClassCastException here.
    ImageView ivTutorial = (ImageView) rootView;

    return new ItemTutorialBinding((ImageView) rootView, ivTutorial);
  }
}
