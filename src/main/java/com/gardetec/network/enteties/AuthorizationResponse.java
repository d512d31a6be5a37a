/*
 * Gson target for a sign-in reply that carries an access token, the account email, the user
 * profile and a pending doctor profile under pending_doctor.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;
import com.gardetec.model.PendingDoctorProfile;
import com.gardetec.model.UserProfile;

public class AuthorizationResponse {
    @SerializedName("access_token")
    public String accessToken;
    public String email;
    public UserProfile profile;
    @SerializedName("pending_doctor")
    public PendingDoctorProfile pendingDoctor;
}
