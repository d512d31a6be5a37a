/*
 * Groups the report sections Gson decodes from one JSON response: joint symptom records by string
 * key, medication efficiency stats, stress stats by key, and mood statistics. Two inner classes
 * give the shapes of the medication and stress values.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;
import com.telrivel.common.model.MoodStatistics;
import com.telrivel.common.model.statsreport.Stats;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ReportsResponse implements Serializable {

    /**
     * Each map value is a full JointSymptoms record, so its finger and foot getters can be called
     * per key.
     */
    @SerializedName("joint_symptoms")
    public Map<String, JointSymptoms> symptoms;

    /**
     * It is nested three levels deep: a list whose elements map an outer key to maps from an inner
     * key to one MedicationEfficiencyStats.
     */
    public List<Map<String, Map<String, MedicationEfficiencyStats>>> medications;
    public Map<String, StressStats> stress;
    public List<MoodStatistics> moods;

    /**
     * The moods list is not included in this text.
     */
    @Override
    public String toString() {
        return "ReportsResponse{" +
                "symptoms=" + symptoms +
                ", medications=" + medications +
                ", stress=" + stress +
                '}';
    }

    /**
     * It exposes its two decoded ints through the Stats interface, which lets a
     * StatsMedicDateValue hold it.
     */
    public class MedicationEfficiencyStats implements Serializable, Stats {
        public int count;
        public int efficiency;

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getEfficiency() {
            return efficiency;
        }

        @Override
        public String toString() {
            return "MedicationEfficiencyStats{" +
                    ", count=" + count +
                    ", efficiency=" + efficiency +
                    '}';
        }
    }

    /**
     * averageStress is a double, so a fractional average survives decoding, while countStress
     * holds a whole count.
     */
    public class StressStats implements Serializable {
        @SerializedName("average_stress")
        public double averageStress;
        @SerializedName("count_stress")
        public int countStress;

        @Override
        public String toString() {
            return "StressStats{" +
                    "averageStress=" + averageStress +
                    ", countStress=" + countStress +
                    '}';
        }
    }
}
