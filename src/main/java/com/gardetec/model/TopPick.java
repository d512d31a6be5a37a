package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * The pick of the day on the home screen.
 */
public class TopPick extends BaseSerializable {

    @SerializedName("order")
    private int order;

    @SerializedName("type")
    private String type;

    @SerializedName("message")
    private String message;

    @SerializedName("id")
    private String id;

    @SerializedName("done")
    private boolean done;
}
