/*
 * Builds a sign-up body that Gson writes under the snake_case names in its annotations. The
 * constructor takes email, password and names, and callers set the other fields afterwards.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName
import com.telrivel.common.utils.Hardcode

/**
 * A new account, by email and password or by a Facebook id (oauthClient "facebook").
 */
class RegistrationRequest(
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("firstname")
        var firstName: String? = null,
        @SerializedName("lastname")
        var lastName: String? = null
) {
    @SerializedName("username")
    var userName: String? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null
    /**
     * conditionId is sent as 1 and doctorId as 4 unless a caller overwrites them.
     */
    @Hardcode
    @SerializedName("condition_id")
    var conditionId: Int = 1
    @Hardcode
    @SerializedName("doctor_id")
    var doctorId: Int = 4
    @SerializedName("next_appointment")
    var nextAppointment: String? = null
    @SerializedName("device_token")
    var deviceToken: String? = null
    /**
     * Sent as the Int 0 by default, not as a boolean.
     */
    @SerializedName("allow_emails")
    var allowEmails: Int = 0
    @SerializedName("oauth_client")
    var oauthClient: String? = null
    @SerializedName("oauth_client_user_id")
    var oauthUserId: String? = null
}
