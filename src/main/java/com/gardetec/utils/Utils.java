/*
 * Static helpers used across the app's screens; the class has no fields and keeps no state between
 * calls. Most methods convert dates between the server's text forms ("yyyy-MM-dd", "yyyy-MM-dd
 * HH:mm:ss", "HH:mm") and display patterns. Each call builds its own SimpleDateFormat or Joda
 * pattern, usually in the locale from AppLocale.getAppLocale() and the device zone, and logs parse
 * failures with Timber before returning "", null or the current time, depending on the method.
 * Durations arrive as whole seconds and are split into days, hours, minutes and seconds for string
 * resources rendered by Html.fromHtml. Other helpers validate input, join model names with commas,
 * map scores and weather readings to strings or drawables, compute headache intensity shares, and
 * wrap toasts, dialogs, the soft keyboard, media files and the image crop activity.
 */
package com.gardetec.utils;

import com.telrivel.common.utils.AppLocale;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.model.AdditionalDetail;
import com.gardetec.model.GreatestMood;
import com.gardetec.model.HeadacheAura;
import com.gardetec.model.HeadacheIntensity;
import com.gardetec.model.Medication;
import com.telrivel.common.model.Mood;
import com.gardetec.model.Tag;
import com.gardetec.model.Trigger;
import com.gardetec.model.event.ErrorMessageEvent;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.ocpsoft.prettytime.PrettyTime;

import timber.log.Timber;

public class Utils {
    /**
     * Returns the trimmed text of the field, or "" for a null field, so callers can test the
     * result with isEmpty without a null check.
     */
    public static String stringFromEditText(EditText editText) {
        if (editText == null)
            return "";

        return editText.getText().toString().trim();
    }

    /**
     * Formats with pattern "MMMM dd, yyyy" in the device zone and app locale. A null date throws
     * inside the try, is logged, and gives "".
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
     * Reads ISO text with Joda's DateTime.parse and then formats it through getBirthFromDate.
     * Null, empty or unparsable input gives "".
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

    /**
     * Pattern "EEEE, MMMM dd" (weekday, month name, day) in the device zone. There is no try here,
     * so the date must not be null.
     */
    public static String getHomeTitleFromDate(DateTime date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMMM dd", AppLocale.getAppLocale());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date(date.getMillis()));
    }

    /**
     * On any parse failure the input string is returned unchanged rather than "", so text that is
     * not ISO is shown as given.
     */
    public static String getHomeTitleFromDate(String date) {
        String result = date;
        try {
            DateTime dateTime = DateTime.parse(date);
            result = getHomeTitleFromDate(dateTime);
        } catch (Exception pe) {
        }

        return result;
    }

    /**
     * Pattern "MM/dd/yyyy" in the device zone. The date must not be null.
     */
    public static String getAppointmentFromDate(DateTime date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", AppLocale.getAppLocale());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date(date.getMillis()));
    }

    /**
     * Same flow as getBirthFromString: ISO parse, then getAppointmentFromDate; null, empty or
     * unparsable input gives "".
     */
    public static String getAppointmentFromString(String date) {
        if (date == null || date.isEmpty())
            return "";

        try {
            DateTime dateTime = DateTime.parse(date);
            return getAppointmentFromDate(dateTime);
        } catch (Exception pe) {
            Timber.e("Date %s don't parse", date);
            return "";
        }
    }

    /**
     * Joda formats the fields in the DateTime's own zone. A null date gives "".
     */
    public static String formatDateForReports(DateTime date) {
        return date != null ? date.toString("MM-dd-yyyy") : "";
    }

    /**
     * Writes "yyyy-MM-dd", the same form that getDateFromStringDateResponse and
     * getDateFromUserField parse back.
     */
    public static String getStringDateResponse(DateTime date) {
        return date != null ? date.toString("yyyy-MM-dd") : "";
    }

    /**
     * Writes "yyyy-MM-dd HH:mm:ss", the form that getDateFromDateTimeResponse parses back.
     */
    public static String getStringDateTimeResponse(DateTime date) {
        return date != null ? date.toString("yyyy-MM-dd HH:mm:ss") : "";
    }

    /**
     * Writes the 12-hour form with an AM/PM marker in the app locale;
     * dateInTwelveHourFormatFromString reads this form back with the same locale.
     */
    public static String getStringDateTimeInTwelveHourFormat(DateTime date) {
        return date != null ? date.toString("yyyy-MM-dd hh:mm a", AppLocale.getAppLocale()) : "";
    }

