/*
 * Headache is a chart event with start and end times, stress level, intensity and an aura flag,
 * and it exposes them through IEvent so chart code can read any event the same way. The
 * chart-facing getters return the same fields as the bean getters, so getStartTime and
 * getStartHeadache always agree, as do getEndTime and getEndHeadache. No checks are made, so an
 * end earlier than the start is stored as given.
 */
package com.gardetec.view.chart.model;

public class Headache implements IEvent{

    /**
     * The times are plain floats with no unit enforced here; callers decide whether they mean
     * hours or something else.
     */
    private float startHeadache;
    private float endHeadache;
    private int stressLevel;
    private boolean hasAura;
    private int intensity;

    public Headache() {
    }

    public Headache(float startHeadache, float endHeadache, int stressLevel, boolean hasAura, int intensity) {
        this.startHeadache = startHeadache;
        this.endHeadache = endHeadache;
        this.stressLevel = stressLevel;
        this.hasAura = hasAura;
        this.intensity = intensity;
    }

    public float getEndHeadache() {
        return endHeadache;
    }

    @Override
    public float getEndTime() {
        return endHeadache;
    }

    @Override
    public int getIntensity() {
        return intensity;
    }

    public float getStartHeadache() {
        return startHeadache;
    }

    @Override
    public float getStartTime() {
        return startHeadache;
    }

    @Override
    public int getStressLevel() {
        return stressLevel;
    }

    /**
     * The note flag is answered from hasAura, so setHasAura also changes what chart code sees from
     * hasNote.
     */
    @Override
    public boolean hasNote() {
        return hasAura;
    }

    public boolean isHasAura() {
        return hasAura;
    }

    public void setEndHeadache(float endHeadache) {
        this.endHeadache = endHeadache;
    }

    public void setHasAura(boolean hasAura) {
        this.hasAura = hasAura;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setStartHeadache(float startHeadache) {
        this.startHeadache = startHeadache;
    }

    public void setStressLevel(int stressLevel) {
        this.stressLevel = stressLevel;
    }
}
