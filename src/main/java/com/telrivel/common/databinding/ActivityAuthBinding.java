/*
 * View binding for activity_auth: a RelativeLayout root holding a fragment container, a progress
 * frame and an included toolbar. bind looks up each child in a fixed order inside a labelled
 * block. The first lookup that returns null breaks out, and the method throws a
 * NullPointerException naming that resource. inflate creates the layout, attaches it only on
 * request, then always goes through bind.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameProgress;

  /**
   * The included toolbar layout is exposed through its own binding type rather than as a plain
   * View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout frameProgress,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.frameProgress = frameProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Success returns from inside the block; reaching the code after it means a lookup failed and
    // id holds the failing id.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_progress;
      FrameLayout frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is wrapped by ToolbarBinding.bind before the outer binding is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityAuthBinding((RelativeLayout) rootView, fragmentContainer, frameProgress,
          binding_toolbar);
    }
    // getResourceName gives the full resource name, so a missing frame_progress yields a message
    // ending in "id/frame_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
