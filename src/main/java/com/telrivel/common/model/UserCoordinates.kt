/*
 * Immutable latitude and longitude pair that can travel as one Java-serialized value.
 */
package com.telrivel.common.model

import java.io.Serializable

data class UserCoordinates (
    val latitude: Double,
    val longitude: Double,
): Serializable
