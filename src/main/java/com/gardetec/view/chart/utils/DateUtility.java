/*
 * Static helpers that convert between epoch times, date strings and chart hour values using
 * SimpleDateFormat, creating a new formatter on every call. Day and month use the device time
 * zone, while the hour conversion forces a zero-offset zone.
 */
package com.gardetec.view.chart.utils;

import com.telrivel.common.utils.AppLocale;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateUtility {

    /**
     * Seconds in one day, 86400, not milliseconds.
     */
    private static final long HOUR_24 = 24 * 60 * 60;

    /**
     * Takes epoch milliseconds and returns the two-digit day of month in the default zone, or an
     * empty string if formatting throws.
     */
    public static String getDayFromData(long data) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String day = "";
        try {
            day = simpleDateFormat.format(new Date(data));
        } catch (Exception e) {
            // ignored
        }
        return day;
    }

    /**
     * Same pattern as getDayFromData, but returns the short month name for the default locale.
     */
    public static String getMonthFromData(long data) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String month = "";
        try {
            month = simpleDateFormat.format(new Date(data));
        } catch (Exception e) {
            // ignored
        }
        return month;
    }

    /**
     * Parses in the formatter's default zone and divides by 1000, so the result is epoch seconds;
     * a ParseException leaves 0, which also yields 0.
     */
    public static long stringToDateInMilliseconds(String data) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long dateRepresentation = 0;
        try {
            dateRepresentation = simpleDateFormat.parse(data).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateRepresentation / 1000;
    }

    /**
     * Takes seconds and returns the time of day as fractional hours, read in a zero-offset zone.
     * For example, 5400 formats as 01 and 30, giving 1 + 30 / 0.6 / 100 = 1.5. Exactly 86400 is
     * special-cased to 24 because formatting it would give 00:00.
     */
    public static float getHourByMilliseconds(final long time) {
        if (HOUR_24 == time) {
            return 24f;
        } else {
            final SimpleDateFormat simpleDateFormatHour = new SimpleDateFormat("HH", AppLocale.getAppLocale());
            simpleDateFormatHour.setTimeZone(new SimpleTimeZone(0, "Out Timezone"));

            final SimpleDateFormat simpleDateFormatMinute = new SimpleDateFormat("mm", AppLocale.getAppLocale());
            simpleDateFormatMinute.setTimeZone(new SimpleTimeZone(0, "Out Timezone"));

            final Date date = new Date(time * 1000);

            float hour = 0;
            try {
                final float minute = ((Float.valueOf(simpleDateFormatMinute.format(date)) / 0.6f) / 100f);
                final float hourInt = Float.valueOf(simpleDateFormatHour.format(date));
                hour = hourInt + minute;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return hour;
        }
    }
}
