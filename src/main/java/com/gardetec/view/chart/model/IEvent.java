/*
 * Read-only contract chart code uses to place and color events.
 */
package com.gardetec.view.chart.model;

public interface IEvent {

    float getEndTime();

    int getIntensity();

    float getStartTime();

    int getStressLevel();

    boolean hasNote();
}
