/*
 * Gson request body that names an additional detail; condition_id goes out as 1 unless a caller
 * overwrites conditionId before sending.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class AddAdditionalDetailRequest {

    @SerializedName("name")
    public String detailName;

    @SerializedName("condition_id")
    public int conditionId = 1;
}
