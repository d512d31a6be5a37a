/*
 * Writes PendingDoctorProfile objects into ObjectBox storage through a native cursor. The nested
 * Factory creates a cursor inside a transaction. put collects the entity's values over two calls
 * that together build one record, using property IDs cached from PendingDoctorProfile_. Both getId
 * and put treat a null ID as 0, which ObjectBox handles as an object not yet stored.
 */
package com.telrivel.common.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link PendingDoctorProfile}. Used internally by ObjectBox for data access.
 */
public final class PendingDoctorProfileCursor extends Cursor<PendingDoctorProfile> {
    /**
     * Property IDs are read once from the metadata class so that each put can pass plain ints.
     * They must match the IDs declared there.
     */
    private static final int __ID_patientId = PendingDoctorProfile_.patientId.id;

    static final class Factory implements CursorFactory<PendingDoctorProfile> {
        @Override
        public Cursor<PendingDoctorProfile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PendingDoctorProfileCursor(tx, cursor, boxStore);
        }
    }

    private static final PendingDoctorProfile_.PendingDoctorProfileIdGetter ID_GETTER = PendingDoctorProfile_.__ID_GETTER;

    private static final int __ID_name = PendingDoctorProfile_.name.id;
    private static final int __ID_phone = PendingDoctorProfile_.phone.id;
    private static final int __ID_email = PendingDoctorProfile_.email.id;
    private static final int __ID_address = PendingDoctorProfile_.address.id;
    private static final int __ID_city = PendingDoctorProfile_.city.id;
    private static final int __ID_createdAt = PendingDoctorProfile_.createdAt.id;
    private static final int __ID_updatedAt = PendingDoctorProfile_.updatedAt.id;
    private static final int __ID_type = PendingDoctorProfile_.type.id;
    private static final int __ID_status = PendingDoctorProfile_.status.id;
    private static final int __ID_doctorCodeId = PendingDoctorProfile_.doctorCodeId.id;

    public PendingDoctorProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PendingDoctorProfile_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PendingDoctorProfile entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(PendingDoctorProfile entity) {
        String name = entity.getName();
        // A property ID of 0 marks a slot as unused, so a null string is left out of the record
        // instead of being written. Each nullable value below follows the same pattern.
        int __id3 = name != null ? __ID_name : 0;
        String phone = entity.getPhone();
        int __id4 = phone != null ? __ID_phone : 0;
        String email = entity.getEmail();
        int __id5 = email != null ? __ID_email : 0;
        String address = entity.getAddress();
        int __id6 = address != null ? __ID_address : 0;

        // PUT_FLAG_FIRST opens the record with the four strings and no key. The later call with
        // PUT_FLAG_COMPLETE finishes it, so these two calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id3, name, __id4, phone, __id5, email, __id6, address);

        String city = entity.getCity();
        int __id7 = city != null ? __ID_city : 0;
        String type = entity.getType();
        int __id9 = type != null ? __ID_type : 0;
        Long doctorCodeId = entity.getDoctorCodeId();
        int __id12 = doctorCodeId != null ? __ID_doctorCodeId : 0;

        // The ID is boxed and can be null, and null is sent as key 0. A profile with a null ID is
        // therefore inserted and given a new ID, which is then written back below.
        Long id = entity.getId();

        // The third string slot and the byte-array slot are unused (0, null), as are the trailing
        // numeric slots. doctorCodeId is unboxed only when its property ID is nonzero, which keeps
        // a null Long from being unboxed. patientId, createdAt, updatedAt and status are always
        // written, even when they are zero.
        long __assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
                __id7, city, __id9, type, 0, null, 0, null,
                __ID_patientId, entity.getPatientId(),
                __id12, __id12 != 0 ? doctorCodeId : 0,
                __ID_createdAt, entity.getCreatedAt(),
                __ID_updatedAt, entity.getUpdatedAt(),
                __ID_status, entity.getStatus(),
                0, 0, 0, 0, 0, 0);
        // The assigned ID is stored back on the entity so that a later put of the same object
        // updates it rather than inserting it again.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
