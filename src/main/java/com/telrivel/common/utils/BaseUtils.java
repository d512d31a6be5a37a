package com.telrivel.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageActivity;
import com.gardetec.utils.Utils;
import com.telrivel.common.R;
import com.telrivel.common.model.Medication;

import org.joda.time.DateTime;

/**
 * The library's static helpers for dates, validation, dialogs, cropping and weather. Where the
 * app's Utils already does the same, the helper hands on to it, so both packages share one set of
 * formats and rules.
 */
public class BaseUtils {

    /**
     * Uses the given context's display metrics. At 480 dpi, 10 dp gives 30 px.
     */
    public static int convertDpToPixel(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dp * (metrics.densityDpi / 160f));
    }

    /**
     * Formats in the device zone and the app locale. Any failure, including a null date, is logged
     * and gives "".
     */
    public static String getBirthFromDate(DateTime date) {
        return Utils.getBirthFromDate(date);
    }

    /**
     * Reads ISO-8601 text through Joda. Null, empty or unparseable input gives "".
     */
    public static String getBirthFromString(String date) {
        return Utils.getBirthFromString(date);
    }

    public static String getStringDateResponse(DateTime date) {
        return Utils.getStringDateResponse(date);
    }

    /**
     * Reads the yyyy-MM-dd form of getStringDateResponse. Returns null on failure, and the time
     * is midnight in the device zone.
     */
    public static DateTime getDateFromStringDateResponse(String date) {
        return Utils.getDateFromStringDateResponse(date);
    }

    public static String getStringDate(long timestamp) {
        return Utils.getStringDate(timestamp);
    }

    /**
     * Converts yyyy-MM-dd to MM/dd/yyyy, or "" if it cannot be parsed.
     */
    public static String getDateFromResponse(String expectedDate) {
        return Utils.getDateFromResponse(expectedDate);
    }

    /**
     * Unlike the other parsers, this returns the current time instead of null for missing or
     * unparseable input.
     */
    public static DateTime getDateFromUserField(String value) {
        return Utils.getDateFromUserField(value);
    }

    /**
     * Null or empty input returns null without logging. Only a real parse failure is logged.
     */
    public static DateTime getDateFromDeletionAccountString(String value) {
        return Utils.getDateFromDeletionAccountString(value);
    }

    public static String formatDateForDeletionAccountInfo(DateTime date) {
        return Utils.formatDateForDeletionAccountInfo(date);
    }

    /**
     * Parses in the device zone but prints in America/New_York on every device. Near midnight, the
     * printed day can differ from the one the device sees.
     */
    public static String formatDateForNews(String complementDate) {
        return Utils.formatDateForNews(complementDate);
    }

    /**
     * timestamp is in seconds. The 1000L makes the multiply long, since int times 1000 overflows
     * for any value above about 2.1 million.
     */
    public static String formatDateForNote(int timestamp) {
        return Utils.formatDateForNote(timestamp);
    }

    /**
     * Converts yyyy-MM-dd to a month and day, and returns "" on any failure, including null input.
     */
    public static String formatShortDateForNote(String timestamp) {
        return Utils.formatShortDateForNote(timestamp);
    }

    /**
     * 12-hour time in the device zone. A null date is caught and gives "".
     */
    public static String getNotificationDate(DateTime date) {
        return Utils.getNotificationDate(date);
    }

    /**
     * Sends the 24-hour time with the device time zone ID, e.g. "08:30 America/New_York".
     */
    public static String getNotificationRequest(DateTime date) {
        return Utils.getNotificationRequest(date);
    }

    /**
     * A value that is wholly a 12-hour time with an AM/PM marker is read in that form. Otherwise it
     * tries the 24-hour form first, then the 12-hour form, and falls back to
     * now if both fail. DateFormat.parse ignores trailing text, so a value built by
     * getNotificationRequest, such as "08:30 America/New_York", parses by its time alone. Only the
     * hour and minute are meaningful, since the date part is the epoch day.
     */
    public static DateTime dateFromNotificationResponse(String date) {
        return Utils.dateFromNotificationResponse(date);
    }

    /**
     * date is in milliseconds and is described relative to now.
     */
    public static String getPrettyTime(long date) {
        return Utils.getPrettyTime(date);
    }

    /**
     * At least 8 characters, with at least one digit and one ASCII letter. The \S+ lookahead
     * rejects whitespace anywhere. "abc12345" passes; "abcdefgh" and "abc 12345" fail.
     */
    public static boolean isValidPassword(final CharSequence password) {
        return Utils.isValidPassword(password);
    }

    public static boolean isValidEmail(final CharSequence email) {
        return Utils.isValidEmail(email);
    }

    public static boolean isValidPhoneNumber(String value) {
        return Utils.isValidPhoneNumber(value);
    }

    /**
     * Name, then the synonyms in quotes, then the active component in parentheses, each only if
     * non-empty. Name X, synonyms Y and component Z give X "Y" (Z).
     */
    public static String getFullMedicationName(Medication medication) {
        return medication.getName() + (medication.getSynonyms() != null && !medication.getSynonyms().isEmpty() ? " \"" + medication.getSynonyms() + "\"" : "")
                + (medication.getActiveComponent() != null && !medication.getActiveComponent().isEmpty() ? " (" + medication.getActiveComponent() + ")" : "");
    }

    /**
     * The dialog is shown before it is returned, so the caller can dismiss it later.
     */
    public static AlertDialog showMessageAlert(Context context, String title, String message, boolean isCancelable,
                                               int positiveId, final DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveId, listener)
                .setCancelable(isCancelable).show();
    }

    public static AlertDialog showMessageAlertYesNo(Context context, int message, int positiveId, int negativeId,
                                                    boolean isCancelable, final DialogInterface.OnClickListener listenerYes,
                                                    final DialogInterface.OnClickListener listenerNo) {
        return new AlertDialog.Builder(context)
                .setMessage(context.getString(message))
                .setPositiveButton(positiveId, listenerYes)
                .setNegativeButton(negativeId, listenerNo)
                .setCancelable(isCancelable).show();
    }

    /**
     * Asks the cropper for output scaled down to fit within 1000 by 1000, keeping the aspect
     * ratio. The extra keys must match what CropImageActivity reads. The result comes back to the
     * fragment's onActivityResult with request code 203, so the handler must check that code.
     */
    public static void goCropping(Uri imageUri, Context context, Fragment fragment) {
        Utils.goCropping(imageUri, context, fragment);
    }

    /**
     * Partly cloudy icons share the clear icons for day and night. Null, empty or unknown names
     * give the default drawable.
     */
    public static int getWeatherIcon(String icon) {
        return Utils.getWeatherIcon(icon);
    }

    /**
     * 40 to 70 inclusive is normal. NaN fails both comparisons and reads as high.
     */
    public static String getHumidityStatus(Context context, float status) {
        return Utils.getHumidityStatus(context, status);
    }

    /**
     * Low humidity is green, normal is yellow and high is red. The thresholds match
     * getHumidityStatus.
     */
    public static Drawable getHumidityColorRes(Context context, float status) {
        return Utils.getHumidityColorRes(context, status);
    }

    /**
     * The int cast truncates toward zero before comparing. 1020.9 counts as 1020 and reads as
     * normal.
     */
    public static String getPressureFullStatus(Context context, float status) {
        int value = (int)status;
        if (value < Constants.PRESSURE_LOW) {
            return context.getString(R.string.low);
        } else if (value >= Constants.PRESSURE_LOW && value <= Constants.PRESSURE_HIGH) {
            return context.getString(R.string.normal);
        } else {
            return context.getString(R.string.high);
        }
    }

    /**
     * Low pressure is red, normal is yellow and high is blue. It truncates to int like
     * getPressureStatusFull.
     */
    public static Drawable getPressureColorRes(Context context, float status) {
        int value = (int) status;
        if (value < Constants.PRESSURE_LOW) {
            return context.getResources().getDrawable(R.drawable.shape_weather_red_rectangle);
        } else if (value >= Constants.PRESSURE_LOW && value <= Constants.PRESSURE_HIGH) {
            return context.getResources().getDrawable(R.drawable.shape_weather_yellow_rectangle);
        } else {
            return context.getResources().getDrawable(R.drawable.shape_weather_blue_rectangle);
        }
    }

    public static String getAppointmentFromDate(DateTime date) {
        return Utils.getAppointmentFromDate(date);
    }

    public static String formatNotificationDate(DateTime date) {
        return Utils.formatNotificationDate(date);
    }
}
