/*
 * Gives typed references to the thirteen views of the fragment_base_bottom_menu layout, whose root
 * is a LinearLayout. These are five FrameLayout menu entries with an ImageView icon each, a
 * FrameLayout with a counter TextView, and one further ImageView. The inflate overloads build the
 * tree and call bind. bind looks up each id in turn and returns an instance only when all are
 * present; otherwise it throws NullPointerException with the first missing id's resource name.
 * Fields are final, set once by the private constructor, and never null on a returned binding.
 */
package com.gardetec.databinding;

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

import com.gardetec.R;

public final class FragmentBaseBottomMenuBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind's cast means it is always a LinearLayout.
   */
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
   * Invoked only from bind, after all thirteen lookups succeed. The parameters are stored as
   * given, in the order bind passes them.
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
    // No parent means the root gets no layout params from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, while attachment is handled by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_base_bottom_menu, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Walks the ids in the listed order. The first null result jumps to the error path, so later ids
   * are not checked.
   */
  @NonNull
  public static FragmentBaseBottomMenuBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each break exits this block past the return, keeping in id the value that failed.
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

      // Example: if all five menu entries resolve but community_budge does not, id stays
      // R.id.community_budge, and that name is reported.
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

      // Reached only when every lookup returned a view. The cast requires the root to be a
      // LinearLayout.
      return new FragmentBaseBottomMenuBinding((LinearLayout) rootView, baseMenuCommunity,
          baseMenuHome, baseMenuProfile, baseMenuProvider, baseMenuReport, communityBudge,
          communityBudgeCounter, menuCommunityIcon, menuHomeIcon, menuProfileIcon, menuProviderIcon,
          menuReportIcon, profileBudge);
    }
    // getResourceName gives the package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
