/*
 * Gson target for avatar choices: a url string and a Paths object that splits path lists into man
 * and woman.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class AvatarsResponse {

    @SerializedName("url")
    public String url;

    @SerializedName("paths")
    public Paths paths;
}
