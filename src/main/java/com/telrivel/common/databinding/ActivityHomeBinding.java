/*
 * View binding for activity_home, whose root is a DrawerLayout. The root also serves as the
 * drawerLayout field, and seven children are found by id: the bottom navigation container, the
 * calendar container, the fragment container, the progress frame, the main layout, and two
 * included layouts. The navigation drawer and toolbar includes are wrapped in their own nested
 * bindings. bind checks the lookups in a fixed order and reports only the first missing id as a
 * NullPointerException. inflate creates the layout, attaches it only on request, then delegates to
 * bind.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottomNavigationContainer;

  @NonNull
  public final FrameLayout calendarContainer;

  /**
   * The same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameProgress;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Nested binding built from the included navigation_drawer view.
   */
  @NonNull
  public final NavigationDrawerBinding navigationDrawer;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout bottomNavigationContainer, @NonNull FrameLayout calendarContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout frameProgress, @NonNull RelativeLayout mainLayout,
      @NonNull NavigationDrawerBinding navigationDrawer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.calendarContainer = calendarContainer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.frameProgress = frameProgress;
    this.mainLayout = mainLayout;
    this.navigationDrawer = navigationDrawer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Returning inside the block means every view was found; falling out of it leaves id set to
    // the first missing one.
    missingId: {
      id = R.id.bottom_navigation_container;
      FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so it never triggers the missing-id path, and a
      // root of another type throws ClassCastException before the later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      View navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }
      // The included view is turned into its nested binding as soon as it is found, before the
      // toolbar is checked.
      NavigationDrawerBinding binding_navigationDrawer = NavigationDrawerBinding.bind(navigationDrawer);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityHomeBinding((DrawerLayout) rootView, bottomNavigationContainer,
          calendarContainer, drawerLayout, fragmentContainer, frameProgress, mainLayout,
          binding_navigationDrawer, binding_toolbar);
    }
    // For example, with navigation_drawer absent, id still holds that id, the message names it,
    // and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
