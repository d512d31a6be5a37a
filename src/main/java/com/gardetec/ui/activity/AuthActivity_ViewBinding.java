/*
 * Binds AuthActivity's toolbar and progress overlay fields by view id, and unbind clears them;
 * each lookup goes through findRequiredViewAsType, so a missing or wrongly typed view fails at
 * bind time.
 */
package com.gardetec.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class AuthActivity_ViewBinding implements Unbinder {
    private AuthActivity target;

    public AuthActivity_ViewBinding(AuthActivity target) {
        // Searches from the window decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AuthActivity_ViewBinding(AuthActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'mProgress'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AuthActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mProgress = null;
    }
}
