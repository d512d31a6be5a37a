/*
 * Static helpers that build and show alert dialogs, date and time pickers and number-picker
 * dialogs, and return the user's choice through the small listener interfaces nested in this
 * class. Each helper creates its dialog, wires the button callbacks and shows it right away, so it
 * must be called with a Context that can host a window; the layout-based pickers need an Activity
 * for its inflater. The date helpers convert between Joda's 1-based months and the platform
 * picker's 0-based months, and the date-time helper chains a date picker into the time picker.
 * Only the full-severity dialog uses shared static state, a flag it resets each time it opens.
 */
package com.gardetec.utils.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.gardetec.R;
import com.gardetec.utils.SharedPrefersUtils;

import org.joda.time.DateTime;

import timber.log.Timber;

public class DialogManager {

  /**
   * Checkbox state for the full-severity dialog: reset to false each time that dialog opens, set
   * by its checkbox and read when Done is pressed. Because it is static, two such dialogs open at
   * once would share one value.
   */
  private static boolean hidePopup;

  /**
   * Resolves the resource id and delegates with a null title; the dialog can be cancelled and OK
   * only dismisses it.
   */
  public static void showInfoDialog(Context context, int stringId) {
    showInfoDialog(context, null, context.getString(stringId));
  }

  public static void showInfoDialog(Context context, String text) {
    showInfoDialog(context, null, text);
  }

  public static void showInfoDialog(Context context, int title, int text) {
    showInfoDialog(context, context.getString(title), context.getString(text));
  }

  public static void showInfoDialog(Context context, String title, String text) {
    AlertDialog.Builder auBuilder = new AlertDialog.Builder(context, R.style.InfoDialog);
    auBuilder.setCancelable(true);

    auBuilder.setTitle(title);
    auBuilder.setMessage(text);
    auBuilder.setPositiveButton(android.R.string.ok,
        (dialog, which) -> dialog.dismiss());
    auBuilder.create().show();
  }

  /**
   * A null title becomes an empty string and a null button name falls back to the platform OK
   * label. When a listener is given, the click handler calls onOkClick and does not call dismiss
   * itself; without one it dismisses.
   */
  public static void showDialog(Context context, String title, String text, String buttonName, @Nullable final OnClickListener listener) {
    new AlertDialog.Builder(context, R.style.InfoDialog)
        .setCancelable(true)
        .setTitle(title == null ? "" : title)
        .setMessage(text)
        .setPositiveButton(buttonName == null ? context.getString(android.R.string.ok) : buttonName,
            (dialog, which) -> {
              if (listener != null) {
                listener.onOkClick();
              } else {
                dialog.dismiss();
              }
            }).create().show();
  }

  /**
   * Delegates to the untitled (text, listener) variant, so the dialog is not cancellable.
   */
  public static void showInfoDialog(Context context, int stringId, final OnClickListener listener) {
    showInfoDialog(context, context.getString(stringId), listener);
  }

  public static void showInfoDialog(Context context, int title, int message, final OnClickListener listener) {
    showInfoDialog(context, context.getString(title), context.getString(message), listener);
  }

  /**
   * Not cancellable, so back or an outside touch cannot close it and OK is the only way out, which
   * makes sure the listener is reached. The listener runs before dismiss.
   */
  public static void showInfoDialog(Context context, String text, final OnClickListener listener) {
    AlertDialog.Builder auBuilder = new AlertDialog.Builder(context, R.style.InfoDialog);
    auBuilder.setCancelable(false);
    auBuilder.setMessage(text);
    auBuilder.setPositiveButton(android.R.string.ok,
        (dialog, which) -> {
          if (listener != null) {
            listener.onOkClick();
          }
          dialog.dismiss();
        });
    auBuilder.create().show();
  }

  /**
   * Same flow as the untitled listener variant, but uses the InfoWebDialog style.
   */
  public static void showInfoWebDialog(Context context, String text, final OnClickListener listener) {
    AlertDialog.Builder auBuilder = new AlertDialog.Builder(context, R.style.InfoWebDialog);
    auBuilder.setCancelable(false);
    auBuilder.setMessage(text);
    auBuilder.setPositiveButton(android.R.string.ok,
        (dialog, which) -> {
          if (listener != null) {
            listener.onOkClick();
          }
          dialog.dismiss();
        });
    auBuilder.create().show();
  }

