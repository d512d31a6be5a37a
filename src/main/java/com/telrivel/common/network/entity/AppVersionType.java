/*
 * Release types read from and written as lowercase strings; under Gson's enum adapter an unlisted
 * string reads as null.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public enum AppVersionType {
    @SerializedName("critical")
    CRITICAL,
    @SerializedName("stable")
    STABLE,
    @SerializedName("best")
    BEST
}
