/*
 * Holds the sign-up fields that Gson writes under each @SerializedName key, on top of what
 * OauthRequest carries. Some fields start with fixed values, and those values go out unless the
 * caller replaces them. toString prints every field.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class RegistrationRequest extends OauthRequest {
    @SerializedName("username")
    public String userName;
    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("firstname")
    public String firstName;
    @SerializedName("lastname")
    public String lastName;
    /**
     * gender, conditionId, doctorId and token start with these values, so a caller who leaves them
     * alone sends them unchanged.
     */
    @SerializedName("gender")
    public String gender = "2";
    @SerializedName("date_of_birth")
    public String dateOfBirth;
    @SerializedName("condition_id")
    public Integer conditionId = 1;
    @SerializedName("doctor_id")
    public Integer doctorId = 4;
    @SerializedName("token")
    public String token = "123";

    @SerializedName("avatar_path")
    public String avatarPath;
    @SerializedName("avatar_base_url")
    public String avatarBaseUrl;
    @SerializedName("next_appointment")
    public String nextAppointment;
    @SerializedName("device_token")
    public String deviceToken;
    /**
     * A primitive int, so it is never null and reads 0 until a caller sets it.
     */
    @SerializedName("allow_emails")
    public int allowEmails;


    /**
     * Lists each field in declaration order, with text values quoted and numbers bare; a null
     * field prints as null.
     */
    @Override
    public String toString() {
        return "RegistrationRequest{" +
                "userName='" + userName + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", gender='" + gender + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", conditionId=" + conditionId +
                ", doctorId=" + doctorId +
                ", token='" + token + '\'' +
                ", avatarPath='" + avatarPath + '\'' +
                ", avatarBaseUrl='" + avatarBaseUrl + '\'' +
                ", nextAppointment='" + nextAppointment + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", allowEmails=" + allowEmails +
                '}';
    }
}
