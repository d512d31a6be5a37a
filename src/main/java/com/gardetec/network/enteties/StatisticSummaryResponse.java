/*
 * Receives a statistics summary: sums, averages and counts for headache severity, stress and
 * duration, each read from its snake_case key.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class StatisticSummaryResponse {

    @SerializedName("sum_severity")
    public int sumSeverity;

    /**
     * Averages arrive as doubles, while sums and counts are ints.
     */
    @SerializedName("average_severity")
    public double avgSeverity;

    @SerializedName("total_headaches_count")
    public int headachesCount;

    @SerializedName("sum_stress")
    public int sumStress;

    @SerializedName("average_stress")
    public double avgStress;

    @SerializedName("total_stress_count")
    public int stressCount;

    @SerializedName("sum_duration")
    public int sumDuration;

    @SerializedName("average_duration")
    public double avgDuration;
}
