/*
 * Gson request body that carries a new password together with the email and username it applies
 * to.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    @SerializedName("new_password")
    public String newPassword;
    @SerializedName("email")
    public String email;
    @SerializedName("username")
    public String username;
}
