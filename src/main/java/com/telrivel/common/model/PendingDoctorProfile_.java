/*
 * Describes the PendingDoctorProfile entity to ObjectBox: its entity ID and name, its twelve
 * properties with their types and property IDs, which property is the ID, and how to get a cursor
 * and an ID. PendingDoctorProfileCursor reads its property IDs and ID getter from here, and the
 * interface methods return these same static values. Static fields initialize in declaration
 * order, so __INSTANCE must be created before the Property fields that reference it.
 */
package com.telrivel.common.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PendingDoctorProfile_ implements EntityInfo<PendingDoctorProfile> {

    public static final String __DB_NAME = "PendingDoctorProfile";

    /**
     * Must equal the value that getEntityId returns. Both are literals, so changing one means
     * changing the other.
     */
    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "PendingDoctorProfile";

    public static final Class<PendingDoctorProfile> __ENTITY_CLASS = PendingDoctorProfile.class;

    public static final CursorFactory<PendingDoctorProfile> __CURSOR_FACTORY = new PendingDoctorProfileCursor.Factory();

    static final PendingDoctorProfileIdGetter __ID_GETTER = new PendingDoctorProfileIdGetter();

    public static final PendingDoctorProfile_ __INSTANCE = new PendingDoctorProfile_();

    /**
     * The arguments are the ordinal, the property ID, the Java type and the name. The ordinal
     * matches the position in __ALL_PROPERTIES, and the property ID is the value the cursor passes
     * on each put. id is a Long, so it can be null, and it is flagged as the ID property stored
     * under the database name id.
     */
    public static final Property<PendingDoctorProfile> id = new Property<>(PendingDoctorProfile_.__INSTANCE, 0, 1, Long.class, "id", true, "id");
    /**
     * patientId is a primitive long, so the cursor always writes it. By contrast, doctorCodeId
     * below is a Long and is left out when it is null.
     */
    public static final Property<PendingDoctorProfile> patientId = new Property<>(PendingDoctorProfile_.__INSTANCE, 1, 2, long.class, "patientId");
    public static final Property<PendingDoctorProfile> name = new Property<>(PendingDoctorProfile_.__INSTANCE, 2, 3, String.class, "name");
    public static final Property<PendingDoctorProfile> phone = new Property<>(PendingDoctorProfile_.__INSTANCE, 3, 4, String.class, "phone");
    public static final Property<PendingDoctorProfile> email = new Property<>(PendingDoctorProfile_.__INSTANCE, 4, 5, String.class, "email");
    public static final Property<PendingDoctorProfile> address = new Property<>(PendingDoctorProfile_.__INSTANCE, 5, 6, String.class, "address");
    public static final Property<PendingDoctorProfile> city = new Property<>(PendingDoctorProfile_.__INSTANCE, 6, 7, String.class, "city");
    /**
     * createdAt, updatedAt and status are primitive ints, so they always hold a value and are
     * always written.
     */
    public static final Property<PendingDoctorProfile> createdAt = new Property<>(PendingDoctorProfile_.__INSTANCE, 7, 8, int.class, "createdAt");
    public static final Property<PendingDoctorProfile> updatedAt = new Property<>(PendingDoctorProfile_.__INSTANCE, 8, 9, int.class, "updatedAt");
    public static final Property<PendingDoctorProfile> type = new Property<>(PendingDoctorProfile_.__INSTANCE, 9, 10, String.class, "type");
    public static final Property<PendingDoctorProfile> status = new Property<>(PendingDoctorProfile_.__INSTANCE, 10, 11, int.class, "status");
    public static final Property<PendingDoctorProfile> doctorCodeId = new Property<>(PendingDoctorProfile_.__INSTANCE, 11, 12, Long.class, "doctorCodeId");

    /**
     * The order follows ordinals 0 to 11, so a new property must be added here at the position of
     * its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PendingDoctorProfile>[] __ALL_PROPERTIES = new Property[]{
        id,
        patientId,
        name,
        phone,
        email,
        address,
        city,
        createdAt,
        updatedAt,
        type,
        status,
        doctorCodeId
    };

    public static final Property<PendingDoctorProfile> __ID_PROPERTY = id;

    @Override
    public Class<PendingDoctorProfile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 7;
    }

    @Override
    public String getEntityName() {
        return "PendingDoctorProfile";
    }

    @Override
    public Property<PendingDoctorProfile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PendingDoctorProfile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Returns the same literal as __DB_NAME and getEntityName.
        return "PendingDoctorProfile";
    }

    @Override
    public CursorFactory<PendingDoctorProfile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PendingDoctorProfile> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Maps a null ID to 0, the value ObjectBox uses for an object that has not been stored yet.
     */
    static final class PendingDoctorProfileIdGetter implements IdGetter<PendingDoctorProfile> {
        @Override
        public long getId(PendingDoctorProfile object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
