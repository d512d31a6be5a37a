/*
 * Binds TriggersDialog's list and three button fields to the inflated layout and clears them on
 * unbind. Each id is looked up in the root and cast to the field's type. unbind drops the dialog
 * reference before nulling the fields, so it can run only once.
 */
package com.gardetec.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class TriggersDialog_ViewBinding implements Unbinder {
    private TriggersDialog target;

    public TriggersDialog_ViewBinding(TriggersDialog target, View source) {
        this.target = target;

        // Throws with the field name if an id is missing or has the wrong view type.
        target.recyclerTriggers = Utils.findRequiredViewAsType(source, R.id.recycler_triggers, "field 'recyclerTriggers'", RecyclerView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
    }

    @Override
    public void unbind() {
        TriggersDialog target = this.target;
        // A second unbind throws, because the reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerTriggers = null;
        target.btnCancel = null;
        target.btnAdd = null;
        target.btnApply = null;
    }
}
