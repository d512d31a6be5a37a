/*
 * Tutorial types each carry a fixed integer code, and getTutorial maps a stored code back to its
 * type.
 */
package com.gardetec.model;

/**
 * Application tutorial types
 *
 */
public enum  Tutorial {

    FULL(0),
    HOME(1),
    HEADACHE(2),
    REPORTS(3),
    WEB(4);
    private int value;

    Tutorial(int value) {
        this.value = value;
    }

    public static Tutorial getTutorial(int value) {
        Tutorial[] tutorials = values();
        for (Tutorial tutorial : tutorials) {
            if (tutorial.getValue() == value) {
                return tutorial;
            }
        }
        // Any code that no constant uses, such as 7 or -1, falls back to FULL rather than
        // returning null.
        return FULL;
    }

    public int getValue() {
        return value;
    }
}
