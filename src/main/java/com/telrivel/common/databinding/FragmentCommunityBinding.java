/*
 * Binds the fragment_community layout. inflate turns the layout resource into a view tree, and
 * bind finds the start-conversation button, the posts RecyclerView and the SwipeRefreshLayout
 * under its root before building the holder. The root must be a RelativeLayout and all three
 * children must exist, or bind throws instead of returning.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartConversation;

  @NonNull
  public final RecyclerView rvCommunityPosts;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private so that instances only come from bind, which guarantees every argument is non-null.
   */
  private FragmentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartConversation, @NonNull RecyclerView rvCommunityPosts,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.btnStartConversation = btnStartConversation;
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
    // With a null parent the inflater has no container to create layout params for the root, and
    // the root comes back detached, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so that bind receives the layout's own root; with attaching on,
    // inflate would return the parent. The root is then added to the parent only when asked.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_start_conversation;
      Button btnStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConversation == null) {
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

      // The cast ties this binding to a RelativeLayout root element; a different root type throws
      // ClassCastException.
      return new FragmentCommunityBinding((RelativeLayout) rootView, btnStartConversation,
          rvCommunityPosts, swiperefresh);
    }
    // id still holds the failed lookup. For example, when rv_community_posts is missing,
    // swiperefresh is never searched and the message names rv_community_posts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
