/*
 * Connects a TriggersFragment to its layout. The constructor finds the skip/next button, the
 * trigger list and the back and add buttons in the source view, puts the button and the list into
 * the fragment's fields, and sends each button's clicks to one of the fragment's three handlers.
 * unbind must come once, after construction: it clears those fields and listeners, and a second
 * call throws.
 */
package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gardetec.R;

public class TriggersFragment_ViewBinding implements Unbinder {
  private TriggersFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, because the fragment
   * holds no field for the back or add buttons.
   */
  private View view_btn_back;

  private View view_btn_skip_next;

  private View view_btn_add_triggers;

  public TriggersFragment_ViewBinding(final TriggersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id. The same
    // view is then cast for the field and given the click handler.
    view = Utils.findRequiredView(source, R.id.btn_skip_next, "field 'mBtnSkipOrNext' and method 'onClickNext'");
    target.mBtnSkipOrNext = Utils.castView(view, R.id.btn_skip_next, "field 'mBtnSkipOrNext'", Button.class);
    view_btn_skip_next = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    target.mRvTriggers = Utils.findRequiredViewAsType(source, R.id.rv_triggers, "field 'mRvTriggers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBackButton'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_triggers, "method 'onClickAddTrigger'");
    view_btn_add_triggers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTrigger();
      }
    });
  }

  @Override
  public void unbind() {
    TriggersFragment target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind is an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSkipOrNext = null;
    target.mRvTriggers = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_skip_next.setOnClickListener(null);
    view_btn_skip_next = null;
    view_btn_add_triggers.setOnClickListener(null);
    view_btn_add_triggers = null;
  }
}
