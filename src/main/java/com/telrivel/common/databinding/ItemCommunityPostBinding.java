/*
 * Gives typed access to the views of the community post row so callers don't have to look each one
 * up by id. Both inflate methods end in bind, and a caller that already has an inflated tree can
 * call bind directly. bind finds the twelve child views by id and builds the binding only when
 * every one is present; otherwise it throws, naming the first id it could not find. The fields are
 * final, so a binding stays tied to the single view tree it was built from.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemCommunityPostBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed back by getRoot; bind casts it to LinearLayout, so the
   * layout's outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivReplies;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llTagsContainer;

  @NonNull
  public final RelativeLayout rlTags;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvReplies;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that instances come only from bind, after every view has been found and none of
   * these arguments can be null.
   */
  private ItemCommunityPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGender,
      @NonNull ImageView ivLikes, @NonNull ImageView ivReplies, @NonNull ImageView ivTag,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llTagsContainer, @NonNull RelativeLayout rlTags,
      @NonNull TextView tvLikes, @NonNull TextView tvPostTitle, @NonNull TextView tvReplies,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivLikes = ivLikes;
    this.ivReplies = ivReplies;
    this.ivTag = ivTag;
    this.ivUserAvatar = ivUserAvatar;
    this.llButtons = llButtons;
    this.llTagsContainer = llTagsContainer;
    this.rlTags = rlTags;
    this.tvLikes = tvLikes;
    this.tvPostTitle = tvPostTitle;
    this.tvReplies = tvReplies;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and the caller
   * has to add it to a hierarchy itself.
   */
  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, because inflating with true would
   * return the parent instead of the row's root. With attachToParent true the parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById, which looks through the root's
   * descendants rather than matching the root itself. The checks run in field order, so if both
   * iv_likes and tv_username were absent the message would name iv_likes, the earlier of the two.
   */
  @NonNull
  public static ItemCommunityPostBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.iv_replies;
      ImageView ivReplies = ViewBindings.findChildViewById(rootView, id);
      if (ivReplies == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_tags_container;
      LinearLayout llTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagsContainer == null) {
        break missingId;
      }

      id = R.id.rl_tags;
      RelativeLayout rlTags = ViewBindings.findChildViewById(rootView, id);
      if (rlTags == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_replies;
      TextView tvReplies = ViewBindings.findChildViewById(rootView, id);
      if (tvReplies == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast here is the only place the root's type is checked; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemCommunityPostBinding((LinearLayout) rootView, ivGender, ivLikes, ivReplies,
          ivTag, ivUserAvatar, llButtons, llTagsContainer, rlTags, tvLikes, tvPostTitle, tvReplies,
          tvUsername);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // points at a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
