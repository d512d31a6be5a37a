/*
 * Wraps the fragment_post_conversation layout, rooted in a RelativeLayout, in a holder of eleven
 * required views: two Buttons, three EditTexts, a FlowLayout, a FrameLayout, two ImageViews, a
 * LinearLayout and a ScrollView. Both inflate overloads build the tree and end in bind, which
 * looks each view up by id in a fixed order and constructs the holder only if all are found. A
 * missing id ends in a NullPointerException naming it, so callers receive a complete binding or
 * none.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentPostConversationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnBack;

  public final Button btnPostConversation;

  public final EditText editConversationBody;

  public final EditText editConversationTitle;

  public final EditText editTag;

  /**
   * FlowLayout comes from an external layout library rather than the platform, so the view under
   * flow_tags_container must be that class for the assignment in bind to succeed.
   */
  public final FlowLayout flowTagsContainer;

  public final FrameLayout frameConversationImage;

  public final ImageView ivAddTag;

  public final ImageView ivConversationImage;

  public final LinearLayout llButtons;

  public final ScrollView scroll;

  private FragmentPostConversationBinding(RelativeLayout rootView, Button btnBack,
      Button btnPostConversation, EditText editConversationBody, EditText editConversationTitle,
      EditText editTag, FlowLayout flowTagsContainer, FrameLayout frameConversationImage,
      ImageView ivAddTag, ImageView ivConversationImage, LinearLayout llButtons, ScrollView scroll) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPostConversation = btnPostConversation;
    this.editConversationBody = editConversationBody;
    this.editConversationTitle = editConversationTitle;
    this.editTag = editTag;
    this.flowTagsContainer = flowTagsContainer;
    this.frameConversationImage = frameConversationImage;
    this.ivAddTag = ivAddTag;
    this.ivConversationImage = ivConversationImage;
    this.llButtons = llButtons;
    this.scroll = scroll;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPostConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPostConversationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the RelativeLayout itself rather than
    // parent, which is the root bind expects.
    View root = inflater.inflate(R.layout.fragment_post_conversation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPostConversationBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the error path with id still set to the failed lookup.
    missingId: {
      // Lookups follow field order, so with both btn_back and scroll absent the error names
      // btn_back and scroll is never checked.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_post_conversation;
      Button btnPostConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnPostConversation == null) {
        break missingId;
      }

      id = R.id.edit_conversation_body;
      EditText editConversationBody = ViewBindings.findChildViewById(rootView, id);
      if (editConversationBody == null) {
        break missingId;
      }

      id = R.id.edit_conversation_title;
      EditText editConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editConversationTitle == null) {
        break missingId;
      }

      id = R.id.edit_tag;
      EditText editTag = ViewBindings.findChildViewById(rootView, id);
      if (editTag == null) {
        break missingId;
      }

      id = R.id.flow_tags_container;
      FlowLayout flowTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowTagsContainer == null) {
        break missingId;
      }

      id = R.id.frame_conversation_image;
      FrameLayout frameConversationImage = ViewBindings.findChildViewById(rootView, id);
      if (frameConversationImage == null) {
        break missingId;
      }

      id = R.id.iv_add_tag;
      ImageView ivAddTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.iv_conversation_image;
      ImageView ivConversationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationImage == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast only succeeds if the layout root is a RelativeLayout; any other root passes every
      // lookup above and fails here with ClassCastException.
      return new FragmentPostConversationBinding((RelativeLayout) rootView, btnBack,
          btnPostConversation, editConversationBody, editConversationTitle, editTag,
          flowTagsContainer, frameConversationImage, ivAddTag, ivConversationImage, llButtons,
          scroll);
    }
    // getResourceName turns the numeric id into its full resource name for the message, one ending
    // in id/edit_tag when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
