/*
 * Labels an hour axis: values up to 24 print as whole numbers cut toward zero (23.7 gives "23", 24
 * gives "24"), while anything above 24, such as 24.5, prints "24+".
 */
package com.gardetec.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class HoursAxisValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return value <= 24 ? String.valueOf((int) value) : "24+";
    }
}
