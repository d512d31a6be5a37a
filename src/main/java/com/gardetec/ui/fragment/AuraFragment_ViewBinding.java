package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

/**
 * Binds AuraFragment's views and click handlers. Every id is looked up as required, so a missing
 * view fails during binding rather than later with a null field.
 */
public class AuraFragment_ViewBinding implements Unbinder {
  private AuraFragment target;

  private View btnNextView;
  private View btnBackView;
  private View btnAddAnotherAuraView;
  private View flAuraWithMyHeadacheView;
  private View flAuraWithoutHeadachePainView;

  public AuraFragment_ViewBinding(AuraFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mButtonNextStep' and method 'nextStep'");
    target.mButtonNextStep = Utils.castView(view, R.id.btn_next, "field 'mButtonNextStep'", Button.class);
    btnNextView = view;
    // The debouncing listener swallows rapid repeated taps, so a double tap on next does not push
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
    target.mLlContainerAura = Utils.findRequiredViewAsType(source, R.id.ll_container_recycler, "field 'mLlContainerAura'", LinearLayout.class);
    target.mRvAnotherAura = Utils.findRequiredViewAsType(source, R.id.rv_aura, "field 'mRvAnotherAura'", RecyclerView.class);
    target.mLlAuraWithHeadache = Utils.findRequiredViewAsType(source, R.id.ll_aura_with_headache, "field 'mLlAuraWithHeadache'", LinearLayout.class);
    target.mIvWithAuraCheck = Utils.findRequiredViewAsType(source, R.id.iv_with_aura_check, "field 'mIvWithAuraCheck'", ImageView.class);
    target.mLlAuraWithoutHeadache = Utils.findRequiredViewAsType(source, R.id.ll_aura_without_headache, "field 'mLlAuraWithoutHeadache'", LinearLayout.class);
    target.mIvWithoutAuraCheck = Utils.findRequiredViewAsType(source, R.id.iv_without_aura_check, "field 'mIvWithoutAuraCheck'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mBtnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip_entry, "field 'mBtnSkip'", Button.class);
    target.mTvPressNext = Utils.findRequiredViewAsType(source, R.id.tv_press_next, "field 'mTvPressNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackPressed'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_another_aura, "method 'addAnotherAura'");
    btnAddAnotherAuraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAnotherAura();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_aura_with_my_headache, "method 'onClickAuraWithMyHeadache'");
    flAuraWithMyHeadacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuraWithMyHeadache();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_aura_without_headache_pain, "method 'onClickAuraWithoutHeadache'");
    flAuraWithoutHeadachePainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuraWithoutHeadache();
      }
    });
  }

  @Override
  public void unbind() {
    AuraFragment target = this.target;
    // unbind may run only once per binding. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer refers to the fragment.
    this.target = null;

    target.mButtonNextStep = null;
    target.mLlContainerAura = null;
    target.mRvAnotherAura = null;
    target.mLlAuraWithHeadache = null;
    target.mIvWithAuraCheck = null;
    target.mLlAuraWithoutHeadache = null;
    target.mIvWithoutAuraCheck = null;
    target.mTvMessage = null;
    target.mBtnSkip = null;
    target.mTvPressNext = null;

    // Listeners are detached so the views stop referring to the fragment after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddAnotherAuraView.setOnClickListener(null);
    btnAddAnotherAuraView = null;
    flAuraWithMyHeadacheView.setOnClickListener(null);
    flAuraWithMyHeadacheView = null;
    flAuraWithoutHeadachePainView.setOnClickListener(null);
    flAuraWithoutHeadachePainView = null;
  }
}
