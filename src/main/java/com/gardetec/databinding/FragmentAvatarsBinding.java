/*
 * Gives a typed reference to the single RecyclerView in the fragment_avatars layout, whose root is
 * a LinearLayout. inflate builds the tree and passes the root to bind. bind returns a binding only
 * when the RecyclerView is found, and throws otherwise.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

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
    // The parent supplies layout params only. Attaching follows when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always means rv_avatars was not found.
    missingId: {
      id = R.id.rv_avatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAvatarsBinding((LinearLayout) rootView, rvAvatars);
    }
    // Produces a name ending in id/rv_avatars for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
