/*
 * Writes User objects into ObjectBox. put sends the four strings in a first collect call and
 * createdAt in a completing call, then writes the assigned ID back to the entity. The two calls
 * must run in that order so that they form a single record.
 */
package com.telrivel.common.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserCursor extends Cursor<User> {

    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }

    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    /**
     * These property IDs are cached from User_, and each must match its Property there.
     */
    private static final int __ID_username = User_.username.id;
    private static final int __ID_email = User_.email.id;
    private static final int __ID_oauthClient = User_.oauthClient.id;
    private static final int __ID_oauthClientId = User_.oauthClientId.id;
    private static final int __ID_createdAt = User_.createdAt.id;

    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(User entity) {
        String username = entity.getUsername();
        // A null string gets property ID 0, which leaves that slot out of the record.
        int __id1 = username != null ? __ID_username : 0;
        String email = entity.getEmail();
        int __id2 = email != null ? __ID_email : 0;
        String oauthClient = entity.getOauthClient();
        int __id3 = oauthClient != null ? __ID_oauthClient : 0;
        String oauthClientId = entity.getOauthClientId();
        int __id4 = oauthClientId != null ? __ID_oauthClientId : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, username,
                __id2, email,
                __id3, oauthClient,
                __id4, oauthClientId);

        // createdAt is a boxed Integer, so it can be null, and in that case it is left out.
        Integer createdAt = entity.getCreatedAt();
        int __id5 = createdAt != null ? __ID_createdAt : 0;

        // createdAt is unboxed only when __id5 is nonzero, which avoids a NullPointerException
        // when it is null. The other three long slots are unused.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, __id5 != 0 ? createdAt : 0,
                0, 0,
                0, 0,
                0, 0);
        // Storing the ID on the entity lets a later put of the same object update it instead of
        // inserting it again.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
