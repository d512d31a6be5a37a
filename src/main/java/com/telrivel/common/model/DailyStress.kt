/*
 * Carries an average stress value and a stress count mapped from JSON, and is Serializable so it
 * can be passed as an object.
 */
package com.telrivel.common.model

import com.google.gson.annotations.SerializedName
import com.telrivel.common.utils.Hardcode
import java.io.Serializable

data class DailyStress(
    @SerializedName(value = "average_stress")
    @Hardcode
    val averageStress: Float = 0f,

    @SerializedName("count_stress")
    @Hardcode
    val countStress: Int = 0
) : Serializable
