package com.telrivel.common.model

/**
 * A stored location as the text the weather service takes.
 */
data class Coordinates(val latitude: String, val longitude: String) {

    /**
     * "lat,lng", the location segment of a Visual Crossing timeline request.
     */
    fun coordinates(): String = "$latitude,$longitude"
}
