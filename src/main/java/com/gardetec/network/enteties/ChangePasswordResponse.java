/*
 * Gson target for a password change reply. Its fields are boxed Integer and String, so a missing
 * key leaves null rather than zero.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {
    @SerializedName("id")
    public Integer id;
    @SerializedName("username")
    public String username;
    @SerializedName("email")
    public String email;
    @SerializedName("created_at")
    public Integer createdAt;
}
