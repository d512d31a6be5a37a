/*
 * Holds a news item as Gson reads it. Only the title, text, publish time, like count and the two
 * flags have getters. The id and url are read from JSON but exposed by no getter here.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * A news item; isRead and isLiked are "1" when true.
 */
public class News extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("url")
    private String url;

    @SerializedName("published")
    private String published;

    @SerializedName("likes_count")
    private int likesCount;

    @SerializedName("isLiked")
    private String isLiked;

    /**
     * Kept as text, like isLiked; a missing key leaves null, which does not equal "1".
     */
    @SerializedName("isRead")
    private String isRead;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getPublished() {
        return published;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public String getIsRead() {
        return isRead;
    }
}
