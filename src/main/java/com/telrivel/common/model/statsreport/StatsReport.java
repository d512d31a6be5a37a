package com.telrivel.common.model.statsreport;

import java.util.List;

/**
 * A report row: its key and the dated values under it.
 */
public interface StatsReport {
    String getKey();

    <T extends MedicDateValue> List<T> getValueList();
}
