/*
 * Writes Medication objects into the store. The store gets a cursor from the nested factory and
 * calls put, which sends the non-null values in batches. The first batch holds the four texts, the
 * next created_by with empty slots, then medicationId, createdAt, updatedAt and status, and last
 * preventive, mine, count and efficiency together with the id. Only that last call carries
 * PUT_FLAG_COMPLETE and returns the id the store used, which is written back. Property ids come
 * from Medication_, which must agree with MyObjectBox.
 */
package com.telrivel.common.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link Medication}. Used internally by ObjectBox for data access.
 */
public final class MedicationCursor extends Cursor<Medication> {

    /**
     * Stateless; each call wraps the given transaction and native cursor handle in a new cursor.
     */
    static final class Factory implements CursorFactory<Medication> {
        @Override
        public Cursor<Medication> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MedicationCursor(tx, cursor, boxStore);
        }
    }

    private static final Medication_.MedicationIdGetter ID_GETTER = Medication_.__ID_GETTER;

    /**
     * Model property ids read from Medication_ at class load, such as name 3 and mine 12; put
     * writes each value under them.
     */
    private static final int __ID_medicationId = Medication_.medicationId.id;
    private static final int __ID_name = Medication_.name.id;
    private static final int __ID_activeComponent = Medication_.activeComponent.id;
    private static final int __ID_synonyms = Medication_.synonyms.id;
    private static final int __ID_description = Medication_.description.id;
    private static final int __ID_createdAt = Medication_.createdAt.id;
    private static final int __ID_updatedAt = Medication_.updatedAt.id;
    private static final int __ID_status = Medication_.status.id;
    private static final int __ID_created_by = Medication_.created_by.id;
    private static final int __ID_preventive = Medication_.preventive.id;
    private static final int __ID_mine = Medication_.mine.id;
    private static final int __ID_count = Medication_.count.id;
    private static final int __ID_efficiency = Medication_.efficiency.id;

    public MedicationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Medication_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Medication entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box. A null value is written with property id 0, which the
     * collector skips.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Medication entity) {
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String activeComponent = entity.getActiveComponent();
        int __id_activeComponent = activeComponent != null ? __ID_activeComponent : 0;
        String synonyms = entity.getSynonyms();
        int __id_synonyms = synonyms != null ? __ID_synonyms : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        // PUT_FLAG_FIRST opens the put; the key is 0 here because the id is only sent with the
        // closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name,
                __id_activeComponent, activeComponent,
                __id_synonyms, synonyms,
                __id_description, description);

        String created_by = entity.getCreated_by();
        int __id_created_by = created_by != null ? __ID_created_by : 0;
        collect400000(cursor, 0, 0,
                __id_created_by, created_by,
                0, null,
                0, null,
                0, null);

        Long medicationId = entity.getMedicationId();
        int __id_medicationId = medicationId != null ? __ID_medicationId : 0;
        Integer createdAt = entity.getCreatedAt();
        int __id_createdAt = createdAt != null ? __ID_createdAt : 0;
        Integer updatedAt = entity.getUpdatedAt();
        int __id_updatedAt = updatedAt != null ? __ID_updatedAt : 0;
        Integer status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        // Integer and Long values share the long batch: an Integer such as createdAt is widened to
        // long. Each ternary unboxes only when the value was non-null, so a null sends 0 under
        // property id 0.
        collect004000(cursor, 0, 0,
                __id_medicationId, __id_medicationId != 0 ? medicationId : 0,
                __id_createdAt, __id_createdAt != 0 ? createdAt : 0,
                __id_updatedAt, __id_updatedAt != 0 ? updatedAt : 0,
                __id_status, __id_status != 0 ? status : 0);

        Integer preventive = entity.getPreventive();
        int __id_preventive = preventive != null ? __ID_preventive : 0;
        Integer count = entity.getCount();
        int __id_count = count != null ? __ID_count : 0;
        Integer efficiency = entity.getEfficiency();
        int __id_efficiency = efficiency != null ? __ID_efficiency : 0;
        // mine is a primitive boolean, so it is always written under its own id as 1 or 0 and
        // never skipped. entity.getId() is 0 for a medication not yet stored, which asks the store
        // for a new id, while a medication put with id 15 keeps 15.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id_preventive, __id_preventive != 0 ? preventive : 0,
                __ID_mine, entity.getMine() ? 1 : 0,
                __id_count, __id_count != 0 ? count : 0,
                __id_efficiency, __id_efficiency != 0 ? efficiency : 0);

        // Writing the assigned id back makes the next put of this object an update.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
