/*
 * Builds or wraps the avatars screen, whose only referenced child is the RecyclerView rv_avatars.
 * bind finds that view by id and constructs the binding only when it exists; otherwise it throws
 * with the view's resource name.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentAvatarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAvatars;

  private FragmentAvatarsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAvatars) {
    this.rootView = rootView;
    this.rvAvatars = rvAvatars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment, if requested, is done by the next
    // statement, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, id at the break can only be R.id.rv_avatars, so a missing-view failure
    // always names that view.
    missingId: {
      id = R.id.rv_avatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentAvatarsBinding((LinearLayout) rootView, rvAvatars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
