/*
 * Gson target whose new_replies value is held as a String, not a number.
 */
package com.telrivel.common.model;

import com.google.gson.annotations.SerializedName;

public class NewRepliesResponse {

    @SerializedName("new_replies")
    public String newReplies;
}
