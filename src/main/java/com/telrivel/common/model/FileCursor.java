package com.telrivel.common.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link File}. Used internally by ObjectBox for data access.
 */
public final class FileCursor extends Cursor<File> {

    static final class Factory implements CursorFactory<File> {
        @Override
        public Cursor<File> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FileCursor(tx, cursor, boxStore);
        }
    }

    private static final File_.FileIdGetter ID_GETTER = File_.__ID_GETTER;

    private static final int __ID_baseUrl = File_.baseUrl.id;
    private static final int __ID_path = File_.path.id;

    public FileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, File_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(File entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box. A null value is written with property id 0, which the
     * collector skips.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(File entity) {
        String baseUrl = entity.getBaseUrl();
        int __id_baseUrl = baseUrl != null ? __ID_baseUrl : 0;
        String path = entity.getPath();
        int __id_path = path != null ? __ID_path : 0;
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_baseUrl, baseUrl,
                __id_path, path,
                0, null,
                0, null);

        // Writing the assigned id back makes the next put of this object an update.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
