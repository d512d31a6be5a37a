/*
 * Gives typed access to the eight child views of the item_news layout, four image views and four
 * text views, under its FrameLayout root. Both inflate overloads lead into bind, which is also the
 * entry point for a view inflated elsewhere. bind resolves each child by ID in a fixed order and,
 * on the first one that cannot be found, throws with that ID's resource name. The resulting object
 * only holds references to views that already exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlpha;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAlpha,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull TextView tvDate, @NonNull TextView tvLikesCount, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAlpha = ivAlpha;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.tvDate = tvDate;
    this.tvLikesCount = tvLikesCount;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, so getRoot() and the child fields all refer into
    // one view tree.
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. The parent only shapes the root's layout params, and
    // the addView below does the attaching, which requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several views are missing: with both
      // iv_like and tv_title absent, id still holds iv_like's ID at the break.
      id = R.id.iv_alpha;
      ImageView ivAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivAlpha == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_likes_count;
      TextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsBinding((FrameLayout) rootView, ivAlpha, ivDelete, ivLike, ivShare, tvDate,
          tvLikesCount, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
