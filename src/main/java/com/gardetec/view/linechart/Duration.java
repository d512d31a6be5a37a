/*
 * Mutable IDuration holding an intensity and a length. The no-argument constructor leaves both at
 * zero until the setters run, and LineView reads them to size and color each segment.
 */
package com.gardetec.view.linechart;

public class Duration implements IDuration {

    private int intensity;
    private long duration;

    public Duration() {
    }

    public Duration(int intensity, long duration) {
        this.intensity = intensity;
        this.duration = duration;
    }

    @Override
    public long duration() {
        return duration;
    }

    @Override
    public int intensity() {
        return intensity;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }
}
