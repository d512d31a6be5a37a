/*
 * Holds one medication's count and efficiency entry for the medications list of
 * MedicationBatchRequest, which is sent as a JSON array.
 */
package com.telrivel.common.network.entity;

public class MedicationBatchEntity {
    public long medication_id;
    /**
     * The only constructor always overwrites these 0 defaults.
     */
    public int count = 0;
    public int efficiency = 0;

    public MedicationBatchEntity(long medication_id, int count, int efficiency) {
        this.medication_id = medication_id;
        this.count = count;
        this.efficiency = efficiency;
    }
}
