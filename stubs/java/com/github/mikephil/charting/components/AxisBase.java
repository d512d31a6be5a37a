// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves:
// only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The app only receives an axis as the second argument of
 * IAxisValueFormatter.getFormattedValue and never reads it, so this axis carries nothing.
 */
public class AxisBase {
}
