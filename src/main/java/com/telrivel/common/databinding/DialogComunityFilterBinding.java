/*
 * Holds the root LinearLayout of dialog_comunity_filter together with a title container, title and
 * description TextViews, and two TextViews named as buttons. Both inflate paths end in bind, which
 * checks the five children by id and only then constructs the holder, so every field is set on a
 * returned instance. A failed child lookup stops the sequence and throws with that child's
 * resource name.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class DialogComunityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite its name, so only TextView methods are available without a
   * cast.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnObjectionableContent;

  @NonNull
  public final LinearLayout llDialogTitle;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogComunityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDismiss, @NonNull TextView btnObjectionableContent,
      @NonNull LinearLayout llDialogTitle, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnObjectionableContent = btnObjectionableContent;
    this.llDialogTitle = llDialogTitle;
    this.tvDialogDescription = tvDialogDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComunityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComunityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comunity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComunityFilterBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in fixed order, btn_dismiss through tv_title, and id is updated before
    // each, so the one that breaks out is the one reported. Example: if ll_dialog_title and
    // tv_title are both absent, the first two succeed, the third breaks, and ll_dialog_title
    // appears in the message.
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_objectionable_content;
      TextView btnObjectionableContent = ViewBindings.findChildViewById(rootView, id);
      if (btnObjectionableContent == null) {
        break missingId;
      }

      id = R.id.ll_dialog_title;
      LinearLayout llDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_description;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a LinearLayout.
      return new DialogComunityFilterBinding((LinearLayout) rootView, btnDismiss,
          btnObjectionableContent, llDialogTitle, tvDialogDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
