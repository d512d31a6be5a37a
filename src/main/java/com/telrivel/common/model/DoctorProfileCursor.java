/*
 * Writes DoctorProfile objects into the store and reads their ids. The store gets a cursor from
 * the nested factory and calls put. Put hands the values over in fixed batches: three batches of
 * four strings, one batch holding the last string, then a closing call with the id and userId.
 * Property ids are read from DoctorProfile_, so they follow the ids declared in MyObjectBox.
 */
package com.telrivel.common.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link DoctorProfile}. Used internally by ObjectBox for data access.
 */
public final class DoctorProfileCursor extends Cursor<DoctorProfile> {

    /**
     * Holds no state; each call wraps the given transaction and native cursor handle in a new
     * cursor.
     */
    static final class Factory implements CursorFactory<DoctorProfile> {
        @Override
        public Cursor<DoctorProfile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DoctorProfileCursor(tx, cursor, boxStore);
        }
    }

    /**
     * getId reads ids through the same getter the store uses, where a null id reads as 0.
     */
    private static final DoctorProfile_.DoctorProfileIdGetter ID_GETTER = DoctorProfile_.__ID_GETTER;

    /**
     * Copied once at class load and passed beside each value in put, so they must equal the ids in
     * MyObjectBox.buildEntityDoctorProfile, such as userId 2 and myChartLink 15.
     */
    private static final int __ID_userId = DoctorProfile_.userId.id;
    private static final int __ID_firstName = DoctorProfile_.firstName.id;
    private static final int __ID_lastName = DoctorProfile_.lastName.id;
    private static final int __ID_photoPath = DoctorProfile_.photoPath.id;
    private static final int __ID_photoBaseUrl = DoctorProfile_.photoBaseUrl.id;
    private static final int __ID_officePhone = DoctorProfile_.officePhone.id;
    private static final int __ID_officeEmail = DoctorProfile_.officeEmail.id;
    private static final int __ID_officeAddress = DoctorProfile_.officeAddress.id;
    private static final int __ID_officeCity = DoctorProfile_.officeCity.id;
    private static final int __ID_officeState = DoctorProfile_.officeState.id;
    private static final int __ID_officeZip = DoctorProfile_.officeZip.id;
    private static final int __ID_accessCode = DoctorProfile_.accessCode.id;
    private static final int __ID_portalUrl = DoctorProfile_.portalUrl.id;
    private static final int __ID_myChartLink = DoctorProfile_.myChartLink.id;

    public DoctorProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DoctorProfile_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DoctorProfile entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box. A null value is written with property id 0, which the
     * collector skips.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(DoctorProfile entity) {
        // The first batch opens the put with PUT_FLAG_FIRST and key 0; only the closing call
        // carries the id, so the batches must keep this order.
        String firstName = entity.getFirstName();
        int __id_firstName = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int __id_lastName = lastName != null ? __ID_lastName : 0;
        String photoPath = entity.getPhotoPath();
        int __id_photoPath = photoPath != null ? __ID_photoPath : 0;
        String photoBaseUrl = entity.getPhotoBaseUrl();
        int __id_photoBaseUrl = photoBaseUrl != null ? __ID_photoBaseUrl : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_firstName, firstName,
                __id_lastName, lastName,
                __id_photoPath, photoPath,
                __id_photoBaseUrl, photoBaseUrl);

        String officePhone = entity.getOfficePhone();
        int __id_officePhone = officePhone != null ? __ID_officePhone : 0;
        String officeEmail = entity.getOfficeEmail();
        int __id_officeEmail = officeEmail != null ? __ID_officeEmail : 0;
        String officeAddress = entity.getOfficeAddress();
        int __id_officeAddress = officeAddress != null ? __ID_officeAddress : 0;
        String officeCity = entity.getOfficeCity();
        int __id_officeCity = officeCity != null ? __ID_officeCity : 0;
        // A middle batch sets neither flag, and its return value is dropped because only the
        // closing call yields the id.
        collect400000(cursor, 0, 0,
                __id_officePhone, officePhone,
                __id_officeEmail, officeEmail,
                __id_officeAddress, officeAddress,
                __id_officeCity, officeCity);

        String officeState = entity.getOfficeState();
        int __id_officeState = officeState != null ? __ID_officeState : 0;
        String officeZip = entity.getOfficeZip();
        int __id_officeZip = officeZip != null ? __ID_officeZip : 0;
        String accessCode = entity.getAccessCode();
        int __id_accessCode = accessCode != null ? __ID_accessCode : 0;
        String portalUrl = entity.getPortalUrl();
        int __id_portalUrl = portalUrl != null ? __ID_portalUrl : 0;
        collect400000(cursor, 0, 0,
                __id_officeState, officeState,
                __id_officeZip, officeZip,
                __id_accessCode, accessCode,
                __id_portalUrl, portalUrl);

        String myChartLink = entity.getMyChartLink();
        int __id_myChartLink = myChartLink != null ? __ID_myChartLink : 0;
        // The thirteenth string has no partners, so three empty slots of id 0 and null fill the
        // batch.
        collect400000(cursor, 0, 0,
                __id_myChartLink, myChartLink,
                0, null,
                0, null,
                0, null);

        // The ternary unboxes userId only when its property id is non-zero, so a null userId goes
        // out as an empty slot with value 0 instead of failing on unboxing.
        Long userId = entity.getUserId();
        int __id_userId = userId != null ? __ID_userId : 0;
        Long id = entity.getId();
        // A null id is sent as 0, which asks the store for a new one: a fresh profile with id null
        // and userId 42 is inserted and gets, say, id 7, and a later put with id 7 updates that
        // record.
        long __assignedId = collect004000(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
                __id_userId, __id_userId != 0 ? userId : 0,
                0, 0,
                0, 0,
                0, 0);

        // Writing the assigned id back makes the next put of this object an update.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
