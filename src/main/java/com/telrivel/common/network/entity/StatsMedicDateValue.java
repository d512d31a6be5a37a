/*
 * Pairs a string key with a Stats value and orders the pairs by key.
 */
package com.telrivel.common.network.entity;

import com.telrivel.common.model.statsreport.MedicDateValue;
import com.telrivel.common.model.statsreport.Stats;

public class StatsMedicDateValue  implements Comparable<StatsMedicDateValue>, MedicDateValue {
    public String key;
    public Stats stats;

    public StatsMedicDateValue (String key, Stats stats) {
        this.key = key;
        this.stats = stats;
    }

    @Override
    public int compareTo(StatsMedicDateValue o) {
        // Keys compare as strings, so "10" sorts before "9". If either key is null the result is
        // 0, and that pair is treated as equal.
        return (getKey() != null && o.getKey() != null) ? getKey().compareTo(o.getKey()) : 0;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Stats getStats() {
        return stats;
    }
}
