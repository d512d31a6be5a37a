/*
 * Carries one stress value together with its date string.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class StressLevelRequest {
    @SerializedName("value")
    public int value;

    @SerializedName("date")
    public String date;

    public StressLevelRequest(int value, String date) {
        this.value = value;
        this.date = date;
    }

    /**
     * Leaves value at 0 and date null until the fields are set.
     */
    public StressLevelRequest() {
    }
}
