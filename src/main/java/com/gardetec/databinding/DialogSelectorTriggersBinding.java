/*
 * Holds the views of the dialog_selector_triggers layout under typed final fields: add, apply and
 * cancel buttons, their LinearLayout row, and a RecyclerView. The layout is shaped like the auras
 * selector's, but the list's id is recycler_triggers. Callers either inflate, which runs the
 * layout inflation and optionally attaches the result to a parent, or hand an existing root to
 * bind. Either way bind resolves every child before the private constructor runs, and it throws on
 * the first missing one, so a returned binding is never partly filled.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class DialogSelectorTriggersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout llDialogButtons;

  @NonNull
  public final RecyclerView recyclerTriggers;

  /**
   * Private so that instances can only come out of bind, whose checks guarantee that none of these
   * arguments is null.
   */
  private DialogSelectorTriggersBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnApply, @NonNull Button btnCancel, @NonNull LinearLayout llDialogButtons,
      @NonNull RecyclerView recyclerTriggers) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.llDialogButtons = llDialogButtons;
    this.recyclerTriggers = recyclerTriggers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorTriggersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's XML layout params. That is fine when the caller
    // sets params itself or hands the view to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorTriggersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the inflater returns the layout root itself.
    // Attaching is then done by hand only when asked, and it needs a non-null parent, because
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.dialog_selector_triggers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorTriggersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Order matters for the error text. If only recycler_triggers is missing, the four earlier
    // lookups pass and id is left at R.id.recycler_triggers when the block is exited.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_dialog_buttons;
      LinearLayout llDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (llDialogButtons == null) {
        break missingId;
      }

      id = R.id.recycler_triggers;
      RecyclerView recyclerTriggers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTriggers == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast is the only check of that, and it happens
      // after the children are found.
      return new DialogSelectorTriggersBinding((RelativeLayout) rootView, btnAdd, btnApply,
          btnCancel, llDialogButtons, recyclerTriggers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
