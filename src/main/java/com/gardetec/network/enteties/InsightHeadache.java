package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;
import com.gardetec.model.Trigger;

import java.util.List;

/**
 * Only count_menstruation, before_count, average_start and menstruation_message are renamed; the
 * other fields bind by their own names.
 */
public class InsightHeadache {
    @SerializedName("count_menstruation")
    public int countMenstruation;

    @SerializedName("before_count")
    public int countBefore;
    public int count;
    /**
     * Kept as the raw string; nothing here parses the time.
     */
    @SerializedName("average_start")
    public String avgStartTime;
    @SerializedName("menstruation_message")
    public String menstruationMessage;
    public double severity;
    public double duration;

    public List<Trigger> triggers;
}
