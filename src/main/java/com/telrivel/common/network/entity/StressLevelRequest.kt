/*
 * Holds an integer value and an optional date string, which default to 0 and null.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class StressLevelRequest (
        @SerializedName("value")
        var value: Int = 0,

        @SerializedName("date")
        var date: String? = null
)
