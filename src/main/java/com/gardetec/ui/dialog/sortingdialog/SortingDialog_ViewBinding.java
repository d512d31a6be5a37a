/*
 * Assigns and clears the views that SortingDialog marks with BindView; ButterKnife.bind creates it
 * for that class. The constructor looks up each view by id in the inflated layout and casts it,
 * failing if one is missing. unbind sets the fields back to null.
 */
package com.gardetec.ui.dialog.sortingdialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;
import com.gardetec.view.CustomRecyclerView;

public class SortingDialog_ViewBinding implements Unbinder {
  private SortingDialog target;

  @UiThread
  public SortingDialog_ViewBinding(SortingDialog target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", CustomRecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    SortingDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
