/*
 * Gives typed access to the progress bar of the footer progress row, held inside a FrameLayout
 * root. The inflate methods inflate the layout and pass its root to bind, which finds the progress
 * bar by id and throws a NullPointerException naming the id if it is absent.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemFooterProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  private ItemFooterProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the footer's own root comes back for bind; the optional addView
   * needs a non-null parent.
   */
  @NonNull
  public static ItemFooterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The progress bar is looked up among the root's descendants only. Because it is the single
   * required view, a miss throws immediately instead of breaking out of a block. A root that is
   * not a FrameLayout fails with ClassCastException when the binding is built.
   */
  @NonNull
  public static ItemFooterProgressBinding bind(@NonNull View rootView) {
    int id = R.id.progress;
    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemFooterProgressBinding((FrameLayout) rootView, progress);
  }
}
