package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

/**
 * The platform a version answer is for.
 */
public enum AppPlatform {
    @SerializedName("android")
    ANDROID,

    @SerializedName("ios")
    IOS
}
