/*
 * Connects CommunityFilterDialog's objectionable-content field and its two @OnClick handlers to
 * views in the inflated layout. Each clickable view is kept in its own field so that unbind can
 * remove its listener later. DebouncingOnClickListener filters out rapid repeated taps, so one
 * quick double tap runs a handler only once.
 */
package com.gardetec.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class CommunityFilterDialog_ViewBinding implements Unbinder {
  private CommunityFilterDialog target;

  private View view7f0900c5;

  private View view7f09009c;

  @UiThread
  public CommunityFilterDialog_ViewBinding(final CommunityFilterDialog target, View source) {
    this.target = target;

    View view;
    target.btnObjectionableContent = Utils.findRequiredViewAsType(source, R.id.btn_objectionable_content, "field 'btnObjectionableContent'", TextView.class);
    // The tags button is looked up as a plain View because only its click handler is bound; the
    // dialog keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_tags_filter, "method 'onTagsButtonClicked'");
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onDismissDialogButtonClicked'");
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissDialogButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFilterDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnObjectionableContent = null;

    // Removing the click listeners stops the views from holding the dialog through the anonymous
    // listeners, which capture target.
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
  }
}
