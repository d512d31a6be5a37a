package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded file: its base url and path.
 */
public class File extends BaseSerializable {

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("path")
    private String path;
}
