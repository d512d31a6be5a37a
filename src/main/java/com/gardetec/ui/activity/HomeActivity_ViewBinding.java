/*
 * Copies four views out of a HomeActivity's view tree into its fields and connects each clickable
 * drawer row, and the drawer's close icon, to the activity method of the same purpose. The
 * constructor does all binding at once, so the activity's layout must already hold every id used
 * here. unbind() reverses the work: it releases the activity, nulls its bound fields and removes
 * every click listener. The second call to unbind() throws, so one binding instance is unbound
 * exactly once.
 */
package com.gardetec.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

/**
 * Holds the bound activity until unbind() and keeps each clicked view so its listener can be
 * detached later.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each View field below keeps one row whose listener captures the activity; unbind() uses them
   * to clear those listeners.
   */
  private View view7f0902bd;

  private View view7f0902b7;

  private View view7f0902be;

  private View view7f0902b9;

  private View view7f0902c0;

  private View view7f0902bc;

  private View view7f0902b8;

  private View view7f0902c2;

  private View view7f0902bb;

  private View view7f0902c3;

  private View view7f0902ba;

  private View view7f0902c1;

  private View view7f0902bf;

  private View view7f090230;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Binds against the window's decor view, so setContentView must have run before this is called
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view before it is stored in its own field.
    View view;
    // Required lookups: ButterKnife's Utils throws when an id is missing or the view has another
    // type, with the quoted text naming the field in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mCalendarContainer = Utils.findRequiredViewAsType(source, R.id.calendarContainer, "field 'mCalendarContainer'", FrameLayout.class);
    target.mLinearBottomNavigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'mLinearBottomNavigation'", LinearLayout.class);
    // From here on, each row is found by id, kept in a field and given a
    // DebouncingOnClickListener, which drops repeat taps that arrive before the previous click has
    // been released.
    view = Utils.findRequiredView(source, R.id.ll_drawer_profile, "method 'onProfileClick'");
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_doctor, "method 'onDoctorClick'");
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoctorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_reports, "method 'onReportsClick'");
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_insights, "method 'onInsightsClick'");
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsightsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_settings, "method 'onSettingsClick'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    // The row with id ll_drawer_my_activity calls onConversationsClick, not a method named after
    // the id.
    view = Utils.findRequiredView(source, R.id.ll_drawer_my_activity, "method 'onConversationsClick'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConversationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_help, "method 'onHelpClick'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_terms, "method 'onTermsClick'");
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_logout, "method 'onLogoutClick'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_tutorial, "method 'onTutorialClick'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTutorialClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_inspiration, "method 'onInspirationClick'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInspirationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_share, "method 'onShareClick'");
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer_resources, "method 'onResourcesClicked'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResourcesClicked();
      }
    });
    // The close icon is wired the same way as the rows and is released in the same pass in
    // unbind().
    view = Utils.findRequiredView(source, R.id.iv_drawer_close, "method 'onDrawerCloseClick'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that another binding may
    // now own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure in the steps below still leaves this binding
    // marked as unbound.
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mCalendarContainer = null;
    target.mLinearBottomNavigation = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
