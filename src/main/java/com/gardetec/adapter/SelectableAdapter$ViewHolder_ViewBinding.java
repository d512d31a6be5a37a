/*
 * Wires a SelectableAdapter.ViewHolder's checkbox, label and delete icon to views found under the
 * row's source view, and clears them again. The constructor runs first. unbind works once: it
 * nulls target, and a second call throws IllegalStateException.
 */
package com.gardetec.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class SelectableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectableAdapter.ViewHolder target;

  @UiThread
  public SelectableAdapter$ViewHolder_ViewBinding(SelectableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout, so item_trigger must
    // hold checkbox, textView and iv_delete.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.textView = null;
    target.ivDelete = null;
  }
}
