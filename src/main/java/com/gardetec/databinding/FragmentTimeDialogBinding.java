/*
 * Binds the time dialog layout, exposing back, cancel and next buttons, a date-and-time picker
 * from an external library, two LinearLayout panels and four text views as typed fields. inflate
 * creates the tree and passes it to bind. bind resolves all ten views in the order listed and
 * stops at the first missing one with a NullPointerException naming its ID. The constructor is
 * private and only bind calls it, so every field of a returned binding is non-null and fixed for
 * the binding's lifetime.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.gardetec.R;

public final class FragmentTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout midnightPanel;

  @NonNull
  public final Button nextButton;

  /**
   * Declared as a LinearLayout, not a Button, so the view under prior_day_button must be a
   * LinearLayout or a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout priorDayButton;

  @NonNull
  public final TextView timeMiddleInfo;

  /**
   * SingleDateAndTimePicker comes from an external library, so the layout must declare that class
   * or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final SingleDateAndTimePicker timePicker;

  @NonNull
  public final TextView timePickerTitle;

  @NonNull
  public final TextView tvCalendarHint;

  @NonNull
  public final TextView tvNotification;

  private FragmentTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button cancelButton, @NonNull LinearLayout midnightPanel, @NonNull Button nextButton,
      @NonNull LinearLayout priorDayButton, @NonNull TextView timeMiddleInfo,
      @NonNull SingleDateAndTimePicker timePicker, @NonNull TextView timePickerTitle,
      @NonNull TextView tvCalendarHint, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.midnightPanel = midnightPanel;
    this.nextButton = nextButton;
    this.priorDayButton = priorDayButton;
    this.timeMiddleInfo = timeMiddleInfo;
    this.timePicker = timePicker;
    this.timePickerTitle = timePickerTitle;
    this.tvCalendarHint = tvCalendarHint;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent provide layout params without adding the view;
    // the manual add below then runs only when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id on the view that
    // was missing; if only time_picker were absent, the first six lookups succeed and the message
    // names time_picker.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.midnight_panel;
      LinearLayout midnightPanel = ViewBindings.findChildViewById(rootView, id);
      if (midnightPanel == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prior_day_button;
      LinearLayout priorDayButton = ViewBindings.findChildViewById(rootView, id);
      if (priorDayButton == null) {
        break missingId;
      }

      id = R.id.time_middle_info;
      TextView timeMiddleInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeMiddleInfo == null) {
        break missingId;
      }

      id = R.id.time_picker;
      SingleDateAndTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_picker_title;
      TextView timePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_calendar_hint;
      TextView tvCalendarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarHint == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new FragmentTimeDialogBinding((LinearLayout) rootView, backButton, cancelButton,
          midnightPanel, nextButton, priorDayButton, timeMiddleInfo, timePicker, timePickerTitle,
          tvCalendarHint, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
