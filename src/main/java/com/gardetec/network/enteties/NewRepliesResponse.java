package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class NewRepliesResponse {

    /**
     * Kept as a String, so any numeric use needs parsing first.
     */
    @SerializedName("new_replies")
    public String newReplies;
}
