/*
 * Intensity and length of one segment drawn by LineView.
 */
package com.gardetec.view.linechart;

public interface IDuration {

    long duration();

    int intensity();
}
