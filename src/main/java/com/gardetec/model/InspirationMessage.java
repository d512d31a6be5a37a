/*
 * Holds an inspiration message read by Gson: its text, release date, a picture given as base URL
 * plus path, and its like state. Unlike News and community posts, isLiked is a JSON boolean here,
 * so the key must hold true or false, not "1".
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * An inspiration message with its picture and likes.
 */
public class InspirationMessage extends BaseSerializable {

    /**
     * Read from JSON but exposed by no getter in this class.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("body")
    private String body;

    @SerializedName("release_date")
    private String releaseDate;

    /**
     * A missing isLiked key leaves the default false.
     */
    @SerializedName("isLiked")
    private boolean liked;

    @SerializedName("likes_count")
    private int likesCount;

    @SerializedName("image_base_url")
    private String imageBaseUrl;

    @SerializedName("image_path")
    private String imagePath;

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getImagePath() {
        return imagePath;
    }
}
