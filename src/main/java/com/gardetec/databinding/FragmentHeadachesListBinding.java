/*
 * Binds the views of the fragment_headaches_list layout, whose root is a LinearLayout, to typed
 * public fields. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up six required children by id and calls the private
 * constructor only when all were found; otherwise it throws. A returned binding therefore never
 * holds a null view.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardetec.R;

public final class FragmentHeadachesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddHeadache;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RecyclerView rvHeadaches;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoHeadaches;

  /**
   * Private, so bind is the only way to build one; references are stored unchanged.
   */
  private FragmentHeadachesListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddHeadache, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull RecyclerView rvHeadaches, @NonNull TextView tvDate,
      @NonNull TextView tvNoHeadaches) {
    this.rootView = rootView;
    this.fabAddHeadache = fabAddHeadache;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rvHeadaches = rvHeadaches;
    this.tvDate = tvDate;
    this.tvNoHeadaches = tvNoHeadaches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadachesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadachesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies LayoutParams. A true
    // attachToParent calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_headaches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is fab_add_headache, iv_next, iv_previous, rv_headaches, tv_date,
   * tv_no_headaches; when several are missing, the earliest in this order is the one reported.
   */
  @NonNull
  public static FragmentHeadachesListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fab_add_headache;
      FloatingActionButton fabAddHeadache = ViewBindings.findChildViewById(rootView, id);
      if (fabAddHeadache == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      // The cast requires the root to be a LinearLayout; another root class throws
      // ClassCastException here.
      return new FragmentHeadachesListBinding((LinearLayout) rootView, fabAddHeadache, ivNext,
          ivPrevious, rvHeadaches, tvDate, tvNoHeadaches);
    }
    // Builds the message from the resource name, so a missing tv_date shows up in
    // package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
