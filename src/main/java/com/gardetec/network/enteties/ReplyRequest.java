/*
 * Carries a reply to a post: the post id, the body text, a list of tag names, a name and the
 * patient id, each under its @SerializedName key.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyRequest{
    @SerializedName("post_id")
    public long postId;
    @SerializedName("body")
    public String body;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("name")
    public String name;
    @SerializedName("patient_id")
    public long patientId;
}
