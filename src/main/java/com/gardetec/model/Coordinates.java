package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * The last known location of the user, as the text the location service gave.
 */
public class Coordinates extends BaseSerializable {

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    public Coordinates(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
