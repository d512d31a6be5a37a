/*
 * Writes a UserProfile into ObjectBox through a cursor that UserProfile_.__CURSOR_FACTORY creates
 * for each transaction. put first stores any unsaved ToOne targets. It then sends the values in a
 * fixed series of collect calls: four calls carry string pairs and four carry number pairs. The
 * first call opens the put and the last one closes it and returns the id. After that, put writes
 * the id and the store back into the entity and applies tag changes. Each value is paired with a
 * property id from UserProfile_, cached here when the class loads.
 */
package com.telrivel.common.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for {@link UserProfile}. Used internally by ObjectBox for data access. Unsaved
 * relation targets are put first, in the same transaction, so their ids can be written.
 */
public final class UserProfileCursor extends Cursor<UserProfile> {

    /**
     * Creates a UserProfileCursor bound to the given transaction and native cursor handle;
     * ObjectBox reaches it through UserProfile_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<UserProfile> {
        @Override
        public Cursor<UserProfile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserProfileCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Shares the UserProfile_ getter, which reads entity.getId().
     */
    private static final UserProfile_.UserProfileIdGetter ID_GETTER = UserProfile_.__ID_GETTER;

    /**
     * Property ids copied from UserProfile_ once. put pairs each value with its id, and uses 0
     * instead when the value is null.
     */
    private static final int __ID_locale = UserProfile_.locale.id;
    private static final int __ID_firstName = UserProfile_.firstName.id;
    private static final int __ID_lastName = UserProfile_.lastName.id;
    private static final int __ID_gender = UserProfile_.gender.id;
    private static final int __ID_email = UserProfile_.email.id;
    private static final int __ID_doctorId = UserProfile_.doctorId.id;
    private static final int __ID_dateOfBirth = UserProfile_.dateOfBirth.id;
    private static final int __ID_deletionDate = UserProfile_.deletionDate.id;
    private static final int __ID_avatarPath = UserProfile_.avatarPath.id;
    private static final int __ID_avatarBaseUrl = UserProfile_.avatarBaseUrl.id;
    private static final int __ID_defaultName = UserProfile_.defaultName.id;
    private static final int __ID_defaultImagePath = UserProfile_.defaultImagePath.id;
    private static final int __ID_defaultImageUrl = UserProfile_.defaultImageUrl.id;
    private static final int __ID_achievementsScore = UserProfile_.achievementsScore.id;
    private static final int __ID_likes = UserProfile_.likes.id;
    private static final int __ID_replies = UserProfile_.replies.id;
    private static final int __ID_nextAppointment = UserProfile_.nextAppointment.id;
    private static final int __ID_fcmToken = UserProfile_.fcmToken.id;
    private static final int __ID_notificationTime = UserProfile_.notificationTime.id;
    private static final int __ID_conditionId = UserProfile_.conditionId.id;
    private static final int __ID_pushType = UserProfile_.pushType.id;
    private static final int __ID_plateletGoal = UserProfile_.plateletGoal.id;
    private static final int __ID_allowEmails = UserProfile_.allowEmails.id;
    private static final int __ID_isReported = UserProfile_.isReported.id;
    private static final int __ID_doctorProfileId = UserProfile_.doctorProfileId.id;
    private static final int __ID_pendingDoctorId = UserProfile_.pendingDoctorId.id;
    private static final int __ID_userId = UserProfile_.userId.id;
    private static final int __ID_defaultAvatarId = UserProfile_.defaultAvatarId.id;
    private static final int __ID_pictureId = UserProfile_.pictureId.id;

    /**
     * Passing UserProfile_.__INSTANCE tells the base cursor which entity and properties this
     * cursor writes.
     */
    public UserProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserProfile_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the shared getter, so this returns whatever entity.getId() holds.
     */
    @Override
    public long getId(UserProfile entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box. A null value is written with property id 0, which the
     * collector skips.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UserProfile entity) {
        // Each ToOne is read once and kept in a local, so the same object later supplies its
        // target id to the relation collect call.
        ToOne<DoctorProfile> doctorProfile = entity.getDoctorProfile();
        if (doctorProfile != null && doctorProfile.internalRequiresPutTarget()) {
            try (Cursor<DoctorProfile> targetCursor = getRelationTargetCursor(DoctorProfile.class)) {
                doctorProfile.internalPutTarget(targetCursor);
            }
        }
        ToOne<PendingDoctorProfile> pendingDoctor = entity.getPendingDoctor();
        if (pendingDoctor != null && pendingDoctor.internalRequiresPutTarget()) {
            try (Cursor<PendingDoctorProfile> targetCursor = getRelationTargetCursor(PendingDoctorProfile.class)) {
                pendingDoctor.internalPutTarget(targetCursor);
            }
        }
        ToOne<User> user = entity.getUser();
        if (user != null && user.internalRequiresPutTarget()) {
            try (Cursor<User> targetCursor = getRelationTargetCursor(User.class)) {
                user.internalPutTarget(targetCursor);
            }
        }
        // defaultAvatar and picture both point at File, and each gets its own File cursor, opened
        // and closed around its own put.
        ToOne<File> defaultAvatar = entity.getDefaultAvatar();
        if (defaultAvatar != null && defaultAvatar.internalRequiresPutTarget()) {
            try (Cursor<File> targetCursor = getRelationTargetCursor(File.class)) {
                defaultAvatar.internalPutTarget(targetCursor);
            }
        }
        ToOne<File> picture = entity.getPicture();
        if (picture != null && picture.internalRequiresPutTarget()) {
            try (Cursor<File> targetCursor = getRelationTargetCursor(File.class)) {
                picture.internalPutTarget(targetCursor);
            }
        }

        // A null string gets property id 0, so its pair is dropped. Only this first call carries
        // PUT_FLAG_FIRST, so it has to stay the first collect of the put.
        String locale = entity.getLocale();
        int __id_locale = locale != null ? __ID_locale : 0;
        String firstName = entity.getFirstName();
        int __id_firstName = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int __id_lastName = lastName != null ? __ID_lastName : 0;
        String gender = entity.getGender();
        int __id_gender = gender != null ? __ID_gender : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_locale, locale,
                __id_firstName, firstName,
                __id_lastName, lastName,
                __id_gender, gender);