    /**
     * Reads the text as local time in the device default zone. It returns null for null input or a
     * failed parse, so callers must check. SimpleDateFormat is lenient by default, so out-of-range
     * fields roll over instead of failing; for example, hour 25 becomes 01 on the next day.
     */
    public static DateTime getDateFromDateTimeResponse(String date) {
        DateTime dateFormat = null;
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.getAppLocale());
            try {
                // DateFormat.parse reads from the start of the string and ignores trailing text,
                // so a value with extra characters after the seconds still parses.
                Date serviceDate = simpleDateFormat.parse(date);
                dateFormat = new DateTime(serviceDate);
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", date);
            }
        }

        return dateFormat;
    }

    /**
     * Date-only counterpart of getDateFromDateTimeResponse. The result is midnight of that day in
     * the device zone, or null on null input or a failed parse.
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

    /**
     * The timestamp is in milliseconds since the epoch and is formatted in the device zone.
     */
    public static String getStringDate(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", AppLocale.getAppLocale());
        return simpleDateFormat.format(new Date(timestamp));
    }

    /**
     * Converts "yyyy-MM-dd" text to "MM/dd/yyyy" through getAppointmentFromDate; text that does
     * not parse gives "".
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
     * Unlike its neighbours, this falls back to the current moment rather than null when the value
     * is null or unparsable, so callers always get a date.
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
     * Returns null for null, empty or unparsable text, so callers can tell a missing date from a
     * set one.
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

    /**
     * Dot-separated display form; a null date gives "".
     */
    public static String formatDateForDeletionAccountInfo(DateTime date) {
        return date != null ? date.toString("MM.dd.yyyy") : "";
    }

    /**
     * The timestamp is in seconds. It is multiplied by 1000 in long arithmetic and then shown with
     * getBirthFromDate's "MMMM dd, yyyy" pattern.
     */
    public static String formatDateForDoctorMessages(long timestamp) {
        DateTime dateTime = new DateTime(timestamp * 1000);
        return getBirthFromDate(dateTime);
    }

    /**
     * Parses in the device zone but formats "dd MMMM yyyy" in the fixed zone set below. The day
     * shown is that zone's day, which can differ from the local day for times near midnight.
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
     * Same parse and output pattern as formatDateForNews, but both steps use the device zone, so
     * the day never shifts.
     */
    public static String formatDateForInspiration(String complementDate) {
        String dateForNews = "";
        if (complementDate != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(complementDate);
                DateTime dateTime = new DateTime(serviceDate);
                simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", AppLocale.getAppLocale());
                dateForNews = simpleDateFormat.format(new Date(dateTime.getMillis()));
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", complementDate);
            }
        }

        return dateForNews;
    }

    /**
     * Converts a time of day from 24-hour to 12-hour form; for example, "14:05:00" becomes "02:05
     * PM", with marker text from the app locale. The parsed value lies on the epoch day, which the
     * output pattern drops.
     */
    public static String formatDateForInsights(String complementDate) {
        String dateForNews = "";
        if (complementDate != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(complementDate);
                DateTime dateTime = new DateTime(serviceDate);
                simpleDateFormat = new SimpleDateFormat("hh:mm a", AppLocale.getAppLocale());
                dateForNews = simpleDateFormat.format(new Date(dateTime.getMillis()));
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", complementDate);
            }
        }

        return dateForNews;
    }

    /**
     * Converts "yyyy-MM-dd" to "MM.dd.yyyy"; null or unparsable text gives "".
     */
    public static String formatDateForNote(String complementDate) {
        String dateForNews = "";
        if (complementDate != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(complementDate);
                DateTime dateTime = new DateTime(serviceDate);
                simpleDateFormat = new SimpleDateFormat("MM.dd.yyyy", AppLocale.getAppLocale());
                dateForNews = simpleDateFormat.format(new Date(dateTime.getMillis()));
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", complementDate);
            }
        }

        return dateForNews;
    }

    /**
     * The timestamp is in seconds. Multiplying by 1000L promotes it to long, because an int times
     * 1000 would overflow for any value above 2,147,483 seconds.
     */
    public static String formatDateForNote(int timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a MM.dd.yyyy", AppLocale.getAppLocale());
        return simpleDateFormat.format(timestamp * 1000L);
    }

    /**
     * Same seconds handling as the int formatDateForNote, showing only the month name and day.
     */
    public static String formatShortDateForNote(int timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd", AppLocale.getAppLocale());
        return simpleDateFormat.format(timestamp * 1000L);
    }

    /**
     * Reads "yyyy-MM-dd" and writes month name and day. Any exception, including one from null
     * text, gives "".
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
     * 12-hour "hh:mm a" in the device zone; a null date throws inside the try, is logged, and
     * gives "".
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
     * 24-hour "HH:mm" in the device zone; getNotificationRequest builds on this.
     */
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

    /**
     * Pairs the local 24-hour time with the device zone ID, joined by one space, e.g. "08:30"
     * followed by the ID.
     */
    public static String getNotificationRequest(DateTime date) {
        return formatNotificationDate(date) + " " + TimeZone.getDefault().getID();
    }

    /**
     * A value that is wholly a 12-hour time with an AM/PM marker is read in that form. Otherwise it
     * tries the 24-hour form first, then the 12-hour form, and falls back to
     * now if both fail. DateFormat.parse ignores trailing text, so a value built by
     * getNotificationRequest, such as "08:30 America/New_York", parses by its time alone. Only the
     * hour and minute are meaningful, since the date part is the epoch day.
     */
    public static DateTime dateFromNotificationResponse(String date) {
        // The current moment is the result whenever nothing parses, so this method never returns
        // null.
        DateTime dateFormat = DateTime.now();
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", AppLocale.getAppLocale());
            try {
                // "HH:mm" accepts "08:30 PM" as 08:30 because trailing text is ignored, which
                // would lose the marker; the strict 12-hour check on the next line handles that
                // case.
                Date serviceDate = simpleDateFormat.parse(date);
                // Non-null only when the whole value is a 12-hour time, and then it takes
                // precedence, so "08:30 PM" becomes 20:30 rather than 08:30.
                Date twelveHourDate = parseFullTwelveHourTime(date);
                dateFormat = new DateTime(twelveHourDate != null ? twelveHourDate : serviceDate);
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", date);
                // Second attempt for text that "HH:mm" rejects; if this also fails, the default of
                // now is kept.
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
     * Strict 12-hour reader: non-lenient "hh:mm a" on the trimmed text. It returns null unless the
     * whole string is consumed, so "08:30 PM" parses, while "08:30" and "08:30 PM x" give null.
     */
    private static Date parseFullTwelveHourTime(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", AppLocale.getAppLocale());
        simpleDateFormat.setLenient(false);
        String value = date.trim();
        ParsePosition position = new ParsePosition(0);
        Date parsed = simpleDateFormat.parse(value, position);
        // parse(String, ParsePosition) returns null instead of throwing, and the index records how
        // far it read, so comparing the index with the length rejects trailing text.
        return parsed != null && position.getIndex() == value.length() ? parsed : null;
    }

    /**
     * Reads the form written by getStringDateTimeInTwelveHourFormat using the same app locale for
     * the marker, and falls back to now on null or failure.
     */
    public static DateTime dateInTwelveHourFormatFromString(String date) {
        DateTime dateFormat = DateTime.now();
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", AppLocale.getAppLocale());
            try {
                Date serviceDate = simpleDateFormat.parse(date);
                dateFormat = new DateTime(serviceDate);
            } catch (ParseException pe) {
                Timber.e("Date %s don't parse", date);
            }
        }

        return dateFormat;
    }

    /**
     * Builds a "MMMM dd - MMMM dd" range with both ends in the device zone; neither date may be
     * null.
     */
    public static String formatWeekNote(DateTime firstDate, DateTime secondDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd", AppLocale.getAppLocale());

        return simpleDateFormat.format(new Date(firstDate.getMillis())) + " - " +
                simpleDateFormat.format(new Date(secondDate.getMillis()));
    }

    /**
     * Parses through getDateFromStringDateResponse, which returns null for text that is not
     * "yyyy-MM-dd"; in that case "" is returned.
     */
    public static String formatHeaderNote(String date) {
        String formatDate = "";
        try {
            DateTime dateTime = getDateFromStringDateResponse(date);
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd", AppLocale.getAppLocale());
            if (dateTime != null)
                formatDate = sdf.format(dateTime.getMillis());
        } catch (Exception e) {
            Timber.e("Date %s don't parse", date);
        }

        return formatDate;
    }

    /**
     * Month name and year heading; the date must not be null.
     */
    public static String formatMonthNote(DateTime date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy", AppLocale.getAppLocale());
        return simpleDateFormat.format(date.getMillis());
    }

    /**
     * One fraction digit and at least one integer digit: 3.14159 gives "3.1", 12 gives "12.0" and
     * 0.5 gives "0.5"; the separator follows the default locale.
     */
    public static String formatDecimal(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        return decimalFormat.format(value);
    }

    /**
     * Create unix time from date, taken at noon and converted to GMT.
     *
     * @param date Date string parsed by DateTime.parse
     * @return Unix time in seconds, or -1 for an empty date
     */
    public static long getCreateReportSeconds(String date) {
        if (date != null && !date.isEmpty()) {
            // DateTime.parse throws for text that is not ISO, and this method does not catch it,
            // so such errors reach the caller.
            DateTime dateTime = DateTime.parse(date);
            // withHourOfDay changes only the hour, so minutes and seconds from the input stay. A
            // date-only string parses to midnight and so becomes exactly 12:00 in its zone.
            DateTime startDate = dateTime.withHourOfDay(12);
            startDate = startDate.withZone(DateTimeZone.forID("GMT"));

            // Milliseconds are turned into seconds by integer division, which drops the
            // millisecond part.
            return startDate.getMillis() / 1000;
        }

        return -1;
    }

    /**
     * Convert date at noon to unix time in seconds in GMT timezone.
     *
     * @param dateTime DateTime object
     * @return unix time in seconds
     */
    public static long getCreateAtMilliseconds(DateTime dateTime) {
        // Same noon rule for a given DateTime, which must not be null; its minutes and seconds are
        // kept.
        DateTime startDate = dateTime.withHourOfDay(12);
        startDate = startDate.withZone(DateTimeZone.forID("GMT"));

        return startDate.getMillis() / 1000;
    }

    /**
     * Get current date at noon in unix time in seconds.
     *
     * @return unix time in seconds
     */
    public static long getCreateAtMilliseconds() {
        // Only the hour is set to 12 and the current minutes and seconds remain, so a call at
        // 09:41:07 gives the instant 12:41:07 today.
        DateTime dateTime = DateTime.now();
        DateTime startDate = dateTime.withHourOfDay(12);
        startDate = startDate.withZone(DateTimeZone.forID("GMT"));

        return startDate.getMillis() / 1000;
    }

    /**
     * Splits seconds into hours, minutes and seconds, with hours not capped at 24. For 3725: 1 h,
     * 62 − 60 = 2 min, 3725 − 62·60 = 5 s, giving "01:02:05"; 90000 gives "25:00:00".
     */
    public static String formatDateForTimer(long duration) {
        long hours = TimeUnit.SECONDS.toHours(duration);
        long minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
        long seconds = duration - (TimeUnit.SECONDS.toMinutes(duration) * 60);
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Hours and minutes only, with seconds dropped: 3725 gives 3725/3600 = 1 and 125/60 = 2, so
     * "01:02".
     */
    public static String formatDateForPickerEarly(long duration) {
        final long hr = duration / 3600;
        final long min = duration % 3600 / 60;
        return String.format("%02d:%02d", hr, min);
    }

    /**
     * Same split, but %2d pads with spaces rather than zeros, so 3725 gives " 1h: 2min".
     */
    public static String formatDateForDuration(long duration) {
        final long hr = duration / 3600;
        final long min = duration % 3600 / 60;
        return String.format("%2dh:%2dmin", hr, min);
    }

    /**
     * Splits into days, hours within the day and minutes within the hour, dropping seconds, then
     * picks the resource that names only the nonzero parts. For 90061: 1 day, 25 − 24 = 1 h, 1501
     * − 1500 = 1 min, so n_days_n_hrs_n_min; 86400 gives n_days, and anything under 60 s gives "0"
     * through n_min. Values are passed as Strings, so the resource placeholders must be %s-style.
     */
    public static Spanned formatDurationForHeadacheForDay(Context context, long duration) {
        long days = TimeUnit.SECONDS.toDays(duration);
        long hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);

        long seconds = TimeUnit.SECONDS.toMinutes(duration);
        if (days > 0) {
            if (hours > 0 && minutes > 0) {
                return Html.fromHtml(String.format(context.getString(R.string.n_days_n_hrs_n_min), String.valueOf(days), String.valueOf(hours),
                        String.valueOf(minutes)));
            } else if (hours > 0 && minutes <= 0) {
                return Html.fromHtml(String.format(context.getString(R.string.n_days_n_hrs), String.valueOf(days), String.valueOf(hours)));
            } else if (hours <= 0 && minutes > 0) {
                return Html.fromHtml(String.format(context.getString(R.string.n_days_n_min), String.valueOf(days), String.valueOf(minutes)));
            } else {
                return Html.fromHtml(String.format(context.getString(R.string.n_days), String.valueOf(days)));
            }
        } else if (days <= 0 && hours > 0) {
            if (minutes > 0) {
                return Html.fromHtml(String.format(context.getString(R.string.n_hrs_n_min), String.valueOf(hours), String.valueOf(minutes)));
            } else {
                return Html.fromHtml(String.format(context.getString(R.string.n_hrs), String.valueOf(hours)));
            }
        } else if (days <= 0 && hours <= 0) {
            return Html.fromHtml(String.format(context.getString(R.string.n_min), String.valueOf(minutes)));
        }

        return null;
    }

    /**
     * Passes days, hours, minutes and seconds as longs, so the resources need integer
     * placeholders. The day part is used only for a full day or more; for example, 3725 fills
     * timer_n_hrs_n_min_n_sec with 1, 2, 5.
     */
    public static Spanned formatDurationForTimer(Context context, long duration) {
        long days = TimeUnit.SECONDS.toDays(duration);
        long hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
        long seconds = duration - (TimeUnit.SECONDS.toMinutes(duration) * 60);
        Timber.d("Days: %d, hours: %d, minutes %d, seconds: %d", days, hours, minutes, seconds);
        if (days > 0) {
            return Html.fromHtml(String.format(context.getString(R.string.timer_n_days_n_hrs_n_min_n_sec), days, hours, minutes, seconds));
        } else {
            return Html.fromHtml(String.format(context.getString(R.string.timer_n_hrs_n_min_n_sec), hours, minutes, seconds));
        }
    }

    /**
     * Always passes all four values, with days even when zero, into a plain string rather than a
     * Spanned.
     */
    public static String formatDurationForTimerSummaryScreen(Context context, long duration) {
        long days = TimeUnit.SECONDS.toDays(duration);
        long hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
        long seconds = duration - (TimeUnit.SECONDS.toMinutes(duration) * 60);
        Timber.d("Days: %d, hours: %d, minutes %d, seconds: %d", days, hours, minutes, seconds);
        return String.format(context.getString(R.string.full_timer_for_summary_screen), days, hours, minutes, seconds);
    }

    /**
     * Same four values as the summary version, for the full_timer resource.
     */
    public static String formatDurationForTimerHomeScreen(Context context, long duration) {
        long days = TimeUnit.SECONDS.toDays(duration);
        long hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
        long seconds = duration - (TimeUnit.SECONDS.toMinutes(duration) * 60);
        Timber.d("Days: %d, hours: %d, minutes %d, seconds: %d", days, hours, minutes, seconds);
        return String.format(context.getString(R.string.full_timer), days, hours, minutes, seconds);
    }

    /**
     * The day count goes in as a String but hours, minutes and seconds as longs, so the day
     * placeholder must be %s-style and the others integer placeholders.
     */
    public static Spanned formatDurationForShortTimer(Context context, long duration) {
        long days = TimeUnit.SECONDS.toDays(duration);
        long hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
        long seconds = duration - (TimeUnit.SECONDS.toMinutes(duration) * 60);
        Timber.d("Days: %d, hours: %d, minutes %d, seconds: %d", days, hours, minutes, seconds);
        if (days > 0) {
            return Html.fromHtml(String.format(context.getString(R.string.short_timer_n_days_n_hrs_n_min_n_sec), String.valueOf(days),
                    hours, minutes, seconds));
        } else {
            return Html.fromHtml(String.format(context.getString(R.string.short_timer_n_hrs_n_min_n_sec), hours, minutes, seconds));
        }
    }

    /**
     * Every part is passed as a String; the variant with days is used only when at least one day
     * has passed.
     */
    public static Spanned formatDurationForCalendarTimer(Context context, long duration) {
        long days = TimeUnit.SECONDS.toDays(duration);
        long hours = TimeUnit.SECONDS.toHours(duration) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(duration) - (TimeUnit.SECONDS.toHours(duration) * 60);
        long seconds = duration - (TimeUnit.SECONDS.toMinutes(duration) * 60);
        Timber.d("Days: %d, hours: %d, minutes %d, seconds: %d", days, hours, minutes, seconds);
        if (days > 0) {
            return Html.fromHtml(String.format(context.getString(R.string.n_days_n_hrs_n_min_n_sec), String.valueOf(days),
                    String.valueOf(hours), String.valueOf(minutes), String.valueOf(seconds)));
        } else {
            return Html.fromHtml(String.format(context.getString(R.string.n_hrs_n_min_n_sec), String.valueOf(hours),
                    String.valueOf(minutes), String.valueOf(seconds)));
        }
    }

    /**
     * Builds "(start - end)" from two "yyyy-MM-dd HH:mm:ss" values shown in 12-hour form, e.g.
     * "(08:30 AM - 10:15 AM)". If either value is empty or unparsable, the result is "".
     */
    public static String formatTimeInterval(String from, String to) {
        StringBuilder result = new StringBuilder();
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            return result.toString();
        } else {
            DateTime dateFrom = getDateFromDateTimeResponse(from);
            DateTime dateTo = getDateFromDateTimeResponse(to);
            if (dateFrom != null && dateTo != null)
                return result.append("(").append(getNotificationDate(dateFrom)).append(" - ")
                        .append(getNotificationDate(dateTo)).append(")").toString();
            else
                return result.toString();
        }
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" value to "MM.dd.yyyy, hh:mm a"; empty or unparsable text
     * gives "".
     */
    public static String formatDateTimeForHeadacheDay(String start) {
        if (TextUtils.isEmpty(start))
            return "";

        DateTime dateStart = getDateFromDateTimeResponse(start);
        return dateStart != null ? dateStart.toString("MM.dd.yyyy, hh:mm a") : "";
    }

    /**
     * start is in epoch milliseconds and is formatted in the default zone.
     */
    public static String formatDateTimeForHeadacheDay(long start) {
        return new DateTime(start).toString("MM.dd.yyyy, hh:mm a");
    }

    /**
     * Same source form as above, keeping only the date part.
     */
    public static String formatDateForHeadacheDay(String start) {
        if (TextUtils.isEmpty(start))
            return "";

        DateTime dateStart = getDateFromDateTimeResponse(start);
        return dateStart != null ? dateStart.toString("MM.dd.yyyy") : "";
    }

    /**
     * Unlike the headache variants, this takes date-only "yyyy-MM-dd" text.
     */
    public static String formatDateForMedication(String start) {
        if (TextUtils.isEmpty(start))
            return "";

        DateTime dateStart = getDateFromStringDateResponse(start);
        return dateStart != null ? dateStart.toString("MM.dd.yyyy") : "";
    }

    /**
     * Same source form, keeping only the 12-hour time.
     */
    public static String formatTimeForHeadacheDay(String start) {
        if (TextUtils.isEmpty(start))
            return "";

        DateTime dateStart = getDateFromDateTimeResponse(start);
        return dateStart != null ? dateStart.toString("hh:mm a") : "";
    }

    /**
     * A null start gives "".
     */
    public static String formatDateTimeForHeadacheDay(DateTime start) {
        return start != null ? start.toString("MM.dd.yyyy, hh:mm a") : "";
    }

    /**
     * Date-only output; a null start gives "".
     */
    public static String formatDateForHeadacheDay(DateTime start) {
        return start != null ? start.toString("MM.dd.yyyy") : "";
    }

    /**
     * Gives a relative phrase between the epoch-millisecond value and now, using PrettyTime's
     * default locale; any exception gives "".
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
     * Requires at least 8 characters, no whitespace, at least one digit and at least one ASCII
     * letter: "abc12345" passes, while "abcdefgh" and "abc 1234" fail. Null gives false.
     */
    public static boolean isValidPassword(final CharSequence password) {
        if (password == null)
            return false;

        // The lookaheads test for a digit, a letter, and \S+ running from the start to the end (so
        // no whitespace anywhere); .{8,} then enforces the length.
        final String regex = "^(?=.*[0-9])(?=.*[a-zA-Z])" +
                "(?=\\S+$).{8,}$";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(password);

        return matcher.matches();
    }

    /**
     * Trims, then requires a local part of 2 to 256 characters from letters, digits and ' + - _ %
     * ., an "@", a first domain label of 1 to 65 characters starting alphanumeric, and one or more
     * dot-labels of 2 to 26 characters. A one-character local part or final label fails.
     */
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

    /**
     * The platform's Patterns.PHONE must match the whole string; null gives false.
     */
    public static boolean isValidPhoneNumber(String value) {
        return value != null && Patterns.PHONE.matcher(value).matches();
    }

    /**
     * Checks only that the value is non-null and at most 64 characters long, so an empty value
     * passes.
     */
    public static boolean isValidTriggerName(CharSequence password) {
        return password != null && password.length() <= 64;
    }

    /**
     * Case-insensitive name match that skips null elements and returns true at the first match; a
     * null or empty list, or a null name, gives false.
     */
    public static boolean isExistTriggerName(String name, List<Trigger> triggers) {
        boolean isExist = false;
        if (triggers != null) {
            for (Trigger trigger : triggers) {
                if (trigger != null) {
                    isExist = trigger.getName().equalsIgnoreCase(name);
                    if (isExist)
                        return isExist;
                }
            }
        }

        return isExist;
    }

    /**
     * Same matching rules as isExistTriggerName, over additional details.
     */
    public static boolean isExistDetailName(String name, List<AdditionalDetail> details) {
        boolean isExist = false;
        if (details != null) {
            for (AdditionalDetail detail : details) {
                if (detail != null) {
                    isExist = detail.getName().equalsIgnoreCase(name);
                    if (isExist)
                        return isExist;
                }
            }
        }

        return isExist;
    }

    /**
     * Same matching rules as isExistTriggerName, over auras.
     */
    public static boolean isExistAuraName(String name, List<HeadacheAura> aura) {
        boolean isExist = false;
        if (aura != null) {
            for (HeadacheAura item : aura) {
                if (item != null) {
                    isExist = item.getName().equalsIgnoreCase(name);
                    if (isExist)
                        return isExist;
                }
            }
        }

        return isExist;
    }

    /**
     * Exact, case-sensitive match: "male" gives "1" and "female" gives "2"; any other value, null
     * or empty gives "".
     */
    public static String getGenderFromFacebook(String gender) {
        if (gender != null && !gender.isEmpty()) {
            if (TextUtils.equals(gender, "male"))
                return "1";
            else if (TextUtils.equals(gender, "female"))
                return "2";
        }

        return "";
    }

    /**
     * Reads month-first "MM/dd/yyyy" text and rewrites it as "yyyy-MM-dd" through
     * getStringDateResponse; a ParseException gives "". Lenient parsing rolls a month above 12
     * into the next year instead of failing.
     */
    public static String getDateOfBirthFromFacebook(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", AppLocale.getAppLocale());
        String dateFormat = "";
        try {
            Date serviceDate = simpleDateFormat.parse(date);
            dateFormat = getStringDateResponse(new DateTime(serviceDate));
        } catch (ParseException e) {
            Timber.e("Date %s don't parse", date);
        }

        return dateFormat;
    }

    /**
     * Day-first variant with the same output form and the same lenient rollover for out-of-range
     * fields.
     */
    public static String getDateOfBirthFromFacebookAlternative(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", AppLocale.getAppLocale());
        String dateFormat = "";
        try {
            Date serviceDate = simpleDateFormat.parse(date);
            dateFormat = getStringDateResponse(new DateTime(serviceDate));
        } catch (ParseException e) {
            Timber.e("Date %s don't parse", date);
        }

        return dateFormat;
    }

    /**
     * Inserts the bitmap into the shared media store under the title "avatar" and parses the
     * returned string into a content Uri.
     */
    public static Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "avatar", null);
        return Uri.parse(path);
    }

    /**
     * Returns a directory inside the app's private files directory, creating it and any parents
     * when missing.
     */
    private static File createDir(Context context, String fileName) {
        File filesDirectory = context.getFilesDir();
        File result = new File(filesDirectory, fileName);
        if (!result.exists())
            result.mkdirs();

        return result;
    }

    /**
     * Returns the path "avatar_<dd:MM:yyyy>.jpg" inside "<app name>_avatar" without creating the
     * file. Because the name holds only the day, every call on the same day returns the same path.
     */
    public static File createImageFile(Context context) {
        String dirName = String.format("%s_avatar", context.getString(R.string.app_name));
        File mediaStorageDir = createDir(context, dirName);
        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdirs();

        SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy", Locale.getDefault());
        String date = sdf.format(new Date());
        return new File(mediaStorageDir, "avatar_" + date + ".jpg");
    }

    /**
     * Queries the DATA column for the Uri and returns the first row's value. The cursor is closed
     * in the finally block on every path, and null is returned when the resolver gives no cursor.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(column_index);
            } else {
                Timber.e("Bad image path, cursor=null");
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Appends synonyms in double quotes and the active component in parentheses, each only when
     * non-empty, so N with synonyms S and component C gives N "S" (C). The medication must not be
     * null.
     */
    public static String getFullMedicationName(Medication medication) {
        return medication.name + (medication.synonyms != null && !medication.synonyms.isEmpty() ? " \"" + medication.synonyms + "\"" : "")
                + (medication.active_component != null && !medication.active_component.isEmpty() ? " (" + medication.active_component + ")" : "");
    }

    /**
     * A null context returns early; the view must be non-null because its window token is read.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses the application's resources, so no Context is needed: px = dp × densityDpi / 160, so 16
     * dp at 480 dpi gives 48.0.
     */
    public static float convertDpToPixel(float dp) {
        Resources resources = GardeTecApplication.getInstance().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Each toast helper comes as a String and a string-resource overload; shortDuration picks
     * LENGTH_SHORT, otherwise LENGTH_LONG, and withIcon is passed to Toasty.
     */
    public static void toastSuccess(Context context, String message, boolean shortDuration,
                                    boolean withIcon) {
        Toasty.success(context, message,
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, withIcon).show();
    }

    /**
     * Resolves the resource id with context.getString before showing it.
     */
    public static void toastSuccess(Context context, int message, boolean shortDuration,
                                    boolean withIcon) {
        Toasty.success(context, context.getString(message),
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, withIcon).show();
    }

    public static void toastInfo(Context context, int message, boolean shortDuration,
                                 boolean withIcon) {
        Toasty.info(context, context.getString(message),
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, withIcon).show();
    }

    public static void toastInfo(Context context, String message, boolean shortDuration,
                                 boolean withIcon) {
        Toasty.info(context, message,
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, withIcon).show();
    }

    public static void toastWarning(Context context, String message, boolean shortDuration,
                                    boolean withIcon) {
        Toasty.warning(context, message,
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, withIcon).show();
    }

    public static void toastWarning(Context context, int message, boolean shortDuration,
                                    boolean withIcon) {
        Toasty.warning(context, context.getString(message),
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, withIcon).show();
    }

    public static void toastError(Context context, String message, boolean shortDuration,
                                  boolean withIcon) {
        Toasty.error(context, message,
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, withIcon).show();
    }

    public static void toastError(Context context, int message, boolean shortDuration,
                                  boolean withIcon) {
        Toasty.error(context, context.getString(message),
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, withIcon).show();
    }

    /**
     * Posts an ErrorMessageEvent on the default EventBus; only subscribers registered on that bus
     * receive it.
     */
    public static void collectError(String message) {
        EventBus.getDefault().post(new ErrorMessageEvent(message));
    }

    /**
     * Builds and shows the dialog in one step, so the returned dialog is already visible;
     * positiveId is a string resource id for the button label.
     */
    public static AlertDialog showMessageAlert(Context context, String title, String message, boolean isCancelable,
                                               int positiveId, final DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveId, listener)
                .setCancelable(isCancelable).show();
    }

    /**
     * The message and both button labels are string resource ids; listenerYes and listenerNo are
     * attached to the positive and negative buttons.
     */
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
     * Starts the crop activity from the fragment, so the result arrives in that fragment's
     * onActivityResult with request code 203. RESIZE_INSIDE fits the output within an IMAGE_SIZE
     * square, and the crop button uses the submit string.
     */
    public static void goCropping(Uri imageUri, Context context, Fragment fragment) {

        CropImageOptions options = new CropImageOptions();
        options.outputRequestWidth = MigraineConstants.IMAGE_SIZE;
        options.outputRequestHeight = MigraineConstants.IMAGE_SIZE;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        options.cropMenuCropButtonTitle = context.getString(R.string.submit);

        // The source Uri and the options travel in a nested Bundle stored under a single intent
        // extra.
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        Intent cropImageIntent = new Intent(context, CropImageActivity.class);
        cropImageIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        fragment.startActivityForResult(cropImageIntent, 203);
    }

    /**
     * Joins names with ", " and no trailing separator; a null or empty list gives "", and elements
     * must not be null.
     */
    public static String formatTriggers(List<Trigger> triggers) {
        if (triggers != null && !triggers.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Iterator<Trigger> iterator = triggers.iterator(); iterator.hasNext(); ) {
                Trigger trigger = iterator.next();
                builder.append(trigger.getName());
                if (iterator.hasNext())
                    builder.append(", ");
            }

            return builder.toString();
        } else
            return "";
    }

    /**
     * Same joining as formatTriggers, over additional details.
     */
    public static String formatDetails(List<AdditionalDetail> additionalDetails) {
        if (additionalDetails != null && !additionalDetails.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Iterator<AdditionalDetail> iterator = additionalDetails.iterator(); iterator.hasNext(); ) {
                AdditionalDetail detail = iterator.next();
                builder.append(detail.getName());
                if (iterator.hasNext())
                    builder.append(", ");
            }

            return builder.toString();
        } else
            return "";
    }

    /**
     * Same joining as formatTriggers, over auras.
     */
    public static String formatAuras(List<HeadacheAura> headacheAuras) {
        if (headacheAuras != null && !headacheAuras.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Iterator<HeadacheAura> iterator = headacheAuras.iterator(); iterator.hasNext(); ) {
                HeadacheAura detail = iterator.next();
                builder.append(detail.getName());
                if (iterator.hasNext())
                    builder.append(", ");
            }

            return builder.toString();
        } else
            return "";
    }

    /**
     * Skips null medications and empty names. The separator is added before every name except the
     * first one appended, so skipped entries leave no stray comma: [A, null, "", B] gives "A, B".
     */
    public static String formatMedications(List<Medication> medications) {
        if (medications != null && !medications.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Iterator<Medication> iterator = medications.iterator(); iterator.hasNext(); ) {
                Medication medication = iterator.next();
                if (medication == null || TextUtils.isEmpty(medication.name))
                    continue;

                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(medication.name);
            }

            return builder.toString();
        } else
            return "";
    }

    /**
     * Same skip-and-join rule as formatMedications, over tags.
     */
    public static String formatTags(List<Tag> tags) {
        if (tags != null && !tags.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Iterator<Tag> iterator = tags.iterator(); iterator.hasNext(); ) {
                Tag medication = iterator.next();
                if (medication == null || TextUtils.isEmpty(medication.getName()))
                    continue;

                if (builder.length() > 0)
                    builder.append(", ");
                builder.append(medication.getName());
            }

            return builder.toString();
        } else
            return "";
    }

    /**
     * Get severity text from migraine severity.
     * Return "Mild" in case 1-3 points.
     * Return "Moderate" in case 4-6 points.
     * Return "Severe" in case 7-10 points.
     */
    public static String getHeadacheSeverityString(Context context, double severity) {
        // Boundary cases: 3.5 is mild, 6.99 is moderate, 7 and 10 are severe; 0, negatives and
        // values above 10 stay none.
        String severityText = context.getString(R.string.none);
        if (severity > 0 && severity < 4)
            severityText = context.getString(R.string.mild);
        else if (severity >= 4 && severity < 7)
            severityText = context.getString(R.string.moderate);
        else if (severity >= 7 && severity <= 10)
            severityText = context.getString(R.string.severe);

        return severityText;
    }

    /**
     * Partly cloudy day and night codes share the clear icons; empty, null or unknown codes give
     * the default drawable.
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
     * The int argument is passed to getDimension, so it must be a dimension resource id; its pixel
     * size is divided by density, so 48 px at density 3.0 gives 16.0.
     */
    public static float pxToDp(Context context, int px) {
        Resources resources = context.getResources();
        return resources.getDimension(px) / resources.getDisplayMetrics().density;
    }

    /**
     * 1–3 gives low, 4–6 moderate and 7–10 high; 0, negatives and values above 10 give none.
     */
    public static String getStressStatus(Context context, int status) {
        if (1 <= status && status <= 3) {
            return context.getString(R.string.low);
        } else if (4 <= status && status <= 6) {
            return context.getString(R.string.moderate);
        } else if (7 <= status && status <= 10) {
            return context.getString(R.string.high);
        } else
            return context.getString(R.string.none);
    }

    /**
     * Below HUMIDITY_LOW gives low, HUMIDITY_LOW to HUMIDITY_HIGH inclusive gives normal, and
     * anything above gives high.
     */
    public static String getHumidityStatus(Context context, float status) {
        if (status < MigraineConstants.HUMIDITY_LOW) {
            return context.getString(R.string.low);
        } else if (status >= MigraineConstants.HUMIDITY_LOW && status <= MigraineConstants.HUMIDITY_HIGH) {
            return context.getString(R.string.normal);
        } else {
            return context.getString(R.string.high);
        }
    }

    /**
     * Same bands as getHumidityStatus, mapped to green, yellow and red shapes.
     */
    public static Drawable getHumidityColorRes(Context context, float status) {
        if (status < MigraineConstants.HUMIDITY_LOW) {
            return context.getResources().getDrawable(R.drawable.shape_weather_green_rectangle);
        } else if (status >= MigraineConstants.HUMIDITY_LOW && status <= MigraineConstants.HUMIDITY_HIGH) {
            return context.getResources().getDrawable(R.drawable.shape_weather_yellow_rectangle);
        } else {
            return context.getResources().getDrawable(R.drawable.shape_weather_red_rectangle);
        }
    }

    /**
     * Compares the raw float against PRESSURE_LOW and PRESSURE_HIGH, with both bounds inside the
     * middle band, and returns one of three short strings.
     */
    public static String getPressureStatus(Context context, float status) {
        if (status < MigraineConstants.PRESSURE_LOW) {
            return context.getString(R.string.l);
        } else if (status >= MigraineConstants.PRESSURE_LOW && status <= MigraineConstants.PRESSURE_HIGH) {
            return context.getString(R.string.n);
        } else {
            return context.getString(R.string.h);
        }
    }

    public static String getPressureStatusFull(Context context, float status) {
        // The reading is truncated toward zero before comparing, so 1012.9 is compared as 1012.
        int value = (int)status;
        if (value < MigraineConstants.PRESSURE_LOW) {
            return context.getString(R.string.low);
        } else if (value >= MigraineConstants.PRESSURE_LOW && value <= MigraineConstants.PRESSURE_HIGH) {
            return context.getString(R.string.normal);
        } else {
            return context.getString(R.string.high);
        }
    }

    /**
     * Same truncation and bands as getPressureStatusFull, mapped to red, yellow and blue shapes.
     */
    public static Drawable getPressureDrawable(Context context, float status) {
        int value = (int) status;
        if (value < MigraineConstants.PRESSURE_LOW) {
            return context.getResources().getDrawable(R.drawable.shape_weather_red_rectangle);
        } else if (value >= MigraineConstants.PRESSURE_LOW && value <= MigraineConstants.PRESSURE_HIGH) {
            return context.getResources().getDrawable(R.drawable.shape_weather_yellow_rectangle);
        } else {
            return context.getResources().getDrawable(R.drawable.shape_weather_blue_rectangle);
        }
    }

    /**
     * Picks the mood with the highest count and fills in its name key, count, face drawable and
     * background drawable.
     */
    public static GreatestMood calculateGreatestMood(Mood mood) {
        GreatestMood greatestMood = new GreatestMood();
        // Keys are string resource ids of the mood names and values are the counts read from Mood.
        Map<Integer, Integer> moods = new HashMap<>();
        moods.put(R.string.sad, mood.getSad());
        moods.put(R.string.afraid, mood.getAfraid());
        moods.put(R.string.tired, mood.getTired());
        moods.put(R.string.angry, mood.getAngry());
        moods.put(R.string.confused, mood.getConfused());
        moods.put(R.string.happy, mood.getHappy());
        moods.put(R.string.energetic, mood.getEnergetic());
        // Defaults of level 0, the neutral key and a fallback face stay in place when no count is
        // above 0.
        greatestMood.setGreatestMood(0);
        greatestMood.setMoodKey(R.string.neutral);
        greatestMood.setResId(R.drawable.anxious_g);
        // The strict comparison keeps the first maximum seen. HashMap iteration order is
        // unspecified, so on a tie the insertion order above does not decide which mood wins.
        for (Map.Entry<Integer, Integer> moodkv : moods.entrySet()) {
            if (moodkv.getValue() > greatestMood.getGreatestMood()) {
                greatestMood.setMoodKey(moodkv.getKey());
                greatestMood.setGreatestMood(moodkv.getValue());
            }
        }
        // The neutral key matches no case, so it keeps the default face set above.
        switch (greatestMood.getMoodKey()) {
            case R.string.sad -> greatestMood.setResId(R.drawable.sad);
            case R.string.afraid -> greatestMood.setResId(R.drawable.face_afraid_3);
            case R.string.tired -> greatestMood.setResId(R.drawable.face_tired_3);
            case R.string.angry -> greatestMood.setResId(R.drawable.angry);
            case R.string.confused -> greatestMood.setResId(R.drawable.face_confused_3);
            case R.string.happy -> greatestMood.setResId(R.drawable.happy);
            case R.string.energetic -> greatestMood.setResId(R.drawable.face_energetic_3);
        }
        // For example, sad 3 and happy 5 give happy with face_bg_5; the neutral level 0 gives 0.
        greatestMood.setResBackgroundId(getBackgroundByMoodLevel(greatestMood.getGreatestMood()));

        return greatestMood;
    }

    /**
     * Sums the duration of every segment; a null or empty list gives 0.
     */
    public static long calculateIntensityDuration(List<HeadacheIntensity> intensities) {
        if (intensities == null || intensities.isEmpty())
            return 0;
        else {
            long result = 0;
            for (HeadacheIntensity hi : intensities) {
                result += hi.duration();
            }

            return result;
        }
    }

    /**
     * Gives the percentage of groupDuraton spent at intensities strictly between min and max,
     * excluding both bounds. Segments of 30 at intensity 5 and 70 at intensity 8, with group 100,
     * min 4 and max 7, give (30/100)·100 = 30. The float result is truncated to an int.
     */
    public static int calculateIntensityValue(List<HeadacheIntensity> intensities, long groupDuraton, int min, int max) {
        if (intensities == null || intensities.isEmpty())
            return 0;
        else {
            long otherDuration = 0;
            // A zero group duration returns 0 before the division.
            if (groupDuraton == 0)
                return 0;

            for (HeadacheIntensity ai : intensities) {
                if (min < ai.intensity() && max > ai.intensity())
                    otherDuration += ai.duration();
            }

            return (int)((float) otherDuration / groupDuraton * 100);
        }
    }

    /**
     * Trims intensity segments to the range from start to end, treating list order as time order.
     * It changes the HeadacheIntensity objects in place, and the result holds those same objects.
     * A null list gives a new empty list; an empty list is returned as the same instance.
     */
    public static List<HeadacheIntensity> editHeadacheDuration(List<HeadacheIntensity> intensities, DateTime start, DateTime end) {
        List<HeadacheIntensity> result = new ArrayList<>();

        if (intensities == null)
            return result;

        if (intensities.isEmpty())
            return intensities;

        long longStart = start.getMillis();
        long longEnd = end.getMillis();

        // If the earliest segment begins after the new start, its start is pulled back to the new
        // start before filtering.
        HeadacheIntensity firstElement = intensities.get(0);
        if (firstElement.getFrom() > longStart) {
            firstElement.setFrom(longStart);
        }

        // The overlap test is strict on both sides, so a segment ending exactly at start or
        // beginning exactly at end is dropped. From and to are compared with getMillis values, so
        // they must be epoch milliseconds.
        for (HeadacheIntensity intensity : intensities) {
            // keep intensities overlapping the new range
            if (intensity.getFrom() < longEnd && longStart < intensity.getTo()) {
                result.add(intensity);
            }
        }
        // The ends of the kept run are clamped: segments [10,20], [20,30] and [30,40] with start
        // 15 and end 25 keep the first two, which become [15,20] and [20,25].
        if (!result.isEmpty()) {
            result.get(0).setFrom(longStart);
            result.get(result.size() - 1).setTo(longEnd);
        }

        return result;
    }

    /**
     * Levels 1 to 10 each have their own background; any other level gives 0, which callers must
     * treat as no drawable.
     */
    public static int getBackgroundByMoodLevel(int level) {
        return switch (level) {
            case 1 -> R.drawable.face_bg_1;
            case 2 -> R.drawable.face_bg_2;
            case 3 -> R.drawable.face_bg_3;
            case 4 -> R.drawable.face_bg_4;
            case 5 -> R.drawable.face_bg_5;
            case 6 -> R.drawable.face_bg_6;
            case 7 -> R.drawable.face_bg_7;
            case 8 -> R.drawable.face_bg_8;
            case 9 -> R.drawable.face_bg_9;
            case 10 -> R.drawable.face_bg_10;
            default -> 0;
        };
    }

    /**
     * Uses the same bands as getHeadacheSeverityString but returns an emoji drawable; values
     * outside (0, 10] give emoji_none.
     */
    public static @DrawableRes
    int getHeadacheSeverityIcon(double severity) {
        if (severity > 0 && severity < 4)
            return R.drawable.emoji_mild;
        else if (severity >= 4 && severity < 7)
            return R.drawable.emoji_moderate;
        else if (severity >= 7 && severity <= 10)
            return R.drawable.emoji_severe;

        return R.drawable.emoji_none;
    }
}
