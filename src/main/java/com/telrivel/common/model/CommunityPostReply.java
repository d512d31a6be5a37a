/*
 * Gson fills the fields from the server's JSON by field name, with SerializedName mapping the
 * snake_case keys. Only likes and isLiked have setters; every other value stays as parsed.
 */
package com.telrivel.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reply to a community post. isLiked is "1" or "0", as the server sends it.
 */
public class CommunityPostReply {
    private long id;
    @SerializedName("post_id")
    private long postId;
    @SerializedName("patient_id")
    private long patientId;
    private String body;
    private int likes;
    @SerializedName("created_at")
    private int createdAt;
    @SerializedName("updated_at")
    private int updatedAt;
    /**
     * Kept as the server's string, so checks must compare with "1" rather than test a boolean.
     */
    private String isLiked;
    /**
     * The reply's author, parsed from a nested object.
     */
    private UserProfile patient;
    /**
     * Stays null when the JSON has no tags key, since Gson leaves absent fields untouched.
     */
    private List<Tag> tags;

    public long getId() {
        return id;
    }

    public long getPostId() {
        return postId;
    }

    public long getPatientId() {
        return patientId;
    }

    public String getBody() {
        return body;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public UserProfile getPatient() {
        return patient;
    }

    public List<Tag> getTags() {
        return tags;
    }
}
