/*
 * Binds the item_community_post layout, whose root is a LinearLayout, to twelve typed fields: five
 * ImageViews, two LinearLayouts, one RelativeLayout and four TextViews. Either inflate overload
 * builds the tree and passes it to bind, which looks up each child in a fixed order and only then
 * calls the private constructor. The first id not found stops bind with a NullPointerException
 * that names it, so every field of a returned binding is non-null.
 */
package com.gardetec.databinding;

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

import com.gardetec.R;

public final class ItemCommunityPostBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type matches the LinearLayout cast at the end of bind.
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

  /**
   * Both LinearLayout fields and rlTags are bound with their container types; if the layout gives
   * one of these ids a different kind of view, the assignment in bind throws ClassCastException.
   */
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
   * Only stores references; bind is its sole caller and has already rejected every null.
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

  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters only for reporting: when several ids are missing, the first one in this
      // sequence is the one named.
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

      // Reachable only when no lookup broke out, so none of these arguments is null.
      return new ItemCommunityPostBinding((LinearLayout) rootView, ivGender, ivLikes, ivReplies,
          ivTag, ivUserAvatar, llButtons, llTagsContainer, rlTags, tvLikes, tvPostTitle, tvReplies,
          tvUsername);
    }
    // Turns the failed id into its full resource name, for example
    // "com.gardetec:id/tv_likes". An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding; the views already found are out of scope here
    // and are not kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
