/*
 * Binds the item_conversation_reply layout to eleven typed fields under a LinearLayout root: a
 * FrameLayout, four ImageViews, a RelativeLayout and five TextViews. The inflate overloads create
 * the view tree and route it through bind, which must find every child id before the private
 * constructor runs. A missing id ends bind with a NullPointerException naming the first id not
 * found, in lookup order.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemConversationReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id frame_likes must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLikes;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout rlTags;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvReplyBody;

  @NonNull
  public final TextView tvReplyDate;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stores the references as given; bind has already ensured that none of them is null.
   */
  private ItemConversationReplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLikes, @NonNull ImageView ivGender, @NonNull ImageView ivLikes,
      @NonNull ImageView ivTag, @NonNull ImageView ivUserAvatar, @NonNull RelativeLayout rlTags,
      @NonNull TextView tvLikes, @NonNull TextView tvReplyBody, @NonNull TextView tvReplyDate,
      @NonNull TextView tvTags, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.frameLikes = frameLikes;
    this.ivGender = ivGender;
    this.ivLikes = ivLikes;
    this.ivTag = ivTag;
    this.ivUserAvatar = ivUserAvatar;
    this.rlTags = rlTags;
    this.tvLikes = tvLikes;
    this.tvReplyBody = tvReplyBody;
    this.tvReplyDate = tvReplyDate;
    this.tvTags = tvTags;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is this layout's root; with
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_conversation_reply, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then fails, parent keeps the added root without
      // a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With several ids missing, the error names frame_likes first if it is among them, since
      // lookups stop at the first null.
      id = R.id.frame_likes;
      FrameLayout frameLikes = ViewBindings.findChildViewById(rootView, id);
      if (frameLikes == null) {
        break missingId;
      }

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

      id = R.id.tv_reply_body;
      TextView tvReplyBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyBody == null) {
        break missingId;
      }

      id = R.id.tv_reply_date;
      TextView tvReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDate == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Only reached when all eleven lookups found a view.
      return new ItemConversationReplyBinding((LinearLayout) rootView, frameLikes, ivGender,
          ivLikes, ivTag, ivUserAvatar, rlTags, tvLikes, tvReplyBody, tvReplyDate, tvTags,
          tvUsername);
    }
    // The message carries the package-qualified name, for example
    // "com.gardetec:id/tv_reply_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the caller gets an exception and never a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
