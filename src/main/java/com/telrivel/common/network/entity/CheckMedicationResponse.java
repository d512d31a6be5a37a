/*
 * Gson target for a checked medication record. Its snake_case field names serve directly as JSON
 * keys.
 */
package com.telrivel.common.network.entity;

public class CheckMedicationResponse {
    public long id;
    public long patient_id;
    public long medication_id;
    public int created_at;
    public int updated_at;
}
