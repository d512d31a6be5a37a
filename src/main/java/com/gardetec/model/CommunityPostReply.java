/*
 * Holds a reply as Gson reads it, with its author and tags. Unlike a post, it has no patient id,
 * photo, reply count or reported flag. likes and isLiked are its only fields with setters, so a
 * like can be reflected on the object in place.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reply to a community post, with its author ({@code expand=patient,isLiked}).
 */
public class CommunityPostReply extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("body")
    private String body;

    @SerializedName("likes")
    private int likes;

    /** Seconds since the epoch. */
    @SerializedName("created_at")
    private long createdAt;

    /** "1" when the current user likes the reply. */
    @SerializedName("isLiked")
    private String isLiked;

    /**
     * Stays null when the response has no patient key.
     */
    @SerializedName("patient")
    private UserProfile patient;

    @SerializedName("tags")
    private List<Tag> tags;

    public long getId() {
        return id;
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

    public long getCreatedAt() {
        return createdAt;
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
