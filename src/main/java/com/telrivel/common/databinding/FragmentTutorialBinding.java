/*
 * Binds the tutorial layout: a FrameLayout root holding a web button, a close image, a TabLayout
 * of dots and a ViewPager. inflate builds the view tree and hands it to bind, which finds all four
 * children once and fails fast if any is absent, so callers get fields they need not check for
 * null.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrivel.common.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnWeb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager viewpager;

  private FragmentTutorialBinding(@NonNull FrameLayout rootView, @NonNull Button btnWeb,
      @NonNull ImageView ivClose, @NonNull TabLayout tabDots, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnWeb = btnWeb;
    this.ivClose = ivClose;
    this.tabDots = tabDots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. addView
    // then attaches only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: btn_web, iv_close, tabDots, viewpager. The first missing one
      // ends the block, so if iv_close and viewpager were both absent, only iv_close would be
      // reported.
      id = R.id.btn_web;
      Button btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentTutorialBinding((FrameLayout) rootView, btnWeb, ivClose, tabDots,
          viewpager);
    }
    // getResourceName gives the package:type/entry form of the failed id, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
