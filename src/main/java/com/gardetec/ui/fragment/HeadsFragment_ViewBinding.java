/*
 * Binds a HeadsFragment to its inflated layout. The constructor finds seventeen image views and a
 * next button inside the source view and stores them in the fragment's fields. It also attaches
 * debounced click listeners that forward taps on nineteen views to the fragment's handler methods,
 * and loads two drawables. unbind reverses the wiring by clearing the fragment's view fields and
 * detaching every listener the constructor attached. The source view must already contain every
 * referenced id before construction, and unbind works only once per instance: a second call
 * throws.
 */
package com.gardetec.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class HeadsFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: it is non-null from construction until the first unbind
   * call, and unbind relies on that to reject a repeated call.
   */
  private HeadsFragment target;

  /**
   * Each of these nineteen fields keeps one view that received a click listener, so that unbind
   * can find that exact view again to remove its listener. Views that are only bound to fragment
   * fields are reached through the fragment instead.
   */
  private View view2131165294;

  private View view2131165353;

  private View view2131165356;

  private View view2131165352;

  private View view2131165354;

  private View view2131165334;

  private View view2131165343;

  private View view2131165346;

  private View view2131165342;

  private View view2131165344;

  private View view2131165358;

  private View view2131165357;

  private View view2131165359;

  private View view2131165340;

  private View view2131165338;

  private View view2131165336;

  private View view2131165341;

  private View view2131165339;

  private View view2131165293;

  /**
   * target is final because every anonymous listener below captures it and calls its handler
   * methods directly. Any id missing from source makes the lookup throw IllegalStateException, and
   * the quoted description string names the field or method that needed it, so the message points
   * at the binding that failed.
   */
  public HeadsFragment_ViewBinding(final HeadsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the id exists and that the view is an ImageView, so
    // a layout that swaps in another widget type fails here at bind time rather than at first use.
    target.mIvFrontalPartLeft = Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_left, "field 'mIvFrontalPartLeft'", ImageView.class);
    target.mIvFrontalTemporalLeft = Utils.findRequiredViewAsType(source, R.id.iv_temporal_left, "field 'mIvFrontalTemporalLeft'", ImageView.class);
    target.mIvFrontalEyeAreaLeft = Utils.findRequiredViewAsType(source, R.id.iv_eye_area_left, "field 'mIvFrontalEyeAreaLeft'", ImageView.class);
    target.mIvFrontalMaxillaLeft = Utils.findRequiredViewAsType(source, R.id.iv_maxilla_left, "field 'mIvFrontalMaxillaLeft'", ImageView.class);
    target.mIvFrontalMandibleLeft = Utils.findRequiredViewAsType(source, R.id.iv_mandible_left, "field 'mIvFrontalMandibleLeft'", ImageView.class);
    target.mIvNose = Utils.findRequiredViewAsType(source, R.id.iv_nose, "field 'mIvNose'", ImageView.class);
    target.mIvFrontalPartRight = Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_right, "field 'mIvFrontalPartRight'", ImageView.class);
    target.mIvFrontalTemporalRight = Utils.findRequiredViewAsType(source, R.id.iv_temporal_right, "field 'mIvFrontalTemporalRight'", ImageView.class);
    target.mIvFrontalEyeAreaRight = Utils.findRequiredViewAsType(source, R.id.iv_eye_area_right, "field 'mIvFrontalEyeAreaRight'", ImageView.class);
    target.mIvFrontalMaxillaRight = Utils.findRequiredViewAsType(source, R.id.iv_maxilla_right, "field 'mIvFrontalMaxillaRight'", ImageView.class);
    target.mIvFrontalMandibleRight = Utils.findRequiredViewAsType(source, R.id.iv_mandible_right, "field 'mIvFrontalMandibleRight'", ImageView.class);
    target.mIvUpperNapeLeft = Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_left, "field 'mIvUpperNapeLeft'", ImageView.class);
    target.mIvLowerNapeLeft = Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_left, "field 'mIvLowerNapeLeft'", ImageView.class);
    target.mIvTopTrapeziumLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_left, "field 'mIvTopTrapeziumLeft'", ImageView.class);
    target.mIvUpperNapeRight = Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_right, "field 'mIvUpperNapeRight'", ImageView.class);
    target.mIvLowerNapeRight = Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_right, "field 'mIvLowerNapeRight'", ImageView.class);
    target.mIvTopTrapeziumRight = Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_right, "field 'mIvTopTrapeziumRight'", ImageView.class);
    // btn_next is the only view that is both stored in a field and given a click handler. It is
    // looked up once as a plain View and then cast, and the description names both uses so a
    // failure message covers each of them.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNextDone' and method 'onClickNext'");
    target.mBtnNextDone = Utils.castView(view, R.id.btn_next, "field 'mBtnNextDone'", Button.class);
    view2131165294 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances. A
    // click turns the flag off and posts its re-enable to the main thread, so if two bound views
    // are tapped within the same frame, only the first handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    // Taps on the left frontal part arrive through the separate view_frontal_part_left view, not
    // through the iv_frontal_part_left image stored above. The pattern repeats for every region
    // below, and these tap views are held only in the listener fields, never in the fragment.
    view = Utils.findRequiredView(source, R.id.view_frontal_part_left, "method 'onClickFrontalPartLeft'");
    view2131165353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalPartLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_temporal_left, "method 'onClickFrontalTemporalLeft'");
    view2131165356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalTemporalLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_eye_area_left, "method 'onClickFrontalEyeAreaLeft'");
    view2131165352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalEyeAreaLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_maxilla_left, "method 'onClickFrontalMaxillaLeft'");
    view2131165354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalMaxillaLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mandible_left, "method 'onClickFrontalMandibleLeft'");
    view2131165334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalMandibleLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_nose, "method 'onClickNose'");
    view2131165343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNose();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_frontal_part_right, "method 'onClickFrontalPartRight'");
    view2131165346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalPartRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_temporal_right, "method 'onClickFrontalTemporalRight'");
    view2131165342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalTemporalRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_eye_area_right, "method 'onClickFrontalEyeAreaRight'");
    view2131165344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalEyeAreaRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_maxilla_right, "method 'onClickFrontalMaxillaRight'");
    view2131165358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalMaxillaRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mandible_right, "method 'onClickFrontalMandibleRight'");
    view2131165357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrontalMandibleRight();
      }
    });
    // The nape and trapezium regions follow the same lookup-store-listen sequence as the frontal
    // regions; each handler takes no arguments, so the clicked view p0 is ignored.
    view = Utils.findRequiredView(source, R.id.view_upper_nape_left, "method 'onClickUpperNapeLeft'");
    view2131165359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpperNapeLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_lower_nape_left, "method 'onClickLowerNapeLeft'");
    view2131165340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLowerNapeLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top_trapezium_left, "method 'onClickTopTrapeziumLeft'");
    view2131165338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopTrapeziumLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_upper_nape_right, "method 'onClickUpperNapeRight'");
    view2131165336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpperNapeRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_lower_nape_right, "method 'onClickLowerNapeRight'");
    view2131165341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLowerNapeRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top_trapezium_right, "method 'onClickTopTrapeziumRight'");
    view2131165339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTopTrapeziumRight();
      }
    });
    // The cancel button gets a handler but no fragment field, so the fragment can react to it
    // without holding a reference to the button.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    view2131165293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });

    // The drawables resolve through the source view's context, and ContextCompat.getDrawable
    // applies that context's theme. They are loaded only after every view lookup has succeeded, so
    // a missing id stops binding before any drawable is created.
    Context context = source.getContext();
    target.mRedDot = ContextCompat.getDrawable(context, R.drawable.icon_point_large);
    target.mWhiteDot = ContextCompat.getDrawable(context, R.drawable.white_dot);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else runs, so even if a later step
    // throws, a repeated unbind hits the guard instead of clearing fields twice.
    HeadsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to views of the layout being torn
    // down. mRedDot and mWhiteDot are not views and are left as they are.
    target.mIvFrontalPartLeft = null;
    target.mIvFrontalTemporalLeft = null;
    target.mIvFrontalEyeAreaLeft = null;
    target.mIvFrontalMaxillaLeft = null;
    target.mIvFrontalMandibleLeft = null;
    target.mIvNose = null;
    target.mIvFrontalPartRight = null;
    target.mIvFrontalTemporalRight = null;
    target.mIvFrontalEyeAreaRight = null;
    target.mIvFrontalMaxillaRight = null;
    target.mIvFrontalMandibleRight = null;
    target.mIvUpperNapeLeft = null;
    target.mIvLowerNapeLeft = null;
    target.mIvTopTrapeziumLeft = null;
    target.mIvUpperNapeRight = null;
    target.mIvLowerNapeRight = null;
    target.mIvTopTrapeziumRight = null;
    target.mBtnNextDone = null;

    // Each listener captures target, so a view that outlives this binding would otherwise keep the
    // fragment reachable. The listener has to be detached before the field is nulled, because the
    // field is the only handle this class keeps on that view.
    view2131165294.setOnClickListener(null);
    view2131165294 = null;
    view2131165353.setOnClickListener(null);
    view2131165353 = null;
    view2131165356.setOnClickListener(null);
    view2131165356 = null;
    view2131165352.setOnClickListener(null);
    view2131165352 = null;
    view2131165354.setOnClickListener(null);
    view2131165354 = null;
    view2131165334.setOnClickListener(null);
    view2131165334 = null;
    view2131165343.setOnClickListener(null);
    view2131165343 = null;
    view2131165346.setOnClickListener(null);
    view2131165346 = null;
    view2131165342.setOnClickListener(null);
    view2131165342 = null;
    view2131165344.setOnClickListener(null);
    view2131165344 = null;
    view2131165358.setOnClickListener(null);
    view2131165358 = null;
    view2131165357.setOnClickListener(null);
    view2131165357 = null;
    view2131165359.setOnClickListener(null);
    view2131165359 = null;
    view2131165340.setOnClickListener(null);
    view2131165340 = null;
    view2131165338.setOnClickListener(null);
    view2131165338 = null;
    view2131165336.setOnClickListener(null);
    view2131165336 = null;
    view2131165341.setOnClickListener(null);
    view2131165341 = null;
    view2131165339.setOnClickListener(null);
    view2131165339 = null;
    // The cancel button comes last, mirroring the constructor's order. After this point every view
    // field is null, and only a new binding instance can attach listeners again.
    view2131165293.setOnClickListener(null);
    view2131165293 = null;
  }
}
