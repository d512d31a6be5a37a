package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * A text of the terms of use.
 */
public class Term extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;
}
