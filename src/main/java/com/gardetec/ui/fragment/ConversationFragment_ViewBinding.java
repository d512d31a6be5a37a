package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

import org.apmem.tools.layouts.FlowLayout;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  private View view7f090264;

  private View view7f090260;

  private View view7f09025b;

  private View view7f090090;

  private View view7f090261;

  /**
   * 2131296400 is the number the class's @OnClick names; res/values/public.xml pins R.id.btn_back
   * to it.
   */
  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    View view;
    target.rvPosts = Utils.findRequiredViewAsType(source, R.id.rv_replies, "field 'rvPosts'", RecyclerView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rl_tags, "field 'rvTags'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onAvatarClicked'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.flowTagsContainer = Utils.findRequiredViewAsType(source, R.id.flow_tags_container, "field 'flowTagsContainer'", FlowLayout.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'ivLikes' and method 'onLikeClicked'");
    target.ivLikes = Utils.castView(view, R.id.iv_likes, "field 'ivLikes'", ImageView.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClicked();
      }
    });
    target.tvReplies = Utils.findRequiredViewAsType(source, R.id.tv_replies_count, "field 'tvReplies'", TextView.class);
    target.tvPostBody = Utils.findRequiredViewAsType(source, R.id.tv_post_body, "field 'tvPostBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_post_image, "field 'ivPostImage' and method 'loadImage'");
    target.ivPostImage = Utils.castView(view, R.id.iv_post_image, "field 'ivPostImage'", ImageView.class);
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadImage();
      }
    });
    target.framePostImage = Utils.findRequiredViewAsType(source, R.id.frame_post_image, "field 'framePostImage'", FrameLayout.class);
    target.tvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'tvPostDate'", TextView.class);
    target.ivReportPost = Utils.findRequiredViewAsType(source, R.id.iv_report_post, "field 'ivReportPost'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_reply, "method 'onReplyClicked'");
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131296400, "method 'onBackClicked'");
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPosts = null;
    target.rvTags = null;
    target.ivUserAvatar = null;
    target.tvUsername = null;
    target.ivGender = null;
    target.flowTagsContainer = null;
    target.tvPostTitle = null;
    target.tvLikes = null;
    target.ivLikes = null;
    target.tvReplies = null;
    target.tvPostBody = null;
    target.ivPostImage = null;
    target.framePostImage = null;
    target.tvPostDate = null;
    target.ivReportPost = null;

    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
