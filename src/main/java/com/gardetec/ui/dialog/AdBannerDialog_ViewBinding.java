/*
 * Finds the close button and the banner image in an AdBannerDialog's view and assigns them to its
 * fields. The close button's click is connected to inLoadClick. unbind() nulls the fields and
 * detaches that listener, and it throws if called twice.
 */
package com.gardetec.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class AdBannerDialog_ViewBinding implements Unbinder {
  private AdBannerDialog target;

  private View view7f09018b;

  @UiThread
  public AdBannerDialog_ViewBinding(AdBannerDialog target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the flClose field and the inLoadClick handler, so the id must
    // resolve to a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'inLoadClick'");
    target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inLoadClick();
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdBannerDialog target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flClose = null;
    target.ivBanner = null;

    // Detaching the listener drops the reference from the view to the dialog.
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
