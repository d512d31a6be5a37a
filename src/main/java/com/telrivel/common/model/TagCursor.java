/*
 * Writes Tag objects into ObjectBox, including their to-one link to a UserProfile. put first
 * stores a linked UserProfile that still needs saving, then writes the tag's name and the target's
 * ID in a single collect call. Finally it attaches the store to the tag.
 */
package com.telrivel.common.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for {@link Tag}. Used internally by ObjectBox for data access.
 */
public final class TagCursor extends Cursor<Tag> {
    private static final int __ID_userProfileId = Tag_.userProfileId.id;

    static final class Factory implements CursorFactory<Tag> {
        @Override
        public Cursor<Tag> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TagCursor(tx, cursor, boxStore);
        }
    }

    private static final Tag_.TagIdGetter ID_GETTER = Tag_.__ID_GETTER;

    private static final int __ID_name = Tag_.name.id;

    public TagCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Tag_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Tag entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Tag entity) {
        ToOne<UserProfile> userProfile = entity.getUserProfile();
        // A target that still needs putting may have no ID yet. Putting it first through a cursor
        // for UserProfile gives it one, so getTargetId below returns a real ID rather than 0. The
        // try-with-resources closes that cursor straight away.
        if (userProfile != null && userProfile.internalRequiresPutTarget()) {
            try (Cursor targetCursor = getRelationTargetCursor(UserProfile.class)) {
                userProfile.internalPutTarget(targetCursor);
            }
        }

        String name = entity.getName();
        int __id1 = name != null ? __ID_name : 0;

        // A single call carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE, because one string and
        // one link ID fit in one call. An entity ID of 0 gets a new ID assigned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, name, 0, null, 0, null, 0, null,
                __ID_userProfileId, entity.getUserProfile().getTargetId(),
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        // Gives the stored tag a reference to the store that backs its entities.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Tag entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
