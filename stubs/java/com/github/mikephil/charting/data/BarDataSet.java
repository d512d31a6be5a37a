// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves:
// only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a label, its bar entries and a list of colours. Subclasses (the app's SeverityBarDataSet)
 * override getColor(int) and read mColors and getEntryForIndex directly.
 */
public class BarDataSet {

    /** Colours for the bars, as colour ints; by default one light blue. */
    protected List<Integer> mColors = new ArrayList<>();

    private final List<BarEntry> entries;
    private final String label;

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = yVals != null ? yVals : new ArrayList<>();
        this.label = label;
        mColors.add(0xFF8CEAFF);
    }

    public String getLabel() {
        return label;
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The colour of the bar at index; colours repeat when there are fewer colours than bars. */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    /** Replaces the colour list; what a subclass's getColor reads through mColors. */
    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>(colors.length);
        for (int color : colors) {
            list.add(color);
        }
        mColors = list;
    }
}
