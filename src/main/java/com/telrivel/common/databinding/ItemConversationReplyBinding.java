/*
 * Gives typed access to the views of the conversation reply row, including the likes frame, the
 * tag views and the reply body and date. Both inflate methods end in bind, and a caller that
 * already has an inflated tree can call bind directly. bind looks up eleven child views by id in
 * field order and builds the binding only when all of them exist. A missing view turns into a
 * NullPointerException naming the first absent id, so a layout edit that drops or renames one of
 * these ids fails as soon as a row is bound.
 */
package com.telrivel.common.databinding;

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

import com.telrivel.common.R;

public final class ItemConversationReplyBinding implements ViewBinding {
  /**
   * Outermost view of the reply row; bind casts the given root to LinearLayout, so the layout file
   * must use that type at its top.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Reachable only from bind, which passes it views it has already checked for null.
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

  /**
   * Inflates without a parent, so the layout's root-level layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemConversationReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the row's own root, which bind needs; the
   * optional attach is done afterwards with addView, and it needs a non-null parent.
   */
  @NonNull
  public static ItemConversationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only views below rootView are searched, because findChildViewById walks the root's children
   * and not the root itself. The first null result ends the search, so the error names the first
   * missing id even when several are gone.
   */
  @NonNull
  public static ItemConversationReplyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id always holds the id of the last lookup, so it names the failing view when control leaves
    // the block.
    missingId: {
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

      // Reached only when all eleven lookups returned views; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemConversationReplyBinding((LinearLayout) rootView, frameLikes, ivGender,
          ivLikes, ivTag, ivUserAvatar, rlTags, tvLikes, tvReplyBody, tvReplyDate, tvTags,
          tvUsername);
    }
    // The numeric id is mapped back to its package:type/entry resource name so the exception text
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
