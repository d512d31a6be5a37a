/*
 * Gson target for a statistics reply that holds headache, trigger, medication and stress figures,
 * each keyed by string, plus a summary object. The nested types are inner classes that hold the
 * per-key values. The unannotated fields of HeadacheStats and of the outer class use Java names
 * that already match snake_case keys. aStats implements Stats, so code that takes any Stats can
 * read its count and efficiency without knowing this type.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;
import com.telrivel.common.model.statsreport.Stats;

import java.util.List;
import java.util.Map;

public class AllStatsResponse {

    public Map<String,HeadacheStats> headaches;

    /**
     * Two levels of lookup: an outer key leads to an inner map, and each inner key leads to one
     * aStats.
     */
    public Map<String,Map<String,aStats>> triggers;

    /**
     * Shaped like triggers but wrapped in a list, so each list element is its own outer map of
     * inner maps.
     */
    public List<Map<String,Map<String,aStats>>> medications;

    public StatisticSummaryResponse summary;

    public Map<String,StressStats> stress;

    public class HeadacheStats{
        public String date;
        public long duration;
        public long sum_duration;
        public double aura_duration;
        public int aura;
        public int severity_score;
        public int has_note;
        public int max_severity;
        public int count_headache;

        @Override
        public String toString() {
            return "HeadacheStats{" +
                    "date='" + date + '\'' +
                    ", duration=" + duration +
                    ", sum_duration=" + sum_duration +
                    ", aura_duration=" + aura_duration +
                    ", aura=" + aura +
                    ", severity_score=" + severity_score +
                    ", has_note=" + has_note +
                    ", max_severity=" + max_severity +
                    ", count_headache=" + count_headache +
                    '}';
        }
    }

    /**
     * Field a is carried along but is not reachable through Stats, whose two getters return count
     * and efficiency unchanged.
     */
    public class aStats implements Stats {
        public int a;
        public int count;
        public int efficiency;

        @Override
        public String toString() {
            return "aStats{" +
                    "a=" + a +
                    ", count=" + count +
                    ", efficiency=" + efficiency +
                    '}';
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getEfficiency() {
            return efficiency;
        }
    }

    /**
     * The annotations map average_stress and count_stress onto camelCase fields.
     */
    public class StressStats{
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

    @Override
    public String toString() {
        return "AllStatsResponse{" +
                "headaches=" + headaches +
                ", triggers=" + triggers +
                ", medications=" + medications +
                ", summary=" + summary +
                '}';
    }
}
