/*
 * Binds the views of the fragment_headaches_for_day layout to typed public fields, so callers need
 * no id lookups of their own. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by id and passes them all to
 * the private constructor. If any lookup comes back null, bind throws instead of building a
 * partial object, so every field of a returned instance refers to a found view.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardetec.R;

public final class FragmentHeadachesForDayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout to match the
   * cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final FloatingActionButton fabAddHeadache;

  @NonNull
  public final FrameLayout flNextYear;

  @NonNull
  public final FrameLayout flPreviousYear;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextYear1;

  @NonNull
  public final ImageView ivNextYear2;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RecyclerView rvHeadaches;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoHeadaches;

  /**
   * Reached only from bind, after every lookup has succeeded; the references are stored as given.
   */
  private FragmentHeadachesForDayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull FloatingActionButton fabAddHeadache,
      @NonNull FrameLayout flNextYear, @NonNull FrameLayout flPreviousYear,
      @NonNull ImageView ivNext, @NonNull ImageView ivNextYear1, @NonNull ImageView ivNextYear2,
      @NonNull ImageView ivPrevious, @NonNull RecyclerView rvHeadaches,
      @NonNull NestedScrollView scroll, @NonNull TextView tvDate, @NonNull TextView tvNoHeadaches) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.fabAddHeadache = fabAddHeadache;
    this.flNextYear = flNextYear;
    this.flPreviousYear = flPreviousYear;
    this.ivNext = ivNext;
    this.ivNextYear1 = ivNextYear1;
    this.ivNextYear2 = ivNextYear2;
    this.ivPrevious = ivPrevious;
    this.rvHeadaches = rvHeadaches;
    this.scroll = scroll;
    this.tvDate = tvDate;
    this.tvNoHeadaches = tvNoHeadaches;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout params declared on the layout root in XML are not applied.
   */
  @NonNull
  public static FragmentHeadachesForDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadachesForDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; parent,
    // when given, only supplies its LayoutParams, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_headaches_for_day, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twelve views in a fixed order and either returns a full binding or throws
   * NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static FragmentHeadachesForDayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves it at the failing id: if only
    // fl_next_year is absent, calendarContainer and fab_add_headache are found, and id holds
    // R.id.fl_next_year when control leaves the block.
    missingId: {
      id = R.id.calendarContainer;
      // The lookup's result is cast to the variable's type on assignment, so a view of another
      // class under this id throws ClassCastException rather than taking the break.
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.fab_add_headache;
      FloatingActionButton fabAddHeadache = ViewBindings.findChildViewById(rootView, id);
      if (fabAddHeadache == null) {
        break missingId;
      }

      id = R.id.fl_next_year;
      FrameLayout flNextYear = ViewBindings.findChildViewById(rootView, id);
      if (flNextYear == null) {
        break missingId;
      }

      id = R.id.fl_previous_year;
      FrameLayout flPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (flPreviousYear == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next_year_1;
      ImageView ivNextYear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear1 == null) {
        break missingId;
      }

      id = R.id.iv_next_year_2;
      ImageView ivNextYear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear2 == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.rv_headaches;
      RecyclerView rvHeadaches = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadaches == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_headaches;
      TextView tvNoHeadaches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHeadaches == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; any other root class fails this cast even when
      // every child was found.
      return new FragmentHeadachesForDayBinding((FrameLayout) rootView, calendarContainer,
          fabAddHeadache, flNextYear, flPreviousYear, ivNext, ivNextYear1, ivNextYear2, ivPrevious,
          rvHeadaches, scroll, tvDate, tvNoHeadaches);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
