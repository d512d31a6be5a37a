/*
 * Describes the Medication entity to the object store: its names, entity id 5, fourteen properties
 * with ordinals and model ids, the cursor factory and id access. MyObjectBox registers __INSTANCE
 * with the builder, and MedicationCursor writes under the ids of these properties. The overrides
 * return the static fields, so callers share the same objects.
 */
package com.telrivel.common.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes Medication to ObjectBox: its names, entity id, properties, cursor factory and id access.
 */
public final class Medication_ implements EntityInfo<Medication> {

    public static final String __DB_NAME = "Medication";

    /**
     * The same entity id as in MyObjectBox.buildEntityMedication.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "Medication";

    public static final Class<Medication> __ENTITY_CLASS = Medication.class;

    public static final CursorFactory<Medication> __CURSOR_FACTORY = new MedicationCursor.Factory();

    static final MedicationIdGetter __ID_GETTER = new MedicationIdGetter();

    /**
     * This must stay above the Property fields, which read it during static initialisation.
     */
    public static final Medication_ __INSTANCE = new Medication_();

    /**
     * Ordinal 0, model id 1, marked as the id; its primitive long type matches the non-null id of
     * Medication, which the caller may also set.
     */
    public static final Property<Medication> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Medication> medicationId = new Property<>(__INSTANCE, 1, 2, Long.class, "medicationId");
    public static final Property<Medication> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<Medication> activeComponent = new Property<>(__INSTANCE, 3, 4, String.class, "activeComponent");
    public static final Property<Medication> synonyms = new Property<>(__INSTANCE, 4, 5, String.class, "synonyms");
    public static final Property<Medication> description = new Property<>(__INSTANCE, 5, 6, String.class, "description");
    /**
     * The boxed Integer and Long types mark values that may be null; MyObjectBox gives these
     * properties NON_PRIMITIVE_TYPE.
     */
    public static final Property<Medication> createdAt = new Property<>(__INSTANCE, 6, 7, Integer.class, "createdAt");
    public static final Property<Medication> updatedAt = new Property<>(__INSTANCE, 7, 8, Integer.class, "updatedAt");
    public static final Property<Medication> status = new Property<>(__INSTANCE, 8, 9, Integer.class, "status");
    public static final Property<Medication> created_by = new Property<>(__INSTANCE, 9, 10, String.class, "created_by");
    public static final Property<Medication> preventive = new Property<>(__INSTANCE, 10, 11, Integer.class, "preventive");
    /**
     * boolean.class is a primitive: in MyObjectBox this property is NOT_NULL, and the cursor
     * writes it on every put.
     */
    public static final Property<Medication> mine = new Property<>(__INSTANCE, 11, 12, boolean.class, "mine");
    public static final Property<Medication> count = new Property<>(__INSTANCE, 12, 13, Integer.class, "count");
    public static final Property<Medication> efficiency = new Property<>(__INSTANCE, 13, 14, Integer.class, "efficiency");

    /**
     * In ordinal order, so index n holds ordinal n; for example, index 11 is mine.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Medication>[] __ALL_PROPERTIES = new Property[]{
        id,
        medicationId,
        name,
        activeComponent,
        synonyms,
        description,
        createdAt,
        updatedAt,
        status,
        created_by,
        preventive,
        mine,
        count,
        efficiency
    };

    /**
     * The same Property as id, handed out by getIdProperty.
     */
    public static final Property<Medication> __ID_PROPERTY = id;

    @Override
    public Class<Medication> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<Medication>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Medication> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<Medication> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Medication> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returned by getIdGetter and held by MedicationCursor.
     */
    static final class MedicationIdGetter implements IdGetter<Medication> {
        @Override
        public long getId(Medication object) {
            // No null check is needed; a returned 0 marks a medication the store has not yet
            // stored.
            return object.getId();
        }
    }
}
