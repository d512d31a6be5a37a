/*
 * Connects a CommunityFragment to its layout. The constructor finds the post list and the
 * swipe-refresh layout by id and stores them in the fragment's fields. It also routes clicks on
 * the start-conversation button to onStartConversationClicked through a debouncing listener.
 * unbind undoes all of this and may run only once.
 */
package com.gardetec.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * Kept so that unbind can detach the click listener the constructor installed.
   */
  private View view7f0900c2;

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    target.rvPosts = Utils.findRequiredViewAsType(source, R.id.rv_community_posts, "field 'rvPosts'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start_conversation, "method 'onStartConversationClicked'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartConversationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPosts = null;
    target.swipeRefreshLayout = null;

    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
