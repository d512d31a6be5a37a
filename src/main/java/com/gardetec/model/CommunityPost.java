/*
 * Holds a community post as Gson reads it from the feed JSON, together with its author's profile
 * and its tags. Only likes and isLiked have setters, so the like count and like flag can be
 * changed on the object in place. Every other field keeps the value the server sent.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A post of the community feed, with its author ({@code expand=patient,isLiked}).
 */
public class CommunityPost extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("patient_id")
    private long patientId;

    @SerializedName("name")
    private String name;

    @SerializedName("body")
    private String body;

    @SerializedName("likes")
    private int likes;

    /** Seconds since the epoch. */
    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("replies")
    private int replies;

    @SerializedName("photo_base_url")
    private String photoBaseUrl;

    @SerializedName("photo_path")
    private String photoPath;

    /** "1" when the current user likes the post. */
    @SerializedName("isLiked")
    private String isLiked;

    @SerializedName("reported")
    private boolean reported;

    /**
     * Filled only when the response carries a patient key; when the key is absent, Gson leaves
     * this field null.
     */
    @SerializedName("patient")
    private UserProfile patient;

    @SerializedName("tags")
    private List<Tag> tags;

    public long getId() {
        return id;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * One of the two setters, with setIsLiked; no other field can be changed after parsing.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getReplies() {
        return replies;
    }

    public String getPhotoBaseUrl() {
        return photoBaseUrl;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Returns the raw text, not a boolean, so callers compare it with "1". A missing key gives
     * null, which is not "1".
     */
    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public boolean isReported() {
        return reported;
    }

    public UserProfile getPatient() {
        return patient;
    }

    public List<Tag> getTags() {
        return tags;
    }
}
