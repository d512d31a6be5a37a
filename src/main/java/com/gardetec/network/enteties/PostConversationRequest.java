/*
 * Gson request body for a new conversation post by a patient, with a name, tags, body text and an
 * optional attached File under picture.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;
import com.gardetec.model.File;

import java.util.List;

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
