/*
 * Pairs a string key with stress statistics and sorts by key, using String.compareTo, or 0 when
 * either key is null.
 */
package com.gardetec.model;

import com.gardetec.network.enteties.AllStatsResponse;

public class StatsStressItem implements Comparable<StatsStressItem> {

    public String key;
    public AllStatsResponse.StressStats stressStats;

    public StatsStressItem(String key, AllStatsResponse.StressStats stressStats) {
        this.key = key;
        this.stressStats = stressStats;
    }

    @Override
    public int compareTo(StatsStressItem item) {
        return key != null && item.key != null ? key.compareTo(item.key) : 0;
    }
}
