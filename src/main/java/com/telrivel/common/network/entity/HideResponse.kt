/*
 * Without @SerializedName, Gson maps the JSON key "hidden" by the property name.
 */
package com.telrivel.common.network.entity

data class HideResponse(
        var hidden: Boolean  = false
)
