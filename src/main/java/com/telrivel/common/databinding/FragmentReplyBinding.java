/*
 * Inflates fragment_reply and holds its RelativeLayout root with eight child views, among them a
 * ScrollView and a FlowLayout from org.apmem.tools.layouts. bind resolves each id beneath the root
 * and constructs the holder only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. The root here is not the scrolling view: the ScrollView is a child, reached through
 * the scroll field.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentReplyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnPostMessage;

  @NonNull
  public final EditText editReplyBody;

  @NonNull
  public final EditText editTag;

  /**
   * The layout must declare this same FlowLayout class under flow_tags_container, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout flowTagsContainer;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * A ScrollView inside the root, distinct from the root itself.
   */
  @NonNull
  public final ScrollView scroll;

  private FragmentReplyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPostMessage, @NonNull EditText editReplyBody, @NonNull EditText editTag,
      @NonNull FlowLayout flowTagsContainer, @NonNull ImageView ivAddTag,
      @NonNull LinearLayout llButtons, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPostMessage = btnPostMessage;
    this.editReplyBody = editReplyBody;
    this.editTag = editTag;
    this.flowTagsContainer = flowTagsContainer;
    this.ivAddTag = ivAddTag;
    this.llButtons = llButtons;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the layout params. The view is added to it afterward when attachToParent
   * is true, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_post_message;
      Button btnPostMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnPostMessage == null) {
        break missingId;
      }

      id = R.id.edit_reply_body;
      EditText editReplyBody = ViewBindings.findChildViewById(rootView, id);
      if (editReplyBody == null) {
        break missingId;
      }

      id = R.id.edit_tag;
      EditText editTag = ViewBindings.findChildViewById(rootView, id);
      if (editTag == null) {
        break missingId;
      }

      id = R.id.flow_tags_container;
      // The generic lookup is checked against FlowLayout on assignment, so a different view type
      // under this id throws ClassCastException rather than breaking out.
      FlowLayout flowTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowTagsContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_tag;
      ImageView ivAddTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTag == null) {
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

      // Cast to RelativeLayout, the root type this holder stores.
      return new FragmentReplyBinding((RelativeLayout) rootView, btnBack, btnPostMessage,
          editReplyBody, editTag, flowTagsContainer, ivAddTag, llButtons, scroll);
    }
    // id is still the failed lookup's id. A missing edit_tag yields a message ending in
    // id/edit_tag, and later lookups such as flow_tags_container are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
