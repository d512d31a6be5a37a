/*
 * Holds chart data: a summary plus string-keyed maps of headache episodes, triggers, stress and
 * medications, reusing the AllStatsResponse types.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class StatsChart {

    public StatisticSummaryResponse summary;
    public Map<String, HeadacheStats> headaches;

    public Map<String, Map<String, AllStatsResponse.aStats>> triggers;
    public Map<String, AllStatsResponse.StressStats> stress;
    public List<Map<String, Map<String, AllStatsResponse.aStats>>> medications;

    public class HeadacheStats{
        public List<Aches> aches;
    }

    /**
     * One headache episode: its from and to datetimes as longs, a severity score, and the aura
     * value as an int.
     */
    public class Aches {
        @SerializedName("datetime_from")
        public long datetimeFrom;
        @SerializedName("datetime_to")
        public long datetimeTo;
        @SerializedName("severity_score")
        public int severityScore;
        @SerializedName("aura")
        public int aura;
    }

}
