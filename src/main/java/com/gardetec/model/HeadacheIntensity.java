/*
 * Stores one intensity segment from a start time to an optional end time. Its duration is filled
 * only by calculateDuration or setDuration, and duration() and intensity() expose the values
 * through IDuration.
 */
package com.gardetec.model;

import com.gardetec.view.linechart.IDuration;

import java.io.Serializable;

public class HeadacheIntensity implements Serializable, IDuration {

    private long from;
    private long to;
    private long duration;
    private int intensity;

    public HeadacheIntensity() {
    }

    /**
     * Leaves to at 0, so calculateDuration will give 0.
     */
    public HeadacheIntensity(final long from, final int intensity) {
        this.from = from;
        this.intensity = intensity;
    }

    public HeadacheIntensity(final long from, final long to, final int intensity) {
        this.from = from;
        this.to = to;
        this.intensity = intensity;
    }


    /**
     * A to of 0 marks an open segment and gives duration 0; otherwise from 1000 and to 4000 give
     * 3000.
     */
    public void calculateDuration() {
        if (to==0L){
            duration = 0L;
        }else {
            duration = to - from;
        }
    }

    public long getFrom() {
        return from;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public long getTo() {
        return to;
    }

    public void setTo(long to) {
        this.to = to;
    }
    @Override
    public long duration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getIntensity() {
        return intensity;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    @Override
    public int intensity() {
        return intensity;
    }
}
