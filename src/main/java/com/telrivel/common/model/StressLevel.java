/*
 * Holds averaged stress figures that Gson reads from or writes to JSON, with each field mapped to
 * a snake_case key. The class is Serializable so that instances can be passed in serialized form.
 */
package com.telrivel.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StressLevel implements Serializable {

    @SerializedName("average_stress")
    private double avgStress;
    @SerializedName("count_stress")
    private int countStress;
    /**
     * The field is named avgStressBefore but keyed as average_before in JSON, so renaming the
     * field leaves the JSON key unchanged.
     */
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

    // Getter Methods

    public double getAvgStress() {
        return avgStress;
    }

    public double getAvgStressBefore() {
        return avgStressBefore;
    }

    public int getCountStress() {
        return countStress;
    }

    // Setter Methods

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
