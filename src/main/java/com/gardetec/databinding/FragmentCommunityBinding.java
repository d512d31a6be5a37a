/*
 * Binds the community layout's button, progress frame, post list and swipe-refresh container to
 * typed fields. inflate turns the layout resource into a RelativeLayout tree and hands it to bind.
 * bind requires all four children, checks them in a fixed order, and either builds the binding or
 * throws naming the first absent id. The final public fields let callers reach the views directly
 * without repeated findViewById calls.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartConversation;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView rvCommunityPosts;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private; instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartConversation, @NonNull FrameLayout progress,
      @NonNull RecyclerView rvCommunityPosts, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.btnStartConversation = btnStartConversation;
    this.progress = progress;
    this.rvCommunityPosts = rvCommunityPosts;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root because attachToRoot is false; parent is used only for
    // layout params unless attachToParent adds it below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order; any null result breaks to the error path with id still set to
    // that lookup's value.
    missingId: {
      id = R.id.btn_start_conversation;
      Button btnStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConversation == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup infers its type from the variable, so a view with this id that is not a
      // FrameLayout throws ClassCastException at the assignment rather than a null result.
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_community_posts;
      RecyclerView rvCommunityPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityPosts == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentCommunityBinding((RelativeLayout) rootView, btnStartConversation, progress,
          rvCommunityPosts, swiperefresh);
    }
    // Converts the failing int id to its resource name so the exception reports which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