  /**
   * Titled, non-cancellable variant; OK calls the listener if one is present, then dismisses.
   */
  public static void showInfoDialog(Context context, String title, String text, final OnClickListener listener) {
    AlertDialog.Builder auBuilder = new AlertDialog.Builder(context, R.style.InfoDialog);
    auBuilder.setCancelable(false);
    auBuilder.setTitle(title);
    auBuilder.setMessage(text);
    auBuilder.setPositiveButton(android.R.string.ok,
        (dialog, which) -> {
          if (listener != null) {
            listener.onOkClick();
          }
          dialog.dismiss();
        });
    auBuilder.create().show();
  }

  /**
   * The platform picker counts months from 0 and Joda from 1, so the seed subtracts 1 and the
   * callback adds 1. For example, March is seeded as 2, and picking index 2 gives withDate(year,
   * 3, day). The time of day in the result comes from DateTime.now() at selection, not from the
   * given date. A null date seeds today, and the listener is not null-checked.
   */
  public static void showDatePicker(Context context, DateTime date, final OnDateSelectedListener listener) {
    DatePickerDialog.OnDateSetListener callback = (view, year, month, day) ->
        listener.onDateSelected(DateTime.now().withDate(year, month + 1, day));
    if (date == null) {
      date = DateTime.now();
    }
    DatePickerDialog pd = new DatePickerDialog(context, callback,
        date.getYear(),
        date.getMonthOfYear() - 1,
        date.getDayOfMonth());
    pd.show();
  }

