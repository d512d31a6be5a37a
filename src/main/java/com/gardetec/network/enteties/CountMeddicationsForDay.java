package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

/**
 * How many medications were taken on a day.
 */
public class CountMeddicationsForDay {

    @SerializedName("count")
    private int count;
}
