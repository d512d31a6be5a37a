/*
 * Gson fills the account's id, username, creation time and email. Only id and email have getters;
 * created_at is held as a long.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * The account behind a profile.
 */
public class User extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("username")
    private String username;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("email")
    private String email;

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
