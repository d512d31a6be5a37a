/*
 * Binds the fragment_notes layout: inflate builds the view tree and passes its root to bind, which
 * resolves four required children by id and wraps them, with the RelativeLayout root, in one
 * holder of final fields. bind can also be called alone on a tree inflated elsewhere. The first
 * absent id stops binding with a NullPointerException naming it.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentNotesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout childFragment;

  public final FrameLayout tabcontent;

  public final FragmentTabHost tabhost;

  public final TabWidget tabs;

  private FragmentNotesBinding(RelativeLayout rootView, FrameLayout childFragment,
      FrameLayout tabcontent, FragmentTabHost tabhost, TabWidget tabs) {
    this.rootView = rootView;
    this.childFragment = childFragment;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentNotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than parent,
    // which is the view bind needs; parent still supplies layout params, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.child_fragment;
      FrameLayout childFragment = ViewBindings.findChildViewById(rootView, id);
      if (childFragment == null) {
        break missingId;
      }

      // The three tab ids come from the platform's android.R.id set, not the app's R, so the
      // layout must give these views those framework ids.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentNotesBinding((RelativeLayout) rootView, childFragment, tabcontent, tabhost,
          tabs);
    }
    // id still holds the lookup that failed: if tabhost is absent, the first two lookups succeed
    // and the message names android:id/tabhost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
