/*
 * Gson fills one doctor search result from JSON into these public fields by their @SerializedName
 * keys, and toString joins all fourteen fields into one string for display or logs.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One search hit; toString prints address, phone and npi, so logging it carries them.
 */
public class DoctorSearchResponse {
    /**
     * id and userId are primitive longs, so they read as 0 when their key is absent.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("code")
    public String code;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("user_id")
    public long userId;

    /**
     * Kept as int; a JSON true or false cannot be read into it.
     */
    @SerializedName("is_used")
    public int isUsed;

    /**
     * createdAt and updatedAt are int, so a JSON number outside int range cannot be read into
     * them.
     */
    @SerializedName("created_at")
    public int createdAt;

    @SerializedName("updated_at")
    public int updatedAt;

    @SerializedName("address")
    public String address;

    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    @SerializedName("zip")
    public String zip;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("npi")
    public String npi;

    @SerializedName("phone")
    public String phone;

    @Override
    public String toString() {
        // A null String field prints as the text null inside its quotes, e.g. code='null', because
        // string concatenation turns null into that text.
        return "DoctorSearchResponse{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", firstName='" + firstName + '\'' +
                ", userId=" + userId +
                ", isUsed=" + isUsed +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zip='" + zip + '\'' +
                ", lastName='" + lastName + '\'' +
                ", npi='" + npi + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
