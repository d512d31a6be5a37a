/*
 * Binds the conversation layout, the largest set of views in this package, to twenty typed child
 * fields plus its root. inflate creates the RelativeLayout tree from the layout resource and
 * passes it to bind. bind resolves every child by id in a fixed order, including a FlowLayout from
 * the apmem layouts library for tags. Only when all twenty lookups succeed does it call the
 * private constructor, which stores each view in a final field. If any id is not found, bind stops
 * at that id and throws a NullPointerException whose message carries the id's resource name.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentConversationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the twenty public fields are all descendants of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnReply;

  /**
   * Typed as the library's FlowLayout, so the view under flow_tags_container in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final FlowLayout flowTagsContainer;

  @NonNull
  public final FrameLayout frameLikes;

  @NonNull
  public final FrameLayout framePostImage;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivReportPost;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlTags;

  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvPostBody;

  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvRepliesCount;

  @NonNull
  public final TextView tvUsername;

  /**
   * Argument order must match the order used by the call in bind, since many parameters share a
   * type and a swap would still compile. For example, exchanging ivGender and ivLikes would
   * silently bind each field to the other view.
   */
  private FragmentConversationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnReply, @NonNull FlowLayout flowTagsContainer,
      @NonNull FrameLayout frameLikes, @NonNull FrameLayout framePostImage,
      @NonNull ImageView ivGender, @NonNull ImageView ivLikes, @NonNull ImageView ivPostImage,
      @NonNull ImageView ivReportPost, @NonNull ImageView ivTag, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llButtons, @NonNull RelativeLayout rlTags,
      @NonNull RecyclerView rvReplies, @NonNull TextView tvLikes, @NonNull TextView tvPostBody,
      @NonNull TextView tvPostDate, @NonNull TextView tvPostTitle, @NonNull TextView tvRepliesCount,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReply = btnReply;
    this.flowTagsContainer = flowTagsContainer;
    this.frameLikes = frameLikes;
    this.framePostImage = framePostImage;
    this.ivGender = ivGender;
    this.ivLikes = ivLikes;
    this.ivPostImage = ivPostImage;
    this.ivReportPost = ivReportPost;
    this.ivTag = ivTag;
    this.ivUserAvatar = ivUserAvatar;
    this.llButtons = llButtons;
    this.rlTags = rlTags;
    this.rvReplies = rvReplies;
    this.tvLikes = tvLikes;
    this.tvPostBody = tvPostBody;
    this.tvPostDate = tvPostDate;
    this.tvPostTitle = tvPostTitle;
    this.tvRepliesCount = tvRepliesCount;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a container are not applied and the caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent; when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error path for all twenty lookups. id is overwritten
    // before each lookup, so after a break it holds exactly the id that returned null.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.flow_tags_container;
      // findChildViewById is generic and infers FlowLayout here, so a view of another class with
      // this id throws ClassCastException at this assignment instead of taking the null branch.
      FlowLayout flowTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowTagsContainer == null) {
        break missingId;
      }

      id = R.id.frame_likes;
      FrameLayout frameLikes = ViewBindings.findChildViewById(rootView, id);
      if (frameLikes == null) {
        break missingId;
      }

      id = R.id.frame_post_image;
      FrameLayout framePostImage = ViewBindings.findChildViewById(rootView, id);
      if (framePostImage == null) {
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

      id = R.id.iv_post_image;
      ImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = R.id.iv_report_post;
      ImageView ivReportPost = ViewBindings.findChildViewById(rootView, id);
      if (ivReportPost == null) {
        break missingId;
      }

      // Lookups run in declaration order. If iv_tag and tv_likes were both absent, this check
      // fails first, so the error names iv_tag and tv_likes is never looked up.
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

      id = R.id.rl_tags;
      RelativeLayout rlTags = ViewBindings.findChildViewById(rootView, id);
      if (rlTags == null) {
        break missingId;
      }

      // The replies list is bound here as a plain RecyclerView; nothing in this class sets its
      // adapter or layout manager.
      id = R.id.rv_replies;
      RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvReplies == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_post_body;
      TextView tvPostBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBody == null) {
        break missingId;
      }

      id = R.id.tv_post_date;
      TextView tvPostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDate == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_replies_count;
      TextView tvRepliesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliesCount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentConversationBinding((RelativeLayout) rootView, btnBack, btnReply,
          flowTagsContainer, frameLikes, framePostImage, ivGender, ivLikes, ivPostImage,
          ivReportPost, ivTag, ivUserAvatar, llButtons, rlTags, rvReplies, tvLikes, tvPostBody,
          tvPostDate, tvPostTitle, tvRepliesCount, tvUsername);
    }
    // Resolves the failing int id to its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
