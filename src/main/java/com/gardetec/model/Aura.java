/*
 * Three aura kinds, each carrying a fixed integer code from 0 to 2 that getValue returns.
 */
package com.gardetec.model;

public enum Aura {

    NO_AURA(0),
    WITH_HEADACHE(1),
    WITHOUT_HEADACHE(2);

    int value;

    Aura(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
