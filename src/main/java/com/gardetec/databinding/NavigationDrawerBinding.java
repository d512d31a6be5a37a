/*
 * Wraps the navigation_drawer layout: a LinearLayout root holding a close icon and nine
 * LinearLayout entries (doctor, help, insights, inspiration, my activity, profile, reports,
 * settings, terms), each exposed as a field. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up all ten children in a fixed order and either builds the binding with
 * every field set or throws naming the first child it could not find. The fields are final, so a
 * binding stays tied to one inflated view tree.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class NavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerClose;

  @NonNull
  public final LinearLayout llDrawerDoctor;

  @NonNull
  public final LinearLayout llDrawerHelp;

  @NonNull
  public final LinearLayout llDrawerInsights;

  @NonNull
  public final LinearLayout llDrawerInspiration;

  @NonNull
  public final LinearLayout llDrawerMyActivity;

  @NonNull
  public final LinearLayout llDrawerProfile;

  @NonNull
  public final LinearLayout llDrawerReports;

  @NonNull
  public final LinearLayout llDrawerSettings;

  @NonNull
  public final LinearLayout llDrawerTerms;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NavigationDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrawerClose,
      @NonNull LinearLayout llDrawerDoctor, @NonNull LinearLayout llDrawerHelp,
      @NonNull LinearLayout llDrawerInsights, @NonNull LinearLayout llDrawerInspiration,
      @NonNull LinearLayout llDrawerMyActivity, @NonNull LinearLayout llDrawerProfile,
      @NonNull LinearLayout llDrawerReports, @NonNull LinearLayout llDrawerSettings,
      @NonNull LinearLayout llDrawerTerms) {
    this.rootView = rootView;
    this.ivDrawerClose = ivDrawerClose;
    this.llDrawerDoctor = llDrawerDoctor;
    this.llDrawerHelp = llDrawerHelp;
    this.llDrawerInsights = llDrawerInsights;
    this.llDrawerInspiration = llDrawerInspiration;
    this.llDrawerMyActivity = llDrawerMyActivity;
    this.llDrawerProfile = llDrawerProfile;
    this.llDrawerReports = llDrawerReports;
    this.llDrawerSettings = llDrawerSettings;
    this.llDrawerTerms = llDrawerTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself, so the
    // returned root is the inflated view rather than the parent. attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view just missed.
    // For example, if ll_drawer_help is absent, checking stops there, the seven later entries are
    // never looked up, and the message names ll_drawer_help.
    missingId: {
      id = R.id.iv_drawer_close;
      ImageView ivDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerClose == null) {
        break missingId;
      }

      id = R.id.ll_drawer_doctor;
      LinearLayout llDrawerDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerDoctor == null) {
        break missingId;
      }

      id = R.id.ll_drawer_help;
      LinearLayout llDrawerHelp = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerHelp == null) {
        break missingId;
      }

      id = R.id.ll_drawer_insights;
      LinearLayout llDrawerInsights = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerInsights == null) {
        break missingId;
      }

      id = R.id.ll_drawer_inspiration;
      LinearLayout llDrawerInspiration = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerInspiration == null) {
        break missingId;
      }

      id = R.id.ll_drawer_my_activity;
      LinearLayout llDrawerMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerMyActivity == null) {
        break missingId;
      }

      id = R.id.ll_drawer_profile;
      LinearLayout llDrawerProfile = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerProfile == null) {
        break missingId;
      }

      id = R.id.ll_drawer_reports;
      LinearLayout llDrawerReports = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerReports == null) {
        break missingId;
      }

      id = R.id.ll_drawer_settings;
      LinearLayout llDrawerSettings = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerSettings == null) {
        break missingId;
      }

      id = R.id.ll_drawer_terms;
      LinearLayout llDrawerTerms = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerTerms == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new NavigationDrawerBinding((LinearLayout) rootView, ivDrawerClose, llDrawerDoctor,
          llDrawerHelp, llDrawerInsights, llDrawerInspiration, llDrawerMyActivity, llDrawerProfile,
          llDrawerReports, llDrawerSettings, llDrawerTerms);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
