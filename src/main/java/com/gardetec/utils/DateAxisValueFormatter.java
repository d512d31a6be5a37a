/*
 * Labels a chart axis whose values are day offsets from a fixed base time, printing each label as
 * a two-digit day and an abbreviated month in the app locale.
 */
package com.gardetec.utils;

import com.telrivel.common.utils.AppLocale;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class DateAxisValueFormatter implements IAxisValueFormatter {
    private DateTime now;
    private SimpleDateFormat dateFormat;

    public DateAxisValueFormatter(DateTime now){
        this.now = now;
        // Built once and reused for every label this formatter produces.
        dateFormat = new SimpleDateFormat("dd-MMM", AppLocale.getAppLocale());
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The offset is cut toward zero to whole days (2.9 gives 2, -1.5 gives -1). With a base on
        // day 30 of a 31-day month, value 3 gives day 02 of the next month.
        DateTime plusDays = now.plusDays((int) value);
        long millis = plusDays.getMillis();
        return dateFormat.format(millis);
    }
}
