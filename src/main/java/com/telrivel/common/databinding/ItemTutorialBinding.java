/*
 * Wraps the item_tutorial layout, whose root is a lone ImageView. inflate builds the view and
 * passes it to bind, which casts it and returns a holder.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrivel.common.R;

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
    // Parent only supplies layout params here, because attaching is done below. So attachToParent
    // true with a null parent throws at addView.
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

    // No lookup is needed: ivTutorial is the root itself, so both fields hold the same ImageView,
    // and a root of any other type fails this cast.
    ImageView ivTutorial = (ImageView) rootView;

    return new ItemTutorialBinding((ImageView) rootView, ivTutorial);
  }
}
