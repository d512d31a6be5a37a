/*
 * Binds the views of a StartHeadacheFragment layout to that fragment's fields and routes taps on
 * seven of those views to the fragment's handler methods. The constructor looks up each view by
 * resource id in the given root and casts it to the field's type. For each clickable view it also
 * keeps a private reference and installs a listener that calls the matching method on the target.
 * unbind must run exactly once after construction: it nulls the fragment's view fields, detaches
 * every listener it installed, and throws on any later call.
 */
package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.gardetec.R;

public class StartHeadacheFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, so a null target is how a repeated unbind is detected.
     */
    private StartHeadacheFragment target;

    /**
     * These references to the clickable views are kept so that unbind can still detach their
     * listeners after it has already nulled the matching fields on the fragment.
     */
    private View llNowClickView;
    private View llEarlierClickView;
    private View llAnotherDateClickView;
    private View btnCancelLargeClickView;
    private View btnNextClickView;
    private View btnCancelClickView;
    private View btnNoClickView;

    /**
     * view must be the inflated root of the fragment's layout, because every lookup below searches
     * only inside it and fails if an id is absent.
     */
    public StartHeadacheFragment_ViewBinding(StartHeadacheFragment target, View view) {
        this.target = target;

        // Reused for each clickable view, so each listener field must be assigned before view2 is
        // pointed at the next view.
        View view2;
        // findRequiredView throws an IllegalStateException naming the field and method from this
        // description when the id is not in the layout, so a missing view fails at bind time
        // instead of causing a later NullPointerException.
        view2 = Utils.findRequiredView(view, R.id.ll_now, "field 'llNow' and method 'onNowClicked'");
        target.llNow = Utils.castView(view2, R.id.ll_now, "field 'llNow'", LinearLayout.class);
        llNowClickView = view2;
        // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous
        // one has been handled, so a quick double tap triggers onNowClicked only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNowClicked();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.ll_earlier, "field 'llEarlier' and method 'onEarlierClicked'");
        target.llEarlier = Utils.castView(view2, R.id.ll_earlier, "field 'llEarlier'", LinearLayout.class);
        llEarlierClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEarlierClicked();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.ll_another, "field 'llAnotherDate' and method 'onAnotherDateClicked'");
        target.llAnotherDate = Utils.castView(view2, R.id.ll_another, "field 'llAnotherDate'", LinearLayout.class);
        llAnotherDateClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnotherDateClicked();
            }
        });
        // These views only need a field and no click handler, so lookup and cast are done in one
        // call and no extra reference is stored.
        target.ivNowCheck = Utils.findRequiredViewAsType(view, R.id.iv_now_check, "field 'ivNowCheck'", ImageView.class);
        target.ivEarlierCheck = Utils.findRequiredViewAsType(view, R.id.iv_earlier_check, "field 'ivEarlierCheck'", ImageView.class);
        target.ivAnotherDateCheck = Utils.findRequiredViewAsType(view, R.id.iv_another_check, "field 'ivAnotherDateCheck'", ImageView.class);
        target.llTwoButton = Utils.findRequiredViewAsType(view, R.id.ll_two_button, "field 'llTwoButton'", LinearLayout.class);
        // The large cancel, cancel and no buttons each call their own handler, even though their
        // names are alike.
        view2 = Utils.findRequiredView(view, R.id.btn_cancel_large, "field 'btnCancelLarge' and method 'onLargeCancelClicked'");
        target.btnCancelLarge = Utils.castView(view2, R.id.btn_cancel_large, "field 'btnCancelLarge'", Button.class);
        btnCancelLargeClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLargeCancelClicked();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
        target.btnNext = Utils.castView(view2, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
        target.btnCancel = Utils.castView(view2, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.btn_no, "field 'btnNo' and method 'onNoClicked'");
        target.btnNo = Utils.castView(view2, R.id.btn_no, "field 'btnNo'", Button.class);
        btnNoClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoClicked();
            }
        });
        // The remaining lookups fill the panels, pickers and labels that the fragment toggles
        // between, and each one fails the same way as above if its id is missing.
        target.llHeadacheNow = Utils.findRequiredViewAsType(view, R.id.ll_headache_now, "field 'llHeadacheNow'", LinearLayout.class);
        target.llHeadacheEarlierStart = Utils.findRequiredViewAsType(view, R.id.ll_headache_earlier_start, "field 'llHeadacheEarlierStart'", LinearLayout.class);
        target.llHeadacheEarlierEnd = Utils.findRequiredViewAsType(view, R.id.ll_headache_earlier_end, "field 'llHeadacheEarlierEnd'", LinearLayout.class);
        target.llHeadacheAnotherStart = Utils.findRequiredViewAsType(view, R.id.ll_headache_another_start, "field 'llHeadacheAnotherStart'", LinearLayout.class);
        target.llHeadacheAnotherEnd = Utils.findRequiredViewAsType(view, R.id.ll_headache_another_end, "field 'llHeadacheAnotherEnd'", LinearLayout.class);
        // The four pickers come from the SingleDateAndTimePicker library. Because the cast checks
        // against that class, the layout must declare exactly that widget type for these ids.
        target.datePickerEarlierStart = Utils.findRequiredViewAsType(view, R.id.time_picker_earlier_start, "field 'datePickerEarlierStart'", SingleDateAndTimePicker.class);
        target.datePickerEarlierEnd = Utils.findRequiredViewAsType(view, R.id.time_picker_earlier_end, "field 'datePickerEarlierEnd'", SingleDateAndTimePicker.class);
        target.datePickerAnotherStart = Utils.findRequiredViewAsType(view, R.id.time_picker_another_start, "field 'datePickerAnotherStart'", SingleDateAndTimePicker.class);
        target.datePickerAnotherEnd = Utils.findRequiredViewAsType(view, R.id.time_picker_another_end, "field 'datePickerAnotherEnd'", SingleDateAndTimePicker.class);
        target.tvHeadacheStartedEarlier = Utils.findRequiredViewAsType(view, R.id.tv_headache_started_earlier, "field 'tvHeadacheStartedEarlier'", TextView.class);
        target.tvHeadacheStartedAnother = Utils.findRequiredViewAsType(view, R.id.tv_headache_started_another, "field 'tvHeadacheStartedAnother'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(view, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        target.tvStillOngoing = Utils.findRequiredViewAsType(view, R.id.tv_still_ongoing, "field 'tvStillOngoing'", TextView.class);
        target.llSecondStep = Utils.findRequiredViewAsType(view, R.id.ll_second_step, "field 'llSecondStep'", LinearLayout.class);
        target.tvHeadacheStartedSecondStep = Utils.findRequiredViewAsType(view, R.id.tv_headache_started_second_step, "field 'tvHeadacheStartedSecondStep'", TextView.class);
        target.tvTimerSecondStep = Utils.findRequiredViewAsType(view, R.id.tv_timer_second_step, "field 'tvTimerSecondStep'", TextView.class);
    }

    /**
     * Call this from the fragment's view teardown so that the fragment stops holding views from a
     * destroyed layout.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, because the field must be null before the
        // fragment's fields are reset.
        StartHeadacheFragment target = this.target;
        // Guards against a second call. The click-view fields are nulled below, so a repeated
        // unbind would otherwise crash with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set on the fragment is reset here, including the ones that
        // have no click handler.
        target.llNow = null;
        target.llEarlier = null;
        target.llAnotherDate = null;
        target.ivNowCheck = null;
        target.ivEarlierCheck = null;
        target.ivAnotherDateCheck = null;
        target.llTwoButton = null;
        target.btnCancelLarge = null;
        target.btnNext = null;
        target.btnCancel = null;
        target.btnNo = null;
        target.llHeadacheNow = null;
        target.llHeadacheEarlierStart = null;
        target.llHeadacheEarlierEnd = null;
        target.llHeadacheAnotherStart = null;
        target.llHeadacheAnotherEnd = null;
        target.datePickerEarlierStart = null;
        target.datePickerEarlierEnd = null;
        target.datePickerAnotherStart = null;
        target.datePickerAnotherEnd = null;
        target.tvHeadacheStartedEarlier = null;
        target.tvHeadacheStartedAnother = null;
        target.tvTimer = null;
        target.tvStillOngoing = null;
        target.llSecondStep = null;
        target.tvHeadacheStartedSecondStep = null;
        target.tvTimerSecondStep = null;

        // Listeners are detached through the saved references because the fragment's own fields
        // were nulled above. Without this the anonymous listeners would keep the target fragment
        // reachable from the views.
        llNowClickView.setOnClickListener(null);
        llNowClickView = null;
        llEarlierClickView.setOnClickListener(null);
        llEarlierClickView = null;
        llAnotherDateClickView.setOnClickListener(null);
        llAnotherDateClickView = null;
        btnCancelLargeClickView.setOnClickListener(null);
        btnCancelLargeClickView = null;
        btnNextClickView.setOnClickListener(null);
        btnNextClickView = null;
        btnCancelClickView.setOnClickListener(null);
        btnCancelClickView = null;
        btnNoClickView.setOnClickListener(null);
        btnNoClickView = null;
    }
}
