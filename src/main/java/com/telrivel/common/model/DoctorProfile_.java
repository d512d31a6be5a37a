/*
 * Describes the DoctorProfile entity to the object store: its names, entity id 3, fifteen
 * properties with their ordinals and model ids, the cursor factory and how to read an object's id.
 * MyObjectBox registers __INSTANCE with the store builder, and DoctorProfileCursor reads its
 * property ids from here when it writes.
 */
package com.telrivel.common.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes DoctorProfile to ObjectBox: its names, entity id, properties, cursor factory and id access.
 */
public final class DoctorProfile_ implements EntityInfo<DoctorProfile> {

    public static final String __DB_NAME = "DoctorProfile";

    /**
     * Must equal the entity id given to DoctorProfile in MyObjectBox.buildEntityDoctorProfile.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "DoctorProfile";

    public static final Class<DoctorProfile> __ENTITY_CLASS = DoctorProfile.class;

    /**
     * One shared factory, from which the store obtains a DoctorProfileCursor whenever it needs
     * one.
     */
    public static final CursorFactory<DoctorProfile> __CURSOR_FACTORY = new DoctorProfileCursor.Factory();

    static final DoctorProfileIdGetter __ID_GETTER = new DoctorProfileIdGetter();

    /**
     * This must stay above the Property fields, which read it during static initialisation.
     */
    public static final DoctorProfile_ __INSTANCE = new DoctorProfile_();

    /**
     * The arguments are the ordinal, which is the position in __ALL_PROPERTIES, and the model
     * property id, here 0 and 1; the trailing true marks the id property. The type is the boxed
     * Long because DoctorProfile keeps a nullable id.
     */
    public static final Property<DoctorProfile> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    /**
     * Each ordinal is one below its model id, so userId is ordinal 1 and model id 2, as in
     * MyObjectBox; the cursor writes with the model id.
     */
    public static final Property<DoctorProfile> userId = new Property<>(__INSTANCE, 1, 2, Long.class, "userId");
    public static final Property<DoctorProfile> firstName = new Property<>(__INSTANCE, 2, 3, String.class, "firstName");
    public static final Property<DoctorProfile> lastName = new Property<>(__INSTANCE, 3, 4, String.class, "lastName");
    public static final Property<DoctorProfile> photoPath = new Property<>(__INSTANCE, 4, 5, String.class, "photoPath");
    public static final Property<DoctorProfile> photoBaseUrl = new Property<>(__INSTANCE, 5, 6, String.class, "photoBaseUrl");
    public static final Property<DoctorProfile> officePhone = new Property<>(__INSTANCE, 6, 7, String.class, "officePhone");
    public static final Property<DoctorProfile> officeEmail = new Property<>(__INSTANCE, 7, 8, String.class, "officeEmail");
    public static final Property<DoctorProfile> officeAddress = new Property<>(__INSTANCE, 8, 9, String.class, "officeAddress");
    public static final Property<DoctorProfile> officeCity = new Property<>(__INSTANCE, 9, 10, String.class, "officeCity");
    public static final Property<DoctorProfile> officeState = new Property<>(__INSTANCE, 10, 11, String.class, "officeState");
    public static final Property<DoctorProfile> officeZip = new Property<>(__INSTANCE, 11, 12, String.class, "officeZip");
    public static final Property<DoctorProfile> accessCode = new Property<>(__INSTANCE, 12, 13, String.class, "accessCode");
    public static final Property<DoctorProfile> portalUrl = new Property<>(__INSTANCE, 13, 14, String.class, "portalUrl");
    public static final Property<DoctorProfile> myChartLink = new Property<>(__INSTANCE, 14, 15, String.class, "myChartLink");

    /**
     * Listed in ordinal order, so the entry at index n is the property with ordinal n.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DoctorProfile>[] __ALL_PROPERTIES = new Property[]{
        id,
        userId,
        firstName,
        lastName,
        photoPath,
        photoBaseUrl,
        officePhone,
        officeEmail,
        officeAddress,
        officeCity,
        officeState,
        officeZip,
        accessCode,
        portalUrl,
        myChartLink
    };

    public static final Property<DoctorProfile> __ID_PROPERTY = id;

    /**
     * The overrides hand out the static fields above, so every call returns the same objects.
     */
    @Override
    public Class<DoctorProfile> getEntityClass() {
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
    public Property<DoctorProfile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DoctorProfile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<DoctorProfile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DoctorProfile> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * A null id belongs to an object not yet put; it maps to 0, which the store reads as new.
     */
    static final class DoctorProfileIdGetter implements IdGetter<DoctorProfile> {
        @Override
        public long getId(DoctorProfile object) {
            // Unboxes only after the null check, so a profile that was never put does not throw.
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