  /**
   * Same month conversion as showDatePicker, but with the Holo light dialog theme and a
   * transparent window background. The window is null-checked before it is styled.
   */
  public static void showOldDatePicker(Context context, DateTime date, final OnDateSelectedListener listener) {
    DatePickerDialog.OnDateSetListener callback = (view, year, month, day) ->
        listener.onDateSelected(DateTime.now().withDate(year, month + 1, day));
    if (date == null) {
      date = DateTime.now();
    }
    DatePickerDialog pd = new DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
        callback,
        date.getYear(),
        date.getMonthOfYear() - 1,
        date.getDayOfMonth());
    Window window = pd.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    pd.show();
  }

  /**
   * Keeps the date part of the given date (or today) and replaces only the time. For example, a
   * seed at 14:37:22 with 9:05 picked yields 09:05:00.000 on that same day. The final false makes
   * the picker use 12-hour mode.
   */
  public static void showTimePicker(Context context, DateTime date, final OnDateSelectedListener listener) {
    DateTime d = date == null ? DateTime.now() : date;
    TimePickerDialog.OnTimeSetListener callback = (timePicker, hour, minute) -> {
      DateTime dateTime = d.withTime(hour, minute, 0, 0);
      listener.onDateSelected(dateTime);
    };
    TimePickerDialog timePicker = new TimePickerDialog(context, callback,
        d.getHourOfDay(), d.getMinuteOfHour(), false);
    timePicker.show();
  }

  /**
   * Same dialog without the neutral button, because no listener is passed.
   */
  public static AlertDialog showPermissionDeniedDialog(Context context, @StringRes int message) {
    return showPermissionDeniedDialog(context, message, null);
  }

  /**
   * Positive opens this app's system details settings through a package: URI. NEW_TASK lets a
   * non-Activity context start it, and the other two flags keep that screen out of history and
   * recents. Cancel has no listener, so it only closes the dialog. The dialog is returned so the
   * caller can dismiss it later.
   */
  public static AlertDialog showPermissionDeniedDialog(Context context, @StringRes int message, @Nullable final DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.InfoDialog);
    builder.setTitle(R.string.dialog_permissions_title);
    builder.setMessage(message).setPositiveButton(R.string.settings, (dialog, which) -> {
      Intent intent = new Intent();
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.setData(Uri.parse("package:" + context.getPackageName()));

      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

      context.startActivity(intent);
    })
        .setNegativeButton(R.string.cancel, null);

    // The neutral button is added only when a listener is given, so callers opt into it.
    if (listener != null) {
      builder.setNeutralButton(R.string.dont_ask_again, listener);
    }
    AlertDialog dialog = builder.create();
    // Dialog buttons exist only once the dialog is shown, so resizing them happens in the show
    // callback. Each button is null-checked because the neutral one may be absent.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        if (button != null) {
          button.setTextSize(12f);
        }

        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (ok != null) {
          ok.setTextSize(12f);
        }

        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (cancel != null) {
          cancel.setTextSize(12f);
        }
      }
    });
    dialog.show();
    return dialog;
  }

  /**
   * Returns null, with nothing shown, once the stored preference is false. The neutral button's
   * handler writes false, so after the user picks it every later call returns null and callers
   * must handle that.
   */
  public static AlertDialog showNotificationPermissionDeniedDialog(Context context) {
    if (!SharedPrefersUtils.getIsShowNotificationDeniedAlert(context)) {
      return null;
    }

    return showPermissionDeniedDialog(context, R.string.permissions_notification_message,
        (dialog, which) -> SharedPrefersUtils.setIsShowNotificationDeniedAlert(context, false));
  }

  /**
   * Same gating and opt-out as the notification variant, but using the location preference and
   * message.
   */
  public static AlertDialog showLocationPermissionDeniedDialog(Context context) {
    if (!SharedPrefersUtils.getIsShowLocationDeniedAlert(context)) {
      return null;
    }

    return showPermissionDeniedDialog(context, R.string.permissions_location_disable,
        (dialog, which) -> SharedPrefersUtils.setIsShowLocationDeniedAlert(context, false));
  }


  /**
   * Picker range 1 to 10, labelled from the severity_level array, which must supply at least ten
   * labels for this range. The checkbox result travels with the value through onResult.
   */
  public static void showFullSeverityDialog(Activity context, int severity, OnReturnFullNumberListener listener) {
    LayoutInflater inflater = context.getLayoutInflater();
    final View dialogView = inflater.inflate(R.layout.dialog_full_severity, null);

    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    dialogBuilder.setView(dialogView);

    AlertDialog alertDialog = dialogBuilder.create();

    final String[] values = context.getResources().getStringArray(R.array.severity_level);

    // Resets the shared flag so a previous dialog's checkbox state does not leak into this one.
    hidePopup = false;

    CheckBox dontShowCb = dialogView.findViewById(R.id.dont_show_popup);

    NumberPicker np = dialogView.findViewById(R.id.picker);
    Button cancel = dialogView.findViewById(R.id.btn_cancel);
    Button done = dialogView.findViewById(R.id.btn_done);

    np.setMinValue(1);
    np.setMaxValue(10);
    np.setValue(severity);

    np.setDisplayedValues(values);
    np.setWrapSelectorWheel(false);

    // Blocks focus on the picker's inner text field so the keyboard does not open and the wheel is
    // only scrolled.
    np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

    dontShowCb.setOnCheckedChangeListener((compoundButton, b) -> hidePopup = b);

    cancel.setOnClickListener(view -> alertDialog.dismiss());
    // Done acts only when a listener is given; it reports first, then dismisses.
    done.setOnClickListener(view -> {
      if (listener != null) {
        listener.onResult(np.getValue(), hidePopup);
        alertDialog.dismiss();
      }
    });

    alertDialog.show();
  }

  /**
   * Range 0 to 10, with labels from the severity_level array. The value is set after the labels,
   * and NumberPicker clamps an out-of-range level to 0 or 10 because wrapping is off.
   */
  public static void showStressLevelDialog(Activity context, int level, OnSeverityClickListener listener) {
    LayoutInflater inflater = context.getLayoutInflater();
    final View dialogView = inflater.inflate(R.layout.dialog_stress_level, null);

    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    dialogBuilder.setView(dialogView);

    AlertDialog alertDialog = dialogBuilder.create();

    final String[] values = context.getResources().getStringArray(R.array.severity_level);

    NumberPicker np = dialogView.findViewById(R.id.picker);
    Button cancel = dialogView.findViewById(R.id.btn_cancel);
    Button done = dialogView.findViewById(R.id.btn_done);

    np.setMinValue(0);
    np.setMaxValue(10);

    np.setDisplayedValues(values);
    np.setWrapSelectorWheel(false);
    np.setValue(level);

    np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

    cancel.setOnClickListener(view -> alertDialog.dismiss());
    done.setOnClickListener(view -> {
      if (listener != null) {
        listener.onSeverityClick(np.getValue());
        alertDialog.dismiss();
      }
    });

    alertDialog.show();
  }

  /**
   * Reuses the stress-level layout and replaces its title. The range is 1 to 10 with efficiency
   * labels, and the chosen level is reported through the same severity listener.
   */
  public static void showChangeEfficiencyDialog(Activity context, int level, OnSeverityClickListener listener) {
    LayoutInflater inflater = context.getLayoutInflater();
    final View dialogView = inflater.inflate(R.layout.dialog_stress_level, null);

    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    dialogBuilder.setView(dialogView);

    AlertDialog alertDialog = dialogBuilder.create();

    final String[] values = context.getResources().getStringArray(R.array.efficiency_set_of_medications);

    NumberPicker np = dialogView.findViewById(R.id.picker);
    TextView title = dialogView.findViewById(R.id.tv_title);
    Button cancel = dialogView.findViewById(R.id.btn_cancel);
    Button done = dialogView.findViewById(R.id.btn_done);

    title.setText(R.string.select_efficiency);

    np.setMinValue(1);
    np.setMaxValue(10);

    np.setDisplayedValues(values);
    np.setWrapSelectorWheel(false);
    np.setValue(level);

    np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

    cancel.setOnClickListener(view -> alertDialog.dismiss());
    done.setOnClickListener(view -> {
      if (listener != null) {
        listener.onSeverityClick(np.getValue());
        alertDialog.dismiss();
      }
    });

    alertDialog.show();
  }

  /**
   * Unlike showTimePicker, the result is always today at the chosen hour and minute; the given
   * date only supplies the initial hour and minute.
   */
  public static void showOldTimePicker(Context context, DateTime date, final OnDateSelectedListener listener) {
    TimePickerDialog.OnTimeSetListener callback = (timePicker, hour, minute) -> {
      DateTime dateTime = DateTime.now().withTime(hour, minute, 0, 0);
      listener.onDateSelected(dateTime);
    };
    DateTime d = date == null ? DateTime.now() : date;
    TimePickerDialog timePicker = new TimePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, callback,
        d.getHourOfDay(), d.getMinuteOfHour(), false);
    Window window = timePicker.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    timePicker.show();
  }

  /**
   * Two tappable areas, each dismissing the dialog before calling its listener method, so the
   * callback can safely open another dialog. Without a listener, taps do nothing.
   */
  public static void showPairPickerDialog(Activity context, OnPickerClickListener listener) {
    LayoutInflater inflater = context.getLayoutInflater();
    final View dialogView = inflater.inflate(R.layout.dialog_choose_picker, null);

    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.PairPickerDialog);
    dialogBuilder.setView(dialogView);

    AlertDialog alertDialog = dialogBuilder.create();

    FrameLayout nowBtn = dialogView.findViewById(R.id.fl_record_now);
    FrameLayout earlierBtn = dialogView.findViewById(R.id.fl_record_earlier);

    nowBtn.setOnClickListener(view -> {
      if (listener != null) {
        alertDialog.dismiss();
        listener.onNowClick();
      }
    });
    earlierBtn.setOnClickListener(view -> {
      if (listener != null) {
        alertDialog.dismiss();
        listener.onEarlierClick();
      }
    });

    alertDialog.show();
  }

  /**
   * A title id that is 0 or negative yields no title. The other three ids are always resolved.
   */
  public static void showConfirmationDialog(Context context, @StringRes int title,
                                            @StringRes int message, @StringRes int okText,
                                            @StringRes int cancelText, @NonNull final OnClickListener listener) {
    showConfirmationDialog(context,
        title > 0 ? context.getString(title) : null,
        context.getString(message),
        context.getString(okText),
        context.getString(cancelText),
        listener);
  }

  /**
   * Cancel only dismisses. OK dismisses first and then calls the listener, which is required and
   * not null-checked.
   */
  public static void showConfirmationDialog(Context context, String title, String message, String okText,
                                            String cancelText, @NonNull final OnClickListener listener) {
    AlertDialog.Builder auBuilder = new AlertDialog.Builder(context, R.style.InfoDialog);
    if (title != null) {
      auBuilder.setTitle(title);
    }
    auBuilder.setMessage(message);
    auBuilder.setNegativeButton(cancelText, (dialog, which) -> dialog.dismiss());
    auBuilder.setPositiveButton(okText, (dialog, which) -> {
      dialog.dismiss();
      listener.onOkClick();
    });
    auBuilder.create().show();
  }

  /**
   * Picking a date opens showTimePicker seeded with that date at the current time of day. The
   * listener therefore receives the chosen day combined with the chosen hour and minute, with
   * seconds zeroed. Months are converted as in showDatePicker.
   */
  public static void showDateTimePicker(final Context context, DateTime date, final OnDateSelectedListener listener) {
    DatePickerDialog.OnDateSetListener callback = (view, year, month, day) -> {
      DateTime dateTime = new DateTime().withDate(year, month + 1, day);
      Timber.d("Selected date %s", dateTime);
      showTimePicker(context, dateTime, listener);
    };
    if (date == null) {
      date = DateTime.now();
    }
    DatePickerDialog pd = new DatePickerDialog(context, callback,
        date.getYear(),
        date.getMonthOfYear() - 1,
        date.getDayOfMonth());
    pd.show();
  }

  /**
   * Custom layout whose buttons are TextViews. All four labels are string resource ids. The
   * entered text is read only when the positive view is clicked, and each button notifies the
   * listener before dismissing.
   */
  public static AlertDialog showPasswordAlert(Context context, int title, int message,
                                              int ok, int cancel, final PasswordAlertListener listener) {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_enter_password, null);
    TextView titleText = view.findViewById(R.id.tv_title);
    TextView messageText = view.findViewById(R.id.tv_text);
    EditText passwordInput = view.findViewById(R.id.et_password);
    TextView submit = view.findViewById(R.id.btn_ok);
    TextView cancelView = view.findViewById(R.id.btn_cancel);
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setView(view);
    AlertDialog dialog = builder.create();

    titleText.setText(title);
    messageText.setText(message);

    submit.setText(ok);
    submit.setOnClickListener(view1 -> {
      listener.onPositiveClick(view1, passwordInput.getText().toString());
      dialog.dismiss();
    });

    cancelView.setText(cancel);
    cancelView.setOnClickListener(view1 -> {
      listener.onNegativeClick(view1);
      dialog.dismiss();
    });

    dialog.show();

    return dialog;
  }

  /**
   * Single-button callback shared by the info, generic and confirmation dialogs.
   */
  public interface OnClickListener {
    void onOkClick();
  }

  public interface OnDateSelectedListener {
    void onDateSelected(DateTime calendar);
  }

  public interface OnReturnNumberListener {
    void onNumber(int v);
  }

  /**
   * Receives the picked value together with the state of the don't-show checkbox.
   */
  public interface OnReturnFullNumberListener {
    void onResult(int v, boolean hide);
  }

  /**
   * Used by both the stress-level and the efficiency dialogs.
   */
  public interface OnSeverityClickListener {
    void onSeverityClick(int level);
  }

  /**
   * Callbacks for the two choices in the pair picker.
   */
  public interface OnPickerClickListener {
    void onNowClick();
    void onEarlierClick();
  }

  /**
   * Positive receives the clicked view and the entered text; negative receives only the view.
   */
  public interface PasswordAlertListener {
    void onPositiveClick(View view, String password);
    void onNegativeClick(View view);
  }

  /**
   * The picker is created in code with range 1 to 10. The current severity is applied only when it
   * is positive, otherwise the wheel starts at 1. A message id of 0 means no message. OK reports
   * the value if a listener exists, and Cancel has no handler.
   */
  public static void showHeadacheSeverityDialog(Context context, @StringRes int message,
                                                int currentHeadacheSeverity,
                                                final OnReturnNumberListener listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);

    final String[] values = context.getResources().getStringArray(R.array.headaches_severity_level_dialog);

    final NumberPicker np = new NumberPicker(context);
    np.setMinValue(1);
    np.setMaxValue(10);

    if (currentHeadacheSeverity > 0) {
      np.setValue(currentHeadacheSeverity);
    }
    // Labels come from the headache severity array and need at least ten entries to cover 1 to 10.
    np.setDisplayedValues(values);
    np.setWrapSelectorWheel(false);

    np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

    if (message != 0) {
      builder.setMessage(message);
    }

    builder.setView(np)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          if (listener != null) {
            listener.onNumber(np.getValue());
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .setCancelable(true);
    // builder.show creates and shows the dialog in one step; unlike the other dialogs, it is not
    // kept or returned.
    builder.show();
  }

}
