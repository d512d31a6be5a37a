/*
 * Describes the Tag entity to ObjectBox: its three properties, the ID property, the cursor
 * factory, the ID getter, and the RelationInfo for its to-one link to UserProfile. TagCursor reads
 * its property IDs and ID getter from here. The relation names userProfileId as the property that
 * holds the target's ID, and it reaches a tag's ToOne through a getter.
 */
package com.telrivel.common.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class Tag_ implements EntityInfo<Tag> {

    public static final String __DB_NAME = "Tag";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "Tag";

    public static final Class<Tag> __ENTITY_CLASS = Tag.class;

    public static final CursorFactory<Tag> __CURSOR_FACTORY = new TagCursor.Factory();

    static final TagIdGetter __ID_GETTER = new TagIdGetter();

    public static final Tag_ __INSTANCE = new Tag_();

    /**
     * id is a primitive long, so the ID getter below needs no null check.
     */
    public static final Property<Tag> id = new Property<>(Tag_.__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Tag> name = new Property<>(Tag_.__INSTANCE, 1, 2, String.class, "name");
    /**
     * This property has ordinal 2 but property ID 4. Ordinals follow positions in the array, while
     * property IDs do not have to be consecutive.
     */
    public static final Property<Tag> userProfileId = new Property<>(Tag_.__INSTANCE, 2, 4, long.class, "userProfileId", true);

    @SuppressWarnings("unchecked")
    public static final Property<Tag>[] __ALL_PROPERTIES = new Property[]{
        id,
        name,
        userProfileId
    };

    public static final Property<Tag> __ID_PROPERTY = id;

    /**
     * Links Tag_ to UserProfile_ through userProfileId. The anonymous getter returns a tag's ToOne
     * when the relation needs it.
     */
    public static final RelationInfo<Tag, UserProfile> userProfile = new RelationInfo<>(Tag_.__INSTANCE,
        UserProfile_.__INSTANCE, userProfileId, new ToOneGetter<Tag, UserProfile>() {
            @Override
            public ToOne<UserProfile> getToOne(Tag entity) {
                return entity.getUserProfile();
            }
        });

    @Override
    public Class<Tag> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID. Both are literals, so they must change together.
        return 6;
    }

    @Override
    public String getEntityName() {
        return "Tag";
    }

    @Override
    public Property<Tag>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Tag> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "Tag";
    }

    @Override
    public CursorFactory<Tag> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Tag> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the primitive ID directly. A value of 0 means the tag has not been put yet.
     */
    static final class TagIdGetter implements IdGetter<Tag> {
        @Override
        public long getId(Tag object) {
            return object.getId();
        }
    }
}
