/*
 * Turns the fragment_mood_reports layout into a typed holder. Either inflate builds the view tree
 * or a caller passes an existing one to bind, and bind then finds every required child by its
 * resource id, in alphabetical order of the id names. Only when all lookups succeed does bind call
 * the private constructor, which stores the root and each child in final fields. The first absent
 * id stops the search and raises a NullPointerException naming it. Instances hold no other state
 * and never change after construction, and getRoot hands back the same root that was bound.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

/**
 * Implements ViewBinding so getRoot can be used wherever the library expects a binding. Each
 * public field is non-null once an instance exists, because bind creates an instance only after
 * finding every view.
 */
public final class FragmentMoodReportsBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and reached through getRoot; bind casts it to
   * ConstraintLayout, so a root of another type fails at that cast before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two horizontal scroll views found under the root by hsv_chart_body and
   * hsv_dates_of_charts; like every field here, each is looked up once in bind and never
   * reassigned.
   */
  @NonNull
  public final HorizontalScrollView hsvChartBody;

  @NonNull
  public final HorizontalScrollView hsvDatesOfCharts;

  /**
   * Image views looked up by the iv_* ids; each mood name used here also has a matching tv_*
   * TextView field and view_* View field.
   */
  @NonNull
  public final ImageView ivAfraid;

  @NonNull
  public final ImageView ivAngry;

  @NonNull
  public final ImageView ivConfused;

  @NonNull
  public final ImageView ivEnergetic;

  @NonNull
  public final ImageView ivHappy;

  @NonNull
  public final ImageView ivSad;

  @NonNull
  public final ImageView ivTired;

  /**
   * Linear layouts found by ll_container_for_chart and ll_container_for_date; the binding only
   * holds references to them and does not touch their children.
   */
  @NonNull
  public final LinearLayout llContainerForChart;

  @NonNull
  public final LinearLayout llContainerForDate;

  /**
   * Numbered text views tv_1 to tv_10. Fields, constructor parameters and lookups all follow
   * string order of the id names, which is why tv10 sits between tv1 and tv2 rather than after
   * tv9.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Text views named after the seven moods plus tv_mood_level, kept in the same alphabetical
   * order, so tvMoodLevel falls between tvHappy and tvSad.
   */
  @NonNull
  public final TextView tvAfraid;

  @NonNull
  public final TextView tvAngry;

  @NonNull
  public final TextView tvConfused;

  @NonNull
  public final TextView tvEnergetic;

  @NonNull
  public final TextView tvHappy;

  @NonNull
  public final TextView tvMoodLevel;

  @NonNull
  public final TextView tvSad;

  @NonNull
  public final TextView tvTired;

  /**
   * Fields found by the view_* ids and typed only as View, so callers get no subclass methods
   * without a cast. Each _right id sorts right after its base name, e.g. view_afraid then
   * view_afraid_right.
   */
  @NonNull
  public final View viewAfraid;

  @NonNull
  public final View viewAfraidRight;

  @NonNull
  public final View viewAngry;

  @NonNull
  public final View viewAngryRight;

  @NonNull
  public final View viewConfused;

  @NonNull
  public final View viewConfusedRight;

  @NonNull
  public final View viewEnergetic;

  @NonNull
  public final View viewHappy;

  @NonNull
  public final View viewHappyRight;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewSad;

  @NonNull
  public final View viewSadRight;

  @NonNull
  public final View viewTired;

  @NonNull
  public final View viewTiredRight;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewVerticalRight;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order matches the field order and the argument order in bind's single
   * call.
   */
  private FragmentMoodReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvChartBody, @NonNull HorizontalScrollView hsvDatesOfCharts,
      @NonNull ImageView ivAfraid, @NonNull ImageView ivAngry, @NonNull ImageView ivConfused,
      @NonNull ImageView ivEnergetic, @NonNull ImageView ivHappy, @NonNull ImageView ivSad,
      @NonNull ImageView ivTired, @NonNull LinearLayout llContainerForChart,
      @NonNull LinearLayout llContainerForDate, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAfraid, @NonNull TextView tvAngry, @NonNull TextView tvConfused,
      @NonNull TextView tvEnergetic, @NonNull TextView tvHappy, @NonNull TextView tvMoodLevel,
      @NonNull TextView tvSad, @NonNull TextView tvTired, @NonNull View viewAfraid,
      @NonNull View viewAfraidRight, @NonNull View viewAngry, @NonNull View viewAngryRight,
      @NonNull View viewConfused, @NonNull View viewConfusedRight, @NonNull View viewEnergetic,
      @NonNull View viewHappy, @NonNull View viewHappyRight, @NonNull View viewLeft,
      @NonNull View viewSad, @NonNull View viewSadRight, @NonNull View viewTired,
      @NonNull View viewTiredRight, @NonNull View viewTop, @NonNull View viewVerticalRight) {
    // Plain field copies with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.hsvChartBody = hsvChartBody;
    this.hsvDatesOfCharts = hsvDatesOfCharts;
    this.ivAfraid = ivAfraid;
    this.ivAngry = ivAngry;
    this.ivConfused = ivConfused;
    this.ivEnergetic = ivEnergetic;
    this.ivHappy = ivHappy;
    this.ivSad = ivSad;
    this.ivTired = ivTired;
    this.llContainerForChart = llContainerForChart;
    this.llContainerForDate = llContainerForDate;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAfraid = tvAfraid;
    this.tvAngry = tvAngry;
    this.tvConfused = tvConfused;
    this.tvEnergetic = tvEnergetic;
    this.tvHappy = tvHappy;
    this.tvMoodLevel = tvMoodLevel;
    this.tvSad = tvSad;
    this.tvTired = tvTired;
    this.viewAfraid = viewAfraid;
    this.viewAfraidRight = viewAfraidRight;
    this.viewAngry = viewAngry;
    this.viewAngryRight = viewAngryRight;
    this.viewConfused = viewConfused;
    this.viewConfusedRight = viewConfusedRight;
    this.viewEnergetic = viewEnergetic;
    this.viewHappy = viewHappy;
    this.viewHappyRight = viewHappyRight;
    this.viewLeft = viewLeft;
    this.viewSad = viewSad;
    this.viewSadRight = viewSadRight;
    this.viewTired = viewTired;
    this.viewTiredRight = viewTiredRight;
    this.viewTop = viewTop;
    this.viewVerticalRight = viewVerticalRight;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, narrowing the View return type of
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a tree with no parent: it passes a null parent and attachToParent
   * false, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentMoodReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from fragment_mood_reports and binds it; when a parent is given, the
   * inflater creates the root's layout params for that parent's type.
   */
  @NonNull
  public static FragmentMoodReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout root itself
    // rather than the parent. bind needs that root, and passing parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.fragment_mood_reports, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding refers to the root that was just inflated and, if requested, added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, such as one inflated elsewhere. Lookups
   * happen only once, here, so an existing binding keeps its original references even if views are
   * later replaced.
   */
  @NonNull
  public static FragmentMoodReportsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break skips the return and leaves id set to the absent view's
    // id for the error below; the normal path returns from inside the block.
    missingId: {
      // id is reassigned before each lookup so that it always names the view currently being
      // sought.
      id = R.id.hsv_chart_body;
      HorizontalScrollView hsvChartBody = ViewBindings.findChildViewById(rootView, id);
      if (hsvChartBody == null) {
        break missingId;
      }

      id = R.id.hsv_dates_of_charts;
      HorizontalScrollView hsvDatesOfCharts = ViewBindings.findChildViewById(rootView, id);
      if (hsvDatesOfCharts == null) {
        break missingId;
      }

      id = R.id.iv_afraid;
      ImageView ivAfraid = ViewBindings.findChildViewById(rootView, id);
      if (ivAfraid == null) {
        break missingId;
      }

      id = R.id.iv_angry;
      ImageView ivAngry = ViewBindings.findChildViewById(rootView, id);
      if (ivAngry == null) {
        break missingId;
      }

      id = R.id.iv_confused;
      ImageView ivConfused = ViewBindings.findChildViewById(rootView, id);
      if (ivConfused == null) {
        break missingId;
      }

      id = R.id.iv_energetic;
      ImageView ivEnergetic = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergetic == null) {
        break missingId;
      }

      id = R.id.iv_happy;
      ImageView ivHappy = ViewBindings.findChildViewById(rootView, id);
      if (ivHappy == null) {
        break missingId;
      }

      id = R.id.iv_sad;
      ImageView ivSad = ViewBindings.findChildViewById(rootView, id);
      if (ivSad == null) {
        break missingId;
      }

      id = R.id.iv_tired;
      ImageView ivTired = ViewBindings.findChildViewById(rootView, id);
      if (ivTired == null) {
        break missingId;
      }

      id = R.id.ll_container_for_chart;
      LinearLayout llContainerForChart = ViewBindings.findChildViewById(rootView, id);
      if (llContainerForChart == null) {
        break missingId;
      }

      id = R.id.ll_container_for_date;
      LinearLayout llContainerForDate = ViewBindings.findChildViewById(rootView, id);
      if (llContainerForDate == null) {
        break missingId;
      }

      // Because tv_10 sorts before tv_2, a layout missing both tv_2 and tv_10 reports tv_10.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_afraid;
      TextView tvAfraid = ViewBindings.findChildViewById(rootView, id);
      if (tvAfraid == null) {
        break missingId;
      }

      id = R.id.tv_angry;
      TextView tvAngry = ViewBindings.findChildViewById(rootView, id);
      if (tvAngry == null) {
        break missingId;
      }

      id = R.id.tv_confused;
      TextView tvConfused = ViewBindings.findChildViewById(rootView, id);
      if (tvConfused == null) {
        break missingId;
      }

      id = R.id.tv_energetic;
      TextView tvEnergetic = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergetic == null) {
        break missingId;
      }

      id = R.id.tv_happy;
      TextView tvHappy = ViewBindings.findChildViewById(rootView, id);
      if (tvHappy == null) {
        break missingId;
      }

      id = R.id.tv_mood_level;
      TextView tvMoodLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodLevel == null) {
        break missingId;
      }

      id = R.id.tv_sad;
      TextView tvSad = ViewBindings.findChildViewById(rootView, id);
      if (tvSad == null) {
        break missingId;
      }

      id = R.id.tv_tired;
      TextView tvTired = ViewBindings.findChildViewById(rootView, id);
      if (tvTired == null) {
        break missingId;
      }

      id = R.id.view_afraid;
      View viewAfraid = ViewBindings.findChildViewById(rootView, id);
      if (viewAfraid == null) {
        break missingId;
      }

      id = R.id.view_afraid_right;
      View viewAfraidRight = ViewBindings.findChildViewById(rootView, id);
      if (viewAfraidRight == null) {
        break missingId;
      }

      id = R.id.view_angry;
      View viewAngry = ViewBindings.findChildViewById(rootView, id);
      if (viewAngry == null) {
        break missingId;
      }

      id = R.id.view_angry_right;
      View viewAngryRight = ViewBindings.findChildViewById(rootView, id);
      if (viewAngryRight == null) {
        break missingId;
      }

      id = R.id.view_confused;
      View viewConfused = ViewBindings.findChildViewById(rootView, id);
      if (viewConfused == null) {
        break missingId;
      }

      id = R.id.view_confused_right;
      View viewConfusedRight = ViewBindings.findChildViewById(rootView, id);
      if (viewConfusedRight == null) {
        break missingId;
      }

      id = R.id.view_energetic;
      View viewEnergetic = ViewBindings.findChildViewById(rootView, id);
      if (viewEnergetic == null) {
        break missingId;
      }

      id = R.id.view_happy;
      View viewHappy = ViewBindings.findChildViewById(rootView, id);
      if (viewHappy == null) {
        break missingId;
      }

      id = R.id.view_happy_right;
      View viewHappyRight = ViewBindings.findChildViewById(rootView, id);
      if (viewHappyRight == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_sad;
      View viewSad = ViewBindings.findChildViewById(rootView, id);
      if (viewSad == null) {
        break missingId;
      }

      id = R.id.view_sad_right;
      View viewSadRight = ViewBindings.findChildViewById(rootView, id);
      if (viewSadRight == null) {
        break missingId;
      }

      id = R.id.view_tired;
      View viewTired = ViewBindings.findChildViewById(rootView, id);
      if (viewTired == null) {
        break missingId;
      }

      id = R.id.view_tired_right;
      View viewTiredRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTiredRight == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the ids above was missing.
      id = R.id.view_vertical_right;
      View viewVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalRight == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new FragmentMoodReportsBinding((ConstraintLayout) rootView, hsvChartBody,
          hsvDatesOfCharts, ivAfraid, ivAngry, ivConfused, ivEnergetic, ivHappy, ivSad, ivTired,
          llContainerForChart, llContainerForDate, tv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8,
          tv9, tvAfraid, tvAngry, tvConfused, tvEnergetic, tvHappy, tvMoodLevel, tvSad, tvTired,
          viewAfraid, viewAfraidRight, viewAngry, viewAngryRight, viewConfused, viewConfusedRight,
          viewEnergetic, viewHappy, viewHappyRight, viewLeft, viewSad, viewSadRight, viewTired,
          viewTiredRight, viewTop, viewVerticalRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tv_mood_level gives a name ending in id/tv_mood_level.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers that catch that type also catch a layout
    // lacking a required view; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
