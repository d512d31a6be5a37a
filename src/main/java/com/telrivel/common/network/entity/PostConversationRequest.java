package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;
import com.telrivel.common.model.File;

import java.util.List;

/**
 * A new community post, as the app's request of the same name, with the library's uploaded File
 * as its picture; a null picture or tags are left out by Gson.
 */
public class PostConversationRequest {
    @SerializedName("patient_id")
    public long patientId;
    @SerializedName("name")
    public String name;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("body")
    public String body;
    @SerializedName("picture")
    public File picture;
}
