package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The platform an app version belongs to.
 */
enum class AppPlatform {
    @SerializedName("android")
    ANDROID,
    @SerializedName("ios")
    IOS
}
