/*
 * Gives typed access to the views of the layout named by R.layout.fragment_start_headache:
 * buttons, check images, many LinearLayout sections, four SingleDateAndTimePicker views and
 * several text views under a RelativeLayout root. inflate creates the tree without attaching it,
 * attaches it by hand if asked, and passes the root to bind. bind finds all twenty-nine views by
 * id in declaration order; the first one absent ends the search and throws a NullPointerException
 * naming its id. With all found, they pass positionally to the private constructor, and getRoot
 * returns the stored root.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.gardetec.R;

public final class FragmentStartHeadacheBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so this field can only ever hold that type,
   * and a different root fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn_cancel and btn_cancel_large are separate required views; the layout must declare both,
   * since bind throws if either is absent.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelLarge;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNo;

  /**
   * Each of these image views is found by its own id, and all three must exist in every version of
   * the layout that bind may receive.
   */
  @NonNull
  public final ImageView ivAnotherCheck;

  @NonNull
  public final ImageView ivEarlierCheck;

  @NonNull
  public final ImageView ivNowCheck;

  /**
   * Every LinearLayout field below is found by a distinct id; since they share one type, a view of
   * the right class under the wrong id still binds without error.
   */
  @NonNull
  public final LinearLayout llAnother;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llEarlier;

  @NonNull
  public final LinearLayout llHeadacheAnotherEnd;

  @NonNull
  public final LinearLayout llHeadacheAnotherStart;

  @NonNull
  public final LinearLayout llHeadacheEarlierEnd;

  @NonNull
  public final LinearLayout llHeadacheEarlierStart;

  @NonNull
  public final LinearLayout llHeadacheNow;

  @NonNull
  public final LinearLayout llNow;

  @NonNull
  public final LinearLayout llSecondStep;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTwoButton;

  /**
   * The four pickers are of a library view type; findChildViewById returns whatever view has the
   * id, and assigning it to this type throws ClassCastException if the layout declares another
   * class there.
   */
  @NonNull
  public final SingleDateAndTimePicker timePickerAnotherEnd;

  @NonNull
  public final SingleDateAndTimePicker timePickerAnotherStart;

  @NonNull
  public final SingleDateAndTimePicker timePickerEarlierEnd;

  @NonNull
  public final SingleDateAndTimePicker timePickerEarlierStart;

  @NonNull
  public final TextView tvHeadacheStartedAnother;

  @NonNull
  public final TextView tvHeadacheStartedEarlier;

  @NonNull
  public final TextView tvHeadacheStartedSecondStep;

  @NonNull
  public final TextView tvStillOngoing;

  /**
   * tv_timer and tv_timer_second_step are separate views, each looked up and required on its own.
   */
  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerSecondStep;

  /**
   * Takes twenty-nine views plus the root in a fixed positional order; many neighbours share a
   * type, so swapping two LinearLayout or TextView arguments in bind would compile yet bind views
   * to the wrong fields.
   */
  private FragmentStartHeadacheBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCancelLarge, @NonNull Button btnNext, @NonNull Button btnNo,
      @NonNull ImageView ivAnotherCheck, @NonNull ImageView ivEarlierCheck,
      @NonNull ImageView ivNowCheck, @NonNull LinearLayout llAnother, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llEarlier, @NonNull LinearLayout llHeadacheAnotherEnd,
      @NonNull LinearLayout llHeadacheAnotherStart, @NonNull LinearLayout llHeadacheEarlierEnd,
      @NonNull LinearLayout llHeadacheEarlierStart, @NonNull LinearLayout llHeadacheNow,
      @NonNull LinearLayout llNow, @NonNull LinearLayout llSecondStep, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTwoButton, @NonNull SingleDateAndTimePicker timePickerAnotherEnd,
      @NonNull SingleDateAndTimePicker timePickerAnotherStart,
      @NonNull SingleDateAndTimePicker timePickerEarlierEnd,
      @NonNull SingleDateAndTimePicker timePickerEarlierStart,
      @NonNull TextView tvHeadacheStartedAnother, @NonNull TextView tvHeadacheStartedEarlier,
      @NonNull TextView tvHeadacheStartedSecondStep, @NonNull TextView tvStillOngoing,
      @NonNull TextView tvTimer, @NonNull TextView tvTimerSecondStep) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelLarge = btnCancelLarge;
    this.btnNext = btnNext;
    this.btnNo = btnNo;
    this.ivAnotherCheck = ivAnotherCheck;
    this.ivEarlierCheck = ivEarlierCheck;
    this.ivNowCheck = ivNowCheck;
    this.llAnother = llAnother;
    this.llButtons = llButtons;
    this.llEarlier = llEarlier;
    this.llHeadacheAnotherEnd = llHeadacheAnotherEnd;
    this.llHeadacheAnotherStart = llHeadacheAnotherStart;
    this.llHeadacheEarlierEnd = llHeadacheEarlierEnd;
    this.llHeadacheEarlierStart = llHeadacheEarlierStart;
    this.llHeadacheNow = llHeadacheNow;
    this.llNow = llNow;
    this.llSecondStep = llSecondStep;
    this.llTop = llTop;
    this.llTwoButton = llTwoButton;
    this.timePickerAnotherEnd = timePickerAnotherEnd;
    this.timePickerAnotherStart = timePickerAnotherStart;
    this.timePickerEarlierEnd = timePickerEarlierEnd;
    this.timePickerEarlierStart = timePickerEarlierStart;
    this.tvHeadacheStartedAnother = tvHeadacheStartedAnother;
    this.tvHeadacheStartedEarlier = tvHeadacheStartedEarlier;
    this.tvHeadacheStartedSecondStep = tvHeadacheStartedSecondStep;
    this.tvStillOngoing = tvStillOngoing;
    this.tvTimer = tvTimer;
    this.tvTimerSecondStep = tvTimerSecondStep;
  }

  /**
   * Returns the same root that bind received, so it is the view to add to a container or return
   * from a fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller owns adding getRoot() to a container, and no
   * parent layout params are applied.
   */
  @NonNull
  public static FragmentStartHeadacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartHeadacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent, which is the view
    // bind needs; passing parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_start_headache, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartHeadacheBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block past the return, so the throw below always
    // sees id set to the first absent view.
    missingId: {
      // btn_cancel and btn_done are also ids in other layouts; lookups search only below rootView,
      // so the same id in another layout does not conflict here.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_large;
      Button btnCancelLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLarge == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.iv_another_check;
      ImageView ivAnotherCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAnotherCheck == null) {
        break missingId;
      }

      id = R.id.iv_earlier_check;
      ImageView ivEarlierCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlierCheck == null) {
        break missingId;
      }

      id = R.id.iv_now_check;
      ImageView ivNowCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNowCheck == null) {
        break missingId;
      }

      id = R.id.ll_another;
      LinearLayout llAnother = ViewBindings.findChildViewById(rootView, id);
      if (llAnother == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_earlier;
      LinearLayout llEarlier = ViewBindings.findChildViewById(rootView, id);
      if (llEarlier == null) {
        break missingId;
      }

      id = R.id.ll_headache_another_end;
      LinearLayout llHeadacheAnotherEnd = ViewBindings.findChildViewById(rootView, id);
      if (llHeadacheAnotherEnd == null) {
        break missingId;
      }

      id = R.id.ll_headache_another_start;
      LinearLayout llHeadacheAnotherStart = ViewBindings.findChildViewById(rootView, id);
      if (llHeadacheAnotherStart == null) {
        break missingId;
      }

      id = R.id.ll_headache_earlier_end;
      LinearLayout llHeadacheEarlierEnd = ViewBindings.findChildViewById(rootView, id);
      if (llHeadacheEarlierEnd == null) {
        break missingId;
      }

      id = R.id.ll_headache_earlier_start;
      LinearLayout llHeadacheEarlierStart = ViewBindings.findChildViewById(rootView, id);
      if (llHeadacheEarlierStart == null) {
        break missingId;
      }

      id = R.id.ll_headache_now;
      LinearLayout llHeadacheNow = ViewBindings.findChildViewById(rootView, id);
      if (llHeadacheNow == null) {
        break missingId;
      }

      id = R.id.ll_now;
      LinearLayout llNow = ViewBindings.findChildViewById(rootView, id);
      if (llNow == null) {
        break missingId;
      }

      id = R.id.ll_second_step;
      LinearLayout llSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (llSecondStep == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_two_button;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      // The pickers are checked in this order, so if both time_picker_another_end and
      // time_picker_earlier_start are absent, only the first is named.
      id = R.id.time_picker_another_end;
      SingleDateAndTimePicker timePickerAnotherEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerAnotherEnd == null) {
        break missingId;
      }

      id = R.id.time_picker_another_start;
      SingleDateAndTimePicker timePickerAnotherStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerAnotherStart == null) {
        break missingId;
      }

      id = R.id.time_picker_earlier_end;
      SingleDateAndTimePicker timePickerEarlierEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEarlierEnd == null) {
        break missingId;
      }

      id = R.id.time_picker_earlier_start;
      SingleDateAndTimePicker timePickerEarlierStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEarlierStart == null) {
        break missingId;
      }

      id = R.id.tv_headache_started_another;
      TextView tvHeadacheStartedAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadacheStartedAnother == null) {
        break missingId;
      }

      id = R.id.tv_headache_started_earlier;
      TextView tvHeadacheStartedEarlier = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadacheStartedEarlier == null) {
        break missingId;
      }

      id = R.id.tv_headache_started_second_step;
      TextView tvHeadacheStartedSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadacheStartedSecondStep == null) {
        break missingId;
      }

      id = R.id.tv_still_ongoing;
      TextView tvStillOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvStillOngoing == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_second_step;
      TextView tvTimerSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSecondStep == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; the argument order here must match the
      // constructor's parameter order exactly.
      return new FragmentStartHeadacheBinding((RelativeLayout) rootView, btnCancel, btnCancelLarge,
          btnNext, btnNo, ivAnotherCheck, ivEarlierCheck, ivNowCheck, llAnother, llButtons,
          llEarlier, llHeadacheAnotherEnd, llHeadacheAnotherStart, llHeadacheEarlierEnd,
          llHeadacheEarlierStart, llHeadacheNow, llNow, llSecondStep, llTop, llTwoButton,
          timePickerAnotherEnd, timePickerAnotherStart, timePickerEarlierEnd,
          timePickerEarlierStart, tvHeadacheStartedAnother, tvHeadacheStartedEarlier,
          tvHeadacheStartedSecondStep, tvStillOngoing, tvTimer, tvTimerSecondStep);
    }
    // Example: if every view up to ll_top is found but ll_two_button is absent, id is
    // R.id.ll_two_button here and the message names that resource; views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
