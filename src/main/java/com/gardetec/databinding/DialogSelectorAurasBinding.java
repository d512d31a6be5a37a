/*
 * Wraps the dialog_selector_auras layout in a typed holder so callers reach its children as final
 * fields instead of looking up ids themselves: a RelativeLayout root with add, apply and cancel
 * buttons, a button row and a RecyclerView. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every instance has all five children resolved. bind
 * checks the children in a fixed order and stops at the first absent one, which becomes a
 * NullPointerException naming that id.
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

public final class DialogSelectorAurasBinding implements ViewBinding {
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
  public final RecyclerView rvAuras;

  private DialogSelectorAurasBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnApply, @NonNull Button btnCancel, @NonNull LinearLayout llDialogButtons,
      @NonNull RecyclerView rvAuras) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.llDialogButtons = llDialogButtons;
    this.rvAuras = rvAuras;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorAurasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout params from the XML are not applied, since no
    // container exists to build them. Use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorAurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params are built, and attaching is done in the next
    // step instead. The returned root is therefore the layout's own view, never the parent.
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.dialog_selector_auras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorAurasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // For example, if btn_apply is absent, id still holds R.id.btn_apply at the break, so the
    // message names that view and btn_cancel onward are never looked up.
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

      id = R.id.rv_auras;
      RecyclerView rvAuras = ViewBindings.findChildViewById(rootView, id);
      if (rvAuras == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new DialogSelectorAurasBinding((RelativeLayout) rootView, btnAdd, btnApply, btnCancel,
          llDialogButtons, rvAuras);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
