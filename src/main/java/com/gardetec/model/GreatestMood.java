/*
 * Groups four int values in a plain mutable bean that Java serialization can write out. Each
 * getter and setter reads or replaces one field with no checks.
 */
package com.gardetec.model;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized instances unreadable.
 */
public class GreatestMood implements Serializable {
    private int greatestMood;
    private int moodKey;
    private int resId;
    private int resBackgroundId;

    public GreatestMood() {
    }

    public GreatestMood(int greatestMood, int moodKey, int resId, int resBackgroundId) {
        this.greatestMood = greatestMood;
        this.moodKey = moodKey;
        this.resId = resId;
        this.resBackgroundId = resBackgroundId;
    }

    public int getGreatestMood() {
        return greatestMood;
    }

    public int getMoodKey() {
        return moodKey;
    }

    public int getResBackgroundId() {
        return resBackgroundId;
    }

    public int getResId() {
        return resId;
    }

    public void setGreatestMood(int greatestMood) {
        this.greatestMood = greatestMood;
    }

    public void setMoodKey(int moodKey) {
        this.moodKey = moodKey;
    }

    public void setResBackgroundId(int resBackgroundId) {
        this.resBackgroundId = resBackgroundId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
