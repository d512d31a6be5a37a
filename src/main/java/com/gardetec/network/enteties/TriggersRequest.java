package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

/**
 * The triggers of a headache, as the server takes and returns them.
 */
public class TriggersRequest {

    public static class Trigger {

        @SerializedName("trigger_id")
        private long triggerId;

        @SerializedName("name")
        private String name;
    }
}
