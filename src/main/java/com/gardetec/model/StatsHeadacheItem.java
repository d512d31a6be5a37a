/*
 * Pairs a string key with headache statistics so that items can be sorted by key.
 */
package com.gardetec.model;

import com.gardetec.network.enteties.StatsChart;

public class StatsHeadacheItem implements Comparable<StatsHeadacheItem> {

    public String key;
    public StatsChart.HeadacheStats headacheStats;

    public StatsHeadacheItem(String key, StatsChart.HeadacheStats headacheStats) {
        this.key = key;
        this.headacheStats = headacheStats;
    }

    @Override
    public int compareTo(StatsHeadacheItem item) {
        return key != null && item.key != null ? key.compareTo(item.key) : 0;
    }

    @Override
    public String toString() {
        return "StatsHeadacheItem{" +
                "key='" + key + '\'' +
                '}';
    }
}
