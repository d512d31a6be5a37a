/*
 * Binds the fragment_inspiration_messages layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and passes its root to bind. bind looks up
 * rv_messages and then swiperefresh, and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentInspirationMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentInspirationMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMessages, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.rvMessages = rvMessages;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; attaching happens only through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_inspiration_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      // Reached only after rv_messages was found, so a missing swiperefresh is reported even when
      // the list view exists.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new FragmentInspirationMessagesBinding((LinearLayout) rootView, rvMessages,
          swiperefresh);
    }
    // Turns the failed id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
