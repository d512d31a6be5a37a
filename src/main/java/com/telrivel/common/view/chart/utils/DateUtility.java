/*
 * Turns timestamps into chart label parts and back: day of month and short month name in the
 * device zone, a "yyyy-MM-dd" string to epoch seconds, and a seconds value to a fractional hour of
 * day in UTC. Format and parse failures give "" or 0 instead of throwing.
 */
package com.telrivel.common.view.chart.utils;

import com.telrivel.common.utils.AppLocale;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateUtility {
    /**
     * Seconds in one day.
     */
    private static final long HOUR_24 = 86400;

    public static String getDayFromData(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        sdf.setTimeZone(TimeZone.getDefault());
        String data = "";
        try {
            data = sdf.format(new Date(date));
        } catch (Exception e) {

        }
        return data;
    }

    public static String getMonthFromData(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        sdf.setTimeZone(TimeZone.getDefault());
        String data = "";
        try {
            data = sdf.format(new Date(date));
        } catch (Exception e) {

        }
        return data;

    }

    /**
     * Parses in the default zone and returns whole seconds, e.g. "1970-01-02" in a UTC zone gives
     * 86400; a ParseException gives 0.
     */
    public static long stringToDateInMilliseconds(String date) {
        long timestamp = 0;
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date inputFieldValue = simpleDateFormat.parse(date);
            timestamp = inputFieldValue.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp / 1000L;
    }

    public static float getHourByMilliseconds(long milliseconds) {
        float hoursFloat = 0f;
        // Exactly one day returns 24 instead of wrapping to hour 0.
        if (HOUR_24 == milliseconds) {
            return 24f;
        }
        SimpleDateFormat hour = new SimpleDateFormat("HH", AppLocale.getAppLocale());

        // A zero-offset zone reads the value as time since midnight UTC, unshifted by the device
        // zone.
        hour.setTimeZone(new SimpleTimeZone(0, "Out Timezone"));

        SimpleDateFormat min = new SimpleDateFormat("mm", AppLocale.getAppLocale());
        min.setTimeZone(hour.getTimeZone());

        Date date = new Date(1000 * milliseconds);


        try {
            float floatMin = Float.valueOf(min.format(date));
            // Minutes become a fraction of an hour: m / 0.6 / 100 equals m / 60, so 12:30 gives 50
            // then 0.5 and a result of 12.5.
            float minution = floatMin / 0.6f;
            float minutionFloat = minution / 100f;
            String hourS = hour.format(date);
            float hours = Float.valueOf(hourS);
            hoursFloat = minutionFloat + hours;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return hoursFloat;
    }

}
