package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

/**
 * The user's location sent with a user update.
 */
public class UserCoordinates {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;
}
