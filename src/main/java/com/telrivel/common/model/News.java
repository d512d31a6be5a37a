/*
 * Holds one news item as Gson reads it from the server. Every field has a plain getter and setter
 * with no checks, so a key missing from the JSON leaves a number at 0 and a string at null.
 */
package com.telrivel.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A news article. isLiked and isRead are "1" or "0", as the server sends them.
 */
public class News {
    private long id;
    private String title;
    private String text;
    private String url;
    private String published;
    /**
     * Gson fills this from the likes_count key. Changing isLiked does not touch this count,
     * because the two are set separately.
     */
    @SerializedName("likes_count")
    private int likesCount;
    private String isLiked;
    private String isRead;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
