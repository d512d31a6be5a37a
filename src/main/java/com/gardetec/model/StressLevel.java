/*
 * Gson-mapped stress summary that reads an average stress value, a count and an average before
 * value from average_stress, count_stress and average_before. Plain getters and setters expose
 * these values without checks.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

public class StressLevel {

    /**
     * When a key is absent from the JSON, its field stays at 0 or 0.0.
     */
    @SerializedName("average_stress")
    private double avgStress;
    @SerializedName("count_stress")
    private int countStress;
    @SerializedName("average_before")
    private double avgStressBefore;

    @Override
    public String toString() {
        return "StressLevel{" +
                "avgStress=" + avgStress +
                ", countStress=" + countStress +
                ", avgStressBefore=" + avgStressBefore +
                '}';
    }

    public double getAvgStress() {
        return avgStress;
    }

    public double getAvgStressBefore() {
        return avgStressBefore;
    }

    public int getCountStress() {
        return countStress;
    }

    public void setAvgStress(double avgStress) {
        this.avgStress = avgStress;
    }

    public void setAvgStressBefore(double avgStressBefore) {
        this.avgStressBefore = avgStressBefore;
    }

    public void setCountStress(int countStress) {
        this.countStress = countStress;
    }
}
