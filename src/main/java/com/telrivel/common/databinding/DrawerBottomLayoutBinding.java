/*
 * Builds or wraps the drawer's bottom layout and exposes eight of its children as typed fields:
 * two ImageViews, four LinearLayouts and two TextViews. inflate produces the view and passes it to
 * bind. bind searches for each child by id in a fixed order and constructs the binding only when
 * all eight were found; otherwise it throws, naming the first id that was missing.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class DrawerBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResources;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final LinearLayout llDrawerLogout;

  @NonNull
  public final LinearLayout llDrawerResources;

  @NonNull
  public final LinearLayout llDrawerShare;

  @NonNull
  public final LinearLayout llDrawerTutorial;

  @NonNull
  public final TextView tvResources;

  @NonNull
  public final TextView tvTutorial;

  private DrawerBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResources, @NonNull ImageView ivTutorial,
      @NonNull LinearLayout llDrawerLogout, @NonNull LinearLayout llDrawerResources,
      @NonNull LinearLayout llDrawerShare, @NonNull LinearLayout llDrawerTutorial,
      @NonNull TextView tvResources, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.ivResources = ivResources;
    this.ivTutorial = ivTutorial;
    this.llDrawerLogout = llDrawerLogout;
    this.llDrawerResources = llDrawerResources;
    this.llDrawerShare = llDrawerShare;
    this.llDrawerTutorial = llDrawerTutorial;
    this.tvResources = tvResources;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params but the inflater never attaches the root. With
    // attachToParent true the root is added here, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.drawer_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBottomLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Because id is updated just before each search, the exception reports the first absent child
    // in this order. A layout missing both ll_drawer_share and tv_tutorial reports
    // ll_drawer_share, since the search stops there.
    missingId: {
      // The resource ids are used exactly as written: ivResources and tvResources are in camel
      // case while the rest use underscores. The layout must declare them with those spellings for
      // bind to succeed.
      id = R.id.ivResources;
      ImageView ivResources = ViewBindings.findChildViewById(rootView, id);
      if (ivResources == null) {
        break missingId;
      }

      id = R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.ll_drawer_logout;
      LinearLayout llDrawerLogout = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerLogout == null) {
        break missingId;
      }

      id = R.id.ll_drawer_resources;
      LinearLayout llDrawerResources = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerResources == null) {
        break missingId;
      }

      id = R.id.ll_drawer_share;
      LinearLayout llDrawerShare = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerShare == null) {
        break missingId;
      }

      id = R.id.ll_drawer_tutorial;
      LinearLayout llDrawerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerTutorial == null) {
        break missingId;
      }

      id = R.id.tvResources;
      TextView tvResources = ViewBindings.findChildViewById(rootView, id);
      if (tvResources == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose top element is any other type fails
      // here with ClassCastException, even when every child was found.
      return new DrawerBottomLayoutBinding((LinearLayout) rootView, ivResources, ivTutorial,
          llDrawerLogout, llDrawerResources, llDrawerShare, llDrawerTutorial, tvResources,
          tvTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
