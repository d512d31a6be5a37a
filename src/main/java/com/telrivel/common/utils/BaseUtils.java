package com.telrivel.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.telrivel.common.R;
import com.telrivel.common.model.Medication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.ocpsoft.prettytime.PrettyTime;

import timber.log.Timber;

/**
 * The library's static helpers for dates, validation, dialogs, cropping and weather, with the
 * same formats and rules as the app's Utils. Each method builds its own SimpleDateFormat, which is
 * not thread-safe.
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
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", AppLocale.getAppLocale());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        try {
            return simpleDateFormat.format(new Date(date.getMillis()));
        } catch (Exception pe) {
            Timber.e("Date %s don't parse", date);
            return "";
        }
    }

    /**
     * Reads ISO-8601 text through Joda. Null, empty or unparseable input gives "".
     */
    public static String getBirthFromString(String date) {
        if (date == null || date.isEmpty())
            return "";

        try {
            DateTime dateTime = DateTime.parse(date);
            return getBirthFromDate(dateTime);
        } catch (Exception pe) {
            Timber.e("Date %s don't parse", date);
            return "";
        }
    }

    public static String getStringDateResponse(DateTime date) {
        // Produces the yyyy-MM-dd form that getDateFromStringDateResponse reads back.
        return date != null ? date.toString("yyyy-MM-dd") : "";
    }

    /**
     * Reads the yyyy-MM-dd form of getStringDateResponse. Returns null on failure, and the time
     * is midnight in the device zone.
     */
    public static DateTime getDateFromStringDateResponse(String date) {
        DateTime dateFormat = null;
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(date);
                dateFormat = new DateTime(serviceDate);
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", date);
            }
        }

        return dateFormat;
    }

    public static String getStringDate(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", AppLocale.getAppLocale());
        return simpleDateFormat.format(new Date(timestamp));
    }

    /**
     * Converts yyyy-MM-dd to MM/dd/yyyy, or "" if it cannot be parsed.
     */
    public static String getDateFromResponse(String expectedDate) {
        String dateFormat = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", AppLocale.getAppLocale());
        try {
            Date serviceDate = simpleDateFormat.parse(expectedDate);
            dateFormat = getAppointmentFromDate(new DateTime(serviceDate));
        } catch (ParseException pe) {
            Timber.e("Date %s don't parse", expectedDate);
        }

        return dateFormat;
    }

    /**
     * Unlike the other parsers, this returns the current time instead of null for missing or
     * unparseable input.
     */
    public static DateTime getDateFromUserField(String value) {
        DateTime dateTime = DateTime.now();
        if (value != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(value);
                dateTime = new DateTime(serviceDate);
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", value);
            }
        }

        return dateTime;
    }

    /**
     * Null or empty input returns null without logging. Only a real parse failure is logged.
     */
    public static DateTime getDateFromDeletionAccountString(String value) {
        DateTime dateTime = null;
        if (value != null && !value.isEmpty()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(value);
                dateTime = new DateTime(serviceDate);
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", value);
            }
        }

        return dateTime;
    }

    public static String formatDateForDeletionAccountInfo(DateTime date) {
        return date != null ? date.toString("MM.dd.yyyy") : "";
    }

    /**
     * Parses in the device zone but prints in America/New_York on every device. Near midnight, the
     * printed day can differ from the one the device sees.
     */
    public static String formatDateForNews(String complementDate) {
        String dateForNews = "";
        if (complementDate != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(complementDate);
                DateTime dateTime = new DateTime(serviceDate);
                simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", AppLocale.getAppLocale());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
                dateForNews = simpleDateFormat.format(new Date(dateTime.getMillis()));
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", complementDate);
            }
        }

        return dateForNews;
    }

    /**
     * timestamp is in seconds. The 1000L makes the multiply long, since int times 1000 overflows
     * for any value above about 2.1 million.
     */
    public static String formatDateForNote(int timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a MM.dd.yyyy", AppLocale.getAppLocale());
        return simpleDateFormat.format(timestamp * 1000L);
    }

    /**
     * Converts yyyy-MM-dd to a month and day, and returns "" on any failure, including null input.
     */
    public static String formatShortDateForNote(String timestamp) {
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd", AppLocale.getAppLocale());
        SimpleDateFormat dst = new SimpleDateFormat("MMMM dd", AppLocale.getAppLocale());
        try {
            return dst.format(src.parse(timestamp));
        } catch (Exception pe) {
            return "";
        }
    }

    /**
     * 12-hour time in the device zone. A null date is caught and gives "".
     */
    public static String getNotificationDate(DateTime date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", AppLocale.getAppLocale());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        try {
            return simpleDateFormat.format(new Date(date.getMillis()));
        } catch (Exception pe) {
            Timber.e("Date %s don't parse", date);
            return "";
        }
    }

    /**
     * Sends the 24-hour time with the device time zone ID, e.g. "08:30 America/New_York".
     */
    public static String getNotificationRequest(DateTime date) {
        return formatNotificationDate(date) + " " + TimeZone.getDefault().getID();
    }

    /**
     * Tries the 24-hour form first, then the 12-hour form with an AM/PM marker, and falls back to
     * now if both fail. DateFormat.parse ignores trailing text, so a value built by
     * getNotificationRequest, such as "08:30 America/New_York", parses by its time alone. Only the
     * hour and minute are meaningful, since the date part is the epoch day.
     */
    public static DateTime dateFromNotificationResponse(String date) {
        DateTime dateFormat = DateTime.now();
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(date);
                dateFormat = new DateTime(serviceDate);
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", date);
                simpleDateFormat = new SimpleDateFormat("hh:mm a", AppLocale.getAppLocale());
                try {
                    Date serviceDate = simpleDateFormat.parse(date);
                    dateFormat = new DateTime(serviceDate);
                } catch (ParseException pars) {
                    Timber.e("Date %s don't parse", date);
                }
            }
        }

        return dateFormat;
    }

    /**
     * date is in milliseconds and is described relative to now.
     */
    public static String getPrettyTime(long date) {
        try {
            PrettyTime prettyTime = new PrettyTime();
            return prettyTime.format(new Date(date));
        } catch (Exception pe) {
            Timber.e("Bad date format %s", date);
            return "";
        }
    }

    /**
     * At least 8 characters, with at least one digit and one ASCII letter. The \S+ lookahead
     * rejects whitespace anywhere. "abc12345" passes; "abcdefgh" and "abc 12345" fail.
     */
    public static boolean isValidPassword(final CharSequence password) {
        if (password == null)
            return false;

        final String regex = "^(?=.*[0-9])(?=.*[a-zA-Z])" +
                "(?=\\S+$).{8,}$";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(password);

        return matcher.matches();
    }

    public static boolean isValidEmail(final CharSequence email) {
        if (email == null)
            return false;

        final String regex = "[a-zA-Z0-9\\'\\+\\-\\_\\%\\.]{2,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
                ")+";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(email.toString().trim());

        return matcher.matches();
    }

    public static boolean isValidPhoneNumber(String value) {
        return value != null && Patterns.PHONE.matcher(value).matches();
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

        CropImageOptions options = new CropImageOptions();
        options.outputRequestWidth = 1000;
        options.outputRequestHeight = 1000;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        options.cropMenuCropButtonTitle = context.getString(R.string.submit);

        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        Intent cropImageIntent = new Intent(context, CropImageActivity.class);
        cropImageIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        fragment.startActivityForResult(cropImageIntent, 203);
    }

    /**
     * Partly cloudy icons share the clear icons for day and night. Null, empty or unknown names
     * give the default drawable.
     */
    public static int getWeatherIcon(String icon) {
        if (TextUtils.isEmpty(icon))
            return R.drawable.weather_default;

        return switch (icon) {
            case "clear-day", "partly-cloudy-day" -> R.drawable.weather_clear_day;
            case "clear-night", "partly-cloudy-night" -> R.drawable.weather_clear_night;
            case "rain" -> R.drawable.weather_rain;
            case "snow" -> R.drawable.weather_snow;
            case "sleet" -> R.drawable.weather_sleet;
            case "wind" -> R.drawable.weather_wind;
            case "fog" -> R.drawable.weather_fog;
            case "cloudy" -> R.drawable.weather_cloudy;
            default -> R.drawable.weather_default;
        };
    }

    /**
     * 40 to 70 inclusive is normal. NaN fails both comparisons and reads as high.
     */
    public static String getHumidityStatus(Context context, float status) {
        if (status < 40) {
            return context.getString(R.string.low);
        } else if (status >= 40 && status <= 70) {
            return context.getString(R.string.normal);
        } else {
            return context.getString(R.string.high);
        }
    }

    /**
     * Low humidity is green, normal is yellow and high is red. The thresholds match
     * getHumidityStatus.
     */
    public static Drawable getHumidityColorRes(Context context, float status) {
        if (status < 40) {
            return context.getResources().getDrawable(R.drawable.shape_weather_green_rectangle);
        } else if (status >= 40 && status <= 70) {
            return context.getResources().getDrawable(R.drawable.shape_weather_yellow_rectangle);
        } else {
            return context.getResources().getDrawable(R.drawable.shape_weather_red_rectangle);
        }
    }

    /**
     * The int cast truncates toward zero before comparing. 1020.9 counts as 1020 and reads as
     * normal.
     */
    public static String getPressureFullStatus(Context context, float status) {
        int value = (int)status;
        if (value < 1000) {
            return context.getString(R.string.low);
        } else if (value >= 1000 && value <= 1020) {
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
        if (value < 1000) {
            return context.getResources().getDrawable(R.drawable.shape_weather_red_rectangle);
        } else if (value >= 1000 && value <= 1020) {
            return context.getResources().getDrawable(R.drawable.shape_weather_yellow_rectangle);
        } else {
            return context.getResources().getDrawable(R.drawable.shape_weather_blue_rectangle);
        }
    }

    public static String getAppointmentFromDate(DateTime date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", AppLocale.getAppLocale());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date(date.getMillis()));
    }

    public static String formatNotificationDate(DateTime date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", AppLocale.getAppLocale());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        try {
            return simpleDateFormat.format(new Date(date.getMillis()));
        } catch (Exception pe) {
            Timber.e("Date %s don't parse", date);
            return "";
        }
    }
}
