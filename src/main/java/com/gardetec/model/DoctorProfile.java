/*
 * Gson fills these fields from a provider's JSON, and the class declares no accessors of its own.
 * The name is split into firstname and lastname keys, and the photo is stored as a base URL plus a
 * path.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * A provider's profile.
 */
public class DoctorProfile extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("user_id")
    private long userId;

    @SerializedName("firstname")
    private String firstName;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("photo_path")
    private String photoPath;

    @SerializedName("photo_base_url")
    private String photoBaseUrl;

    @SerializedName("office_phone")
    private String officePhone;

    @SerializedName("office_email")
    private String officeEmail;

    @SerializedName("office_address")
    private String officeAddress;

    @SerializedName("office_city")
    private String officeCity;
}
