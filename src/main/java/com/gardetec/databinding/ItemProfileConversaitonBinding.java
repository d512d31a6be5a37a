/*
 * Binds the item_profile_conversaiton layout to typed fields: a RelativeLayout root, two image
 * views, a LinearLayout and three text views. Both inflate overloads inflate the layout and pass
 * it to bind, which also accepts views inflated by other code. bind looks up the six children by
 * ID one after another and throws a NullPointerException naming the first absent ID. An object
 * that is successfully built therefore has every field non-null.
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

public final class ItemProfileConversaitonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivReplies;

  /**
   * Declared as LinearLayout, so the view with ID ll_conversation_icons must be a LinearLayout or
   * a subclass, since the lookup result is assigned straight to this type.
   */
  @NonNull
  public final LinearLayout llConversationIcons;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvReplies;

  @NonNull
  public final TextView tvTitle;

  private ItemProfileConversaitonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLikes, @NonNull ImageView ivReplies,
      @NonNull LinearLayout llConversationIcons, @NonNull TextView tvLikes,
      @NonNull TextView tvReplies, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLikes = ivLikes;
    this.ivReplies = ivReplies;
    this.llConversationIcons = llConversationIcons;
    this.tvLikes = tvLikes;
    this.tvReplies = tvReplies;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileConversaitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileConversaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment follows below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_conversaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileConversaitonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      // The LinearLayout is required like the leaf views: its absence stops binding even though
      // iv_likes and iv_replies were already found.
      id = R.id.ll_conversation_icons;
      LinearLayout llConversationIcons = ViewBindings.findChildViewById(rootView, id);
      if (llConversationIcons == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_replies;
      TextView tvReplies = ViewBindings.findChildViewById(rootView, id);
      if (tvReplies == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The three TextViews share one
      // type, so swapping them would still compile.
      return new ItemProfileConversaitonBinding((RelativeLayout) rootView, ivLikes, ivReplies,
          llConversationIcons, tvLikes, tvReplies, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
