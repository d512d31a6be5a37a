package com.gardetec.utils;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.gardetec.R;
import android.graphics.Color;

import java.util.List;

public class SeverityBarDataSet extends BarDataSet {

    public SeverityBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getColor(int index) {
        // Entry data must be a Double, or the cast throws. Colours are index 0 for (0,4), index 1
        // for [4,7) and index 2 for [7,10], so mColors needs at least three entries. Values of 0
        // or below, or above 10, get white.
        double value = (double) getEntryForIndex(index).getData();
        if (value > 0 && value < 4)
            return mColors.get(0);
        else if(value >= 4 && value < 7)
            return mColors.get(1);
        else if(value >= 7 && value <= 10)
            return mColors.get(2);
        else
            return Color.WHITE;
    }
}
