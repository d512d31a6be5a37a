/*
 * Describes the File entity to the object store: its names, entity id 4, the three properties id,
 * baseUrl and path, the cursor factory and id access. MyObjectBox registers __INSTANCE, and
 * FileCursor takes its property ids from here.
 */
package com.telrivel.common.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes File to ObjectBox: its names, entity id, properties, cursor factory and id access.
 */
public final class File_ implements EntityInfo<File> {

    public static final String __DB_NAME = "File";

    /**
     * Matches the entity id of File in MyObjectBox.buildEntityFile.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "File";

    public static final Class<File> __ENTITY_CLASS = File.class;

    public static final CursorFactory<File> __CURSOR_FACTORY = new FileCursor.Factory();

    static final FileIdGetter __ID_GETTER = new FileIdGetter();

    /**
     * This must stay above the Property fields, which read it during static initialisation.
     */
    public static final File_ __INSTANCE = new File_();

    /**
     * Ordinal 0, model id 1, flagged as the id; the primitive long type follows File's non-null
     * id, so there is no null case to map.
     */
    public static final Property<File> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<File> baseUrl = new Property<>(__INSTANCE, 1, 2, String.class, "baseUrl");
    public static final Property<File> path = new Property<>(__INSTANCE, 2, 3, String.class, "path");

    /**
     * In ordinal order: index 0 is id, 1 is baseUrl and 2 is path.
     */
    @SuppressWarnings("unchecked")
    public static final Property<File>[] __ALL_PROPERTIES = new Property[]{
        id,
        baseUrl,
        path
    };

    public static final Property<File> __ID_PROPERTY = id;

    @Override
    public Class<File> getEntityClass() {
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
    public Property<File>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<File> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<File> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<File> getIdGetter() {
        return __ID_GETTER;
    }

    static final class FileIdGetter implements IdGetter<File> {
        @Override
        public long getId(File object) {
            // The id is a primitive long, so it is returned as is; 0 means the object is not yet
            // stored.
            return object.getId();
        }
    }
}
