/*
 * StatsTriggerItem groups one trigger key with its statistics over time as a StatsReport. The
 * constructor turns a map of key to AllStatsResponse.aStats into StatsMedicDateValue entries and
 * sorts them. Items are ordered among themselves by key.
 */
package com.gardetec.model.statsreport;

import com.telrivel.common.model.statsreport.MedicDateValue;
import com.telrivel.common.model.statsreport.StatsReport;
import com.telrivel.common.network.entity.StatsMedicDateValue;
import com.gardetec.network.enteties.AllStatsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StatsTriggerItem implements Comparable<StatsTriggerItem>, StatsReport {

    public String key;
    public List<StatsMedicDateValue> triggerDateValueList;

    /**
     * Each map entry becomes one StatsMedicDateValue built from the entry's key and stats. An
     * empty map gives an empty list. The list is sorted by the natural ordering of
     * StatsMedicDateValue, so input order does not matter.
     */
    public StatsTriggerItem(String key, Map<String, AllStatsResponse.aStats> statsMap) {
        this.key = key;
        triggerDateValueList = new ArrayList<>();

        for (Map.Entry<String, AllStatsResponse.aStats> entry : statsMap.entrySet()) {
            triggerDateValueList.add(new StatsMedicDateValue(entry.getKey(), entry.getValue()));
        }
        Collections.sort(triggerDateValueList);
    }

    @Override
    public int compareTo(StatsTriggerItem another) {
        // If either key is null the result is 0, so a keyless item ties with every other item.
        if (key != null && another.key != null) {
            return key.compareTo(another.key);
        } else {
            return 0;
        }
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public List<? extends MedicDateValue> getValueList() {
        // This returns the internal list itself, so changes made by callers change this item's
        // data.
        return triggerDateValueList;
    }
}
