/*
 * Serializable request body for a batch of medication intakes on a given date and time, with an
 * optional type and efficiency score. The nested Medication pairs a medication_id with a count.
 * The constructors fill progressively more fields. A field that is not passed keeps its Java
 * default: null for type, 0 for efficiency.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MedicationsRequest implements Serializable {

    @SerializedName("date")
    private String date;

    @SerializedName("time")
    private String time;

    private String type;

    private int efficiency;

    @SerializedName("medications")
    private List<Medication> medications;

    public MedicationsRequest() {

    }

    /**
     * Leaves type null and efficiency 0.
     */
    public MedicationsRequest(String date, String time, List<Medication> medications) {
        this.date = date;
        this.time = time;
        this.medications = medications;
    }

    /**
     * Leaves efficiency 0, which is the same value an explicit score of 0 would give.
     */
    public MedicationsRequest(String date, String time, String type, List<Medication> medications) {
        this.date = date;
        this.time = time;
        this.type = type;
        this.medications = medications;
    }

    public MedicationsRequest(String date, String time, String type, int efficiency, List<Medication> medications) {
        this.date = date;
        this.time = time;
        this.type = type;
        this.efficiency = efficiency;
        this.medications = medications;
    }

    public String getDate() {
        return date;
    }

    public int getEfficiency() {
        return efficiency;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Medication> getMedications() {
        return medications;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEfficiency(int efficiency) {
        this.efficiency = efficiency;
    }

    public void setMedications(List<Medication> medications) {
        this.medications = medications;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested class, so Gson and Java serialization can create it without an enclosing
     * MedicationsRequest. It keeps the name Medication, so inside this file that name means this
     * class and not any other Medication type.
     */
    public static class Medication implements Serializable{
        @SerializedName("count")
        private int count;
        @SerializedName("medication_id")
        private long medicationId;

        public Medication() {

        }

        /**
         * Use the no-argument form plus setters when the values are not known yet; it leaves count
         * 0 and medicationId 0.
         */
        public Medication(int count, long medicationId) {
            this.count = count;
            this.medicationId = medicationId;
        }

        public int getCount() {
            return count;
        }

        public long getMedicationId() {
            return medicationId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMedicationId(long medicationId) {
            this.medicationId = medicationId;
        }
    }
}