        String email = entity.getEmail();
        int __id_email = email != null ? __ID_email : 0;
        String dateOfBirth = entity.getDateOfBirth();
        int __id_dateOfBirth = dateOfBirth != null ? __ID_dateOfBirth : 0;
        String deletionDate = entity.getDeletionDate();
        int __id_deletionDate = deletionDate != null ? __ID_deletionDate : 0;
        String avatarPath = entity.getAvatarPath();
        int __id_avatarPath = avatarPath != null ? __ID_avatarPath : 0;
        // A flag of 0 continues the put that the first call opened.
        collect400000(cursor, 0, 0,
                __id_email, email,
                __id_dateOfBirth, dateOfBirth,
                __id_deletionDate, deletionDate,
                __id_avatarPath, avatarPath);

        String avatarBaseUrl = entity.getAvatarBaseUrl();
        int __id_avatarBaseUrl = avatarBaseUrl != null ? __ID_avatarBaseUrl : 0;
        String defaultName = entity.getDefaultName();
        int __id_defaultName = defaultName != null ? __ID_defaultName : 0;
        String defaultImagePath = entity.getDefaultImagePath();
        int __id_defaultImagePath = defaultImagePath != null ? __ID_defaultImagePath : 0;
        String defaultImageUrl = entity.getDefaultImageUrl();
        int __id_defaultImageUrl = defaultImageUrl != null ? __ID_defaultImageUrl : 0;
        collect400000(cursor, 0, 0,
                __id_avatarBaseUrl, avatarBaseUrl,
                __id_defaultName, defaultName,
                __id_defaultImagePath, defaultImagePath,
                __id_defaultImageUrl, defaultImageUrl);

        String nextAppointment = entity.getNextAppointment();
        int __id_nextAppointment = nextAppointment != null ? __ID_nextAppointment : 0;
        String fcmToken = entity.getFcmToken();
        int __id_fcmToken = fcmToken != null ? __ID_fcmToken : 0;
        String notificationTime = entity.getNotificationTime();
        int __id_notificationTime = notificationTime != null ? __ID_notificationTime : 0;
        String pushType = entity.getPushType();
        int __id_pushType = pushType != null ? __ID_pushType : 0;
        collect400000(cursor, 0, 0,
                __id_nextAppointment, nextAppointment,
                __id_fcmToken, fcmToken,
                __id_notificationTime, notificationTime,
                __id_pushType, pushType);

        // doctorId and achievementsScore are boxed and may be null. Picking the value by testing
        // the id avoids unboxing a null. For example, a null doctorId sends the pair (0, 0), while
        // 42 sends (__ID_doctorId, 42). likes and replies are primitives, so they are always
        // written with their real ids.
        Long doctorId = entity.getDoctorId();
        int __id_doctorId = doctorId != null ? __ID_doctorId : 0;
        Integer achievementsScore = entity.getAchievementsScore();
        int __id_achievementsScore = achievementsScore != null ? __ID_achievementsScore : 0;
        collect004000(cursor, 0, 0,
                __id_doctorId, __id_doctorId != 0 ? doctorId : 0,
                __id_achievementsScore, __id_achievementsScore != 0 ? achievementsScore : 0,
                __ID_likes, entity.getLikes(),
                __ID_replies, entity.getReplies());

        Long plateletGoal = entity.getPlateletGoal();
        int __id_plateletGoal = plateletGoal != null ? __ID_plateletGoal : 0;
        Integer allowEmails = entity.getAllowEmails();
        int __id_allowEmails = allowEmails != null ? __ID_allowEmails : 0;
        // conditionId is a primitive and is always written. isReported is stored as 1 for true and
        // 0 for false.
        collect004000(cursor, 0, 0,
                __ID_conditionId, entity.getConditionId(),
                __id_plateletGoal, __id_plateletGoal != 0 ? plateletGoal : 0,
                __id_allowEmails, __id_allowEmails != 0 ? allowEmails : 0,
                __ID_isReported, entity.isReported() ? 1 : 0);

        // These target ids are read after the relation puts above, so a target that was saved just
        // now already has its id. A null ToOne writes 0.
        collect004000(cursor, 0, 0,
                __ID_doctorProfileId, doctorProfile != null ? doctorProfile.getTargetId() : 0,
                __ID_pendingDoctorId, pendingDoctor != null ? pendingDoctor.getTargetId() : 0,
                __ID_userId, user != null ? user.getTargetId() : 0,
                __ID_defaultAvatarId, defaultAvatar != null ? defaultAvatar.getTargetId() : 0);

        // Only this last call passes the entity id and PUT_FLAG_COMPLETE, and it returns the id
        // the store used. The three (0, 0) pairs fill the slots the call needs but pictureId does
        // not use.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_pictureId, picture != null ? picture.getTargetId() : 0,
                0, 0,
                0, 0,
                0, 0);

        // Writing the assigned id back makes the next put of this object an update.
        entity.setId(__assignedId);
        // Gives the entity the store, so its relations can load their targets later.
        entity.__boxStore = boxStoreForEntities;

        // Applies added or removed tags when tags is still the ToMany; a plain list set by Gson
        // is left alone.
        checkApplyToManyToDb(entity.getTags(), Tag.class);
        return __assignedId;
    }
}
