/*
 * Gives ObjectBox the metadata it needs to store User: entity id 2, the name "User" for both
 * database and entity, six properties, a cursor factory and an id getter. All of it is built once
 * in static fields when the class loads, and each override returns one of those fields, so every
 * caller sees the same objects. The Property fields take __INSTANCE as their owner, which fixes
 * the order of the static fields.
 */
package com.telrivel.common.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes User to ObjectBox: its names, entity id, properties, cursor factory and id access.
 */
public final class User_ implements EntityInfo<User> {

    public static final String __DB_NAME = "User";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "User";

    public static final Class<User> __ENTITY_CLASS = User.class;

    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();

    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * This must stay above the Property fields, which read it during static initialisation.
     */
    public static final User_ __INSTANCE = new User_();

    /**
     * The arguments are ordinal, property id, type and name. Only id passes true with a database
     * name, which marks it as the id property that __ID_PROPERTY exposes.
     */
    public static final Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<User> username = new Property<>(__INSTANCE, 1, 2, String.class, "username");
    /**
     * A boxed Integer, unlike id's primitive long, so createdAt can hold null.
     */
    public static final Property<User> createdAt = new Property<>(__INSTANCE, 2, 3, Integer.class, "createdAt");
    public static final Property<User> email = new Property<>(__INSTANCE, 3, 4, String.class, "email");
    public static final Property<User> oauthClient = new Property<>(__INSTANCE, 4, 5, String.class, "oauthClient");
    public static final Property<User> oauthClientId = new Property<>(__INSTANCE, 5, 6, String.class, "oauthClientId");

    /**
     * The listed order matches the ordinals 0 to 5, so ordinal n sits at index n. The suppression
     * covers building a generic Property array from a raw one.
     */
    @SuppressWarnings("unchecked")
    public static final Property<User>[] __ALL_PROPERTIES = new Property[]{
        id,
        username,
        createdAt,
        email,
        oauthClient,
        oauthClientId
    };

    public static final Property<User> __ID_PROPERTY = id;

    @Override
    public Class<User> getEntityClass() {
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
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            // Reads the id through User.getId(). A null object ends in a NullPointerException.
            return object.getId();
        }
    }
}
