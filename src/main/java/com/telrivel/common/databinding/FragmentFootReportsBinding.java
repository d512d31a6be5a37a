/*
 * Binds the fragment_foot_reports layout, whose root is a ConstraintLayout, to six typed fields,
 * including a RecyclerView and a plain View. inflate hands the inflated root to bind, which finds
 * each child by id in a fixed order and constructs the binding only when none is missing. An
 * absent child ends in a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentFootReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id handsDataRecycler is also used by FragmentHandReportsBinding; lookups are scoped to
   * each binding's own root, so one id name serves both layouts.
   */
  @NonNull
  public final RecyclerView handsDataRecycler;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView leftTitlePanel;

  @NonNull
  public final LinearLayout rightTitlePanel;

  /**
   * Typed as plain View, so bind accepts any widget at this id without a type mismatch.
   */
  @NonNull
  public final View view2;

  private FragmentFootReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView handsDataRecycler, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView leftTitlePanel,
      @NonNull LinearLayout rightTitlePanel, @NonNull View view2) {
    this.rootView = rootView;
    this.handsDataRecycler = handsDataRecycler;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.leftTitlePanel = leftTitlePanel;
    this.rightTitlePanel = rightTitlePanel;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done separately below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_foot_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootReportsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // Lookups follow declaration order; with imageView2 and view2 both absent, only imageView2
      // is reported, because the break happens at the first null.
      id = R.id.handsDataRecycler;
      RecyclerView handsDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (handsDataRecycler == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.left_title_panel;
      TextView leftTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (leftTitlePanel == null) {
        break missingId;
      }

      id = R.id.right_title_panel;
      LinearLayout rightTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (rightTitlePanel == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; getRoot then returns it with that type.
      return new FragmentFootReportsBinding((ConstraintLayout) rootView, handsDataRecycler,
          imageView, imageView2, leftTitlePanel, rightTitlePanel, view2);
    }
    // A resource name instead of the raw integer makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
