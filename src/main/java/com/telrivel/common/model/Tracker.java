/*
 * Pairs a date string with a Mood; the constructor sets both and there are no setters.
 */
package com.telrivel.common.model;

import java.io.Serializable;

/**
 * The mood recorded for one date.
 */
public class Tracker implements Serializable {
    private String date;
    private Mood mood;

    public Tracker(String date, Mood mood) {
        this.date = date;
        this.mood = mood;
    }

    public String getDate() {
        return date;
    }

    public Mood getMood() {
        return mood;
    }
}
