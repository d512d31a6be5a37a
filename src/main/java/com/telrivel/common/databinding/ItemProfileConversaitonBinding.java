/*
 * Gives typed access to the item_profile_conversaiton layout: a RelativeLayout root with two
 * icons, three texts and the LinearLayout ll_conversation_icons. A row is built by inflate, which
 * inflates the layout and calls bind, or by bind alone on an existing root. bind resolves the six
 * ids in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The object keeps no state beyond these final view references.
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

public final class ItemProfileConversaitonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivReplies;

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
    // Used when the caller attaches the root itself; without a parent, the root element's own
    // layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileConversaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_conversaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileConversaitonBinding bind(@NonNull View rootView) {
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

      // ll_conversation_icons is a container in the layout but is looked up the same way. It is
      // one of the required views, so a layout variant without it fails bind.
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

      // All six lookups have succeeded at this point; the cast then needs the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ItemProfileConversaitonBinding((RelativeLayout) rootView, ivLikes, ivReplies,
          llConversationIcons, tvLikes, tvReplies, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a message like "Missing required view with ID:
    // <package>:id/tv_replies". A layout mismatch therefore surfaces on the first bind rather than
    // on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
