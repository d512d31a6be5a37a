/*
 * Gives typed access to the views of the inspiration message row: delete, like and share icons,
 * plus title, body, date and like-count texts. Callers get a binding from one of the inflate
 * methods, which inflate the layout and call bind, or by passing an existing root to bind. bind
 * looks up seven child ids in field order and creates the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemInspirationMessageBinding implements ViewBinding {
  /**
   * Root of the row, cast to LinearLayout in bind, so the layout must use that type at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private ItemInspirationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull TextView tvBody, @NonNull TextView tvDate, @NonNull TextView tvLikesCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvLikesCount = tvLikesCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that inflate returns the row itself; the manual addView afterwards
   * runs only when asked and needs a non-null parent.
   */
  @NonNull
  public static ItemInspirationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspiration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants in the order the fields are declared. If iv_share and tv_title
   * were both missing, the message would name iv_share, because it is looked up first.
   */
  @NonNull
  public static ItemInspirationMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id is overwritten before each lookup, so on a break it identifies the failed view.
    missingId: {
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

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root of another type throws ClassCastException
      // here.
      return new ItemInspirationMessageBinding((LinearLayout) rootView, ivDelete, ivLike, ivShare,
          tvBody, tvDate, tvLikesCount, tvTitle);
    }
    // Converts the numeric id to its package:type/entry name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
