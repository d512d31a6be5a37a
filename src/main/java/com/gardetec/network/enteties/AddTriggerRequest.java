/*
 * Gson request body that names a trigger; condition_id goes out as 1 unless a caller overwrites
 * conditionId before sending.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class AddTriggerRequest {
    @SerializedName("name")
    public String triggerName;

    @SerializedName("condition_id")
    public int conditionId = 1;
}
