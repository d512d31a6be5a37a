/*
 * Connects the tutorial chooser's six clickable views to its handler methods. The constructor
 * looks up each required view in the inflated layout, keeps it in a field and attaches a
 * debouncing listener that forwards to the matching fragment method. unbind detaches every
 * listener and drops every reference so the fragment and its views can be released. unbind may run
 * only once: a second call finds the target already null and throws IllegalStateException.
 */
package com.gardetec.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class ChooseTutorialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the guard against unbinding twice.
   */
  private ChooseTutorialFragment target;

  /**
   * Each view field holds one bound view so that unbind can later detach its listener.
   */
  private View view2131296417;

  private View view2131296421;

  private View view2131296420;

  private View view2131296439;

  private View view2131296457;

  private View view2131296805;

  public ChooseTutorialFragment_ViewBinding(final ChooseTutorialFragment target, View source) {
    this.target = target;

    View view;
    // The last argument names the method that needs the view, for the failure message raised when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_full_tutorial, "method 'onFullTutorialClicked'");
    view2131296417 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap should not push two
    // tutorials.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFullTutorialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_tutorial, "method 'onHomeTutorialClicked'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHomeTutorialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_headache_tutorial, "method 'onHeadacheTutorialClicked'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeadacheTutorialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reports_tutorial, "method 'onReportsTutorialClicked'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReportsTutorialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_dashboard, "method 'onWebDashboardClicked'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWebDashboardClicked();
      }
    });
    // The close icon forwards to onCloseClick, which pops this screen off the back stack.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTutorialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the views means any later unbind call hits the guard above.
    this.target = null;

    // Removing each listener releases the anonymous listener objects, which hold the final target
    // and so would keep the fragment reachable.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
