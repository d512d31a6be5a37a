package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message from the provider or the app: a question, a note, or a no-doctor notice.
 */
public class DoctorMessage extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("body")
    private String body;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("liked")
    private String liked;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getLiked() {
        return liked;
    }
}
