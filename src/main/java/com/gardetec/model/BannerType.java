/*
 * Two banner sizes; Gson maps the JSON strings "small" and "large" to them, and getValue gives the
 * codes 0 and 1.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

public enum BannerType {

    @SerializedName("small")
    SMALL(0),

    @SerializedName("large")
    LARGE(1);

    private int value;

    BannerType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
