package com.telrivel.common.model.statsreport;

/**
 * The stats of one medication on one date key.
 */
public interface MedicDateValue {
    String getKey();

    Stats getStats();
}
