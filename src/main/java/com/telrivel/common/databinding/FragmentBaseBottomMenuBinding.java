/*
 * Builds or wraps a bottom menu layout. It exposes five FrameLayout entries and five ImageView
 * icons named for community, home, profile, provider and report. It also exposes a community badge
 * FrameLayout, a TextView counter and a profile badge ImageView. inflate and bind share one path:
 * the inflated root goes to bind, which searches for all thirteen children by id in a fixed order
 * and builds the binding only when every one was found. Callers then read the fields directly; the
 * class holds no other state.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentBaseBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseMenuCommunity;

  @NonNull
  public final FrameLayout baseMenuHome;

  @NonNull
  public final FrameLayout baseMenuProfile;

  @NonNull
  public final FrameLayout baseMenuProvider;

  @NonNull
  public final FrameLayout baseMenuReport;

  /**
   * The badge views and communityBudgeCounter are required in the same way as the menu entries, so
   * the layout must contain them. Hiding them is a matter of visibility, not of leaving them out,
   * or bind throws.
   */
  @NonNull
  public final FrameLayout communityBudge;

  @NonNull
  public final TextView communityBudgeCounter;

  @NonNull
  public final ImageView menuCommunityIcon;

  @NonNull
  public final ImageView menuHomeIcon;

  @NonNull
  public final ImageView menuProfileIcon;

  @NonNull
  public final ImageView menuProviderIcon;

  @NonNull
  public final ImageView menuReportIcon;

  @NonNull
  public final ImageView profileBudge;

  /**
   * The constructor is private and called only from bind after the thirteen checks, so none of its
   * parameters can be null there.
   */
  private FragmentBaseBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseMenuCommunity, @NonNull FrameLayout baseMenuHome,
      @NonNull FrameLayout baseMenuProfile, @NonNull FrameLayout baseMenuProvider,
      @NonNull FrameLayout baseMenuReport, @NonNull FrameLayout communityBudge,
      @NonNull TextView communityBudgeCounter, @NonNull ImageView menuCommunityIcon,
      @NonNull ImageView menuHomeIcon, @NonNull ImageView menuProfileIcon,
      @NonNull ImageView menuProviderIcon, @NonNull ImageView menuReportIcon,
      @NonNull ImageView profileBudge) {
    this.rootView = rootView;
    this.baseMenuCommunity = baseMenuCommunity;
    this.baseMenuHome = baseMenuHome;
    this.baseMenuProfile = baseMenuProfile;
    this.baseMenuProvider = baseMenuProvider;
    this.baseMenuReport = baseMenuReport;
    this.communityBudge = communityBudge;
    this.communityBudgeCounter = communityBudgeCounter;
    this.menuCommunityIcon = menuCommunityIcon;
    this.menuHomeIcon = menuHomeIcon;
    this.menuProfileIcon = menuProfileIcon;
    this.menuProviderIcon = menuProviderIcon;
    this.menuReportIcon = menuReportIcon;
    this.profileBudge = profileBudge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root, but the inflater does not attach the
    // root to it. When attachToParent is true the root is added here and the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_base_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBottomMenuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each search so that a break leaves it at the first missing view. For
    // instance, suppose the five base_menu_* entries and the two community_budge views are present
    // but menu_community_icon is missing. The exception is then built from
    // R.id.menu_community_icon, and the remaining icons and profile_budge are never searched.
    missingId: {
      id = R.id.base_menu_community;
      FrameLayout baseMenuCommunity = ViewBindings.findChildViewById(rootView, id);
      if (baseMenuCommunity == null) {
        break missingId;
      }

      id = R.id.base_menu_home;
      FrameLayout baseMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (baseMenuHome == null) {
        break missingId;
      }

      id = R.id.base_menu_profile;
      FrameLayout baseMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (baseMenuProfile == null) {
        break missingId;
      }

      id = R.id.base_menu_provider;
      FrameLayout baseMenuProvider = ViewBindings.findChildViewById(rootView, id);
      if (baseMenuProvider == null) {
        break missingId;
      }

      id = R.id.base_menu_report;
      FrameLayout baseMenuReport = ViewBindings.findChildViewById(rootView, id);
      if (baseMenuReport == null) {
        break missingId;
      }

      // The badge lookups come between the menu containers and the icons, so a layout missing only
      // a badge fails before any icon is checked.
      id = R.id.community_budge;
      FrameLayout communityBudge = ViewBindings.findChildViewById(rootView, id);
      if (communityBudge == null) {
        break missingId;
      }

      id = R.id.community_budge_counter;
      TextView communityBudgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (communityBudgeCounter == null) {
        break missingId;
      }

      id = R.id.menu_community_icon;
      ImageView menuCommunityIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuCommunityIcon == null) {
        break missingId;
      }

      id = R.id.menu_home_icon;
      ImageView menuHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeIcon == null) {
        break missingId;
      }

      id = R.id.menu_profile_icon;
      ImageView menuProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileIcon == null) {
        break missingId;
      }

      id = R.id.menu_provider_icon;
      ImageView menuProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuProviderIcon == null) {
        break missingId;
      }

      id = R.id.menu_report_icon;
      ImageView menuReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuReportIcon == null) {
        break missingId;
      }

      id = R.id.profile_budge;
      ImageView profileBudge = ViewBindings.findChildViewById(rootView, id);
      if (profileBudge == null) {
        break missingId;
      }

      // The root has to be a LinearLayout or this cast throws ClassCastException.
      return new FragmentBaseBottomMenuBinding((LinearLayout) rootView, baseMenuCommunity,
          baseMenuHome, baseMenuProfile, baseMenuProvider, baseMenuReport, communityBudge,
          communityBudgeCounter, menuCommunityIcon, menuHomeIcon, menuProfileIcon,
          menuProviderIcon, menuReportIcon, profileBudge);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/profile_budge, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
