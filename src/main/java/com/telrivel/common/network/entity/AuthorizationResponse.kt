/*
 * Holds the access token, email, optional user profile and optional pending doctor profile. Gson
 * reads the snake_case keys access_token and pending_doctor.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.UserProfile

data class AuthorizationResponse(
    @SerializedName("access_token") val accessToken: String,
    val email: String,
    val profile: UserProfile?,
    @SerializedName("pending_doctor") val pendingDoctor: PendingDoctorProfile?
)
