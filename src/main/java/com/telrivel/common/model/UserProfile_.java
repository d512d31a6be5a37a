/*
 * Describes UserProfile to ObjectBox as a set of static objects. Each Property gives an ordinal
 * and a property id, and UserProfileCursor copies those ids to tag the values it writes. The
 * EntityInfo methods just return these static fields. Each RelationInfo ties a ToOne or ToMany
 * getter on UserProfile or Tag to the property that stores the link. Static fields are set up in
 * the order they are written, so __INSTANCE and the Property fields come before everything that
 * reads them.
 */
package com.telrivel.common.model;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Describes UserProfile to ObjectBox: its properties, the five to-one relations (each stored as a
 * virtual *Id property) and the tags, a backlink of Tag.userProfile.
 */
public final class UserProfile_ implements EntityInfo<UserProfile> {

    /**
     * __DB_NAME and __ENTITY_NAME hold the same string; getDbName and getEntityName return them.
     */
    public static final String __DB_NAME = "UserProfile";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "UserProfile";

    public static final Class<UserProfile> __ENTITY_CLASS = UserProfile.class;

    /**
     * Returned by getCursorFactory; it creates a UserProfileCursor for each transaction.
     */
    public static final CursorFactory<UserProfile> __CURSOR_FACTORY = new UserProfileCursor.Factory();

    /**
     * UserProfileCursor keeps this same object as its ID_GETTER.
     */
    static final UserProfileIdGetter __ID_GETTER = new UserProfileIdGetter();

    /**
     * This must stay above the Property and RelationInfo fields, which read it during static
     * initialisation.
     */
    public static final UserProfile_ __INSTANCE = new UserProfile_();

    /**
     * The arguments are the ordinal (the position in __ALL_PROPERTIES), the property id that
     * UserProfileCursor writes with, the Java type and the name. Here each id is one more than its
     * ordinal; locale, for example, has ordinal 1 and id 2. The extra arguments on this line mark
     * it as the id property.
     */
    public static final Property<UserProfile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<UserProfile> locale = new Property<>(__INSTANCE, 1, 2, String.class, "locale");
    public static final Property<UserProfile> firstName = new Property<>(__INSTANCE, 2, 3, String.class, "firstName");
    public static final Property<UserProfile> lastName = new Property<>(__INSTANCE, 3, 4, String.class, "lastName");
    public static final Property<UserProfile> gender = new Property<>(__INSTANCE, 4, 5, String.class, "gender");
    public static final Property<UserProfile> email = new Property<>(__INSTANCE, 5, 6, String.class, "email");
    /**
     * Boxed types such as Long and Integer may hold null, and the cursor then writes id 0 for
     * them.
     */
    public static final Property<UserProfile> doctorId = new Property<>(__INSTANCE, 6, 7, Long.class, "doctorId");
    public static final Property<UserProfile> dateOfBirth = new Property<>(__INSTANCE, 7, 8, String.class, "dateOfBirth");
    public static final Property<UserProfile> deletionDate = new Property<>(__INSTANCE, 8, 9, String.class, "deletionDate");
    public static final Property<UserProfile> avatarPath = new Property<>(__INSTANCE, 9, 10, String.class, "avatarPath");
    public static final Property<UserProfile> avatarBaseUrl = new Property<>(__INSTANCE, 10, 11, String.class, "avatarBaseUrl");
    public static final Property<UserProfile> defaultName = new Property<>(__INSTANCE, 11, 12, String.class, "defaultName");
    public static final Property<UserProfile> defaultImagePath = new Property<>(__INSTANCE, 12, 13, String.class, "defaultImagePath");
    public static final Property<UserProfile> defaultImageUrl = new Property<>(__INSTANCE, 13, 14, String.class, "defaultImageUrl");
    public static final Property<UserProfile> achievementsScore = new Property<>(__INSTANCE, 14, 15, Integer.class, "achievementsScore");
    /**
     * Primitive types such as int cannot be null, so the cursor always writes them.
     */
    public static final Property<UserProfile> likes = new Property<>(__INSTANCE, 15, 16, int.class, "likes");
    public static final Property<UserProfile> replies = new Property<>(__INSTANCE, 16, 17, int.class, "replies");
    public static final Property<UserProfile> nextAppointment = new Property<>(__INSTANCE, 17, 18, String.class, "nextAppointment");
    public static final Property<UserProfile> fcmToken = new Property<>(__INSTANCE, 18, 19, String.class, "fcmToken");
    public static final Property<UserProfile> notificationTime = new Property<>(__INSTANCE, 19, 20, String.class, "notificationTime");
    public static final Property<UserProfile> conditionId = new Property<>(__INSTANCE, 20, 21, long.class, "conditionId");
    public static final Property<UserProfile> pushType = new Property<>(__INSTANCE, 21, 22, String.class, "pushType");
    public static final Property<UserProfile> plateletGoal = new Property<>(__INSTANCE, 22, 23, Long.class, "plateletGoal");
    public static final Property<UserProfile> allowEmails = new Property<>(__INSTANCE, 23, 24, Integer.class, "allowEmails");
    public static final Property<UserProfile> isReported = new Property<>(__INSTANCE, 24, 25, boolean.class, "isReported");
    /**
     * The trailing true marks the relation id properties. They are not fields read directly; the
     * cursor fills them from each ToOne target id.
     */
    public static final Property<UserProfile> doctorProfileId = new Property<>(__INSTANCE, 25, 26, long.class, "doctorProfileId", true);
    public static final Property<UserProfile> pendingDoctorId = new Property<>(__INSTANCE, 26, 27, long.class, "pendingDoctorId", true);
    public static final Property<UserProfile> userId = new Property<>(__INSTANCE, 27, 28, long.class, "userId", true);
    public static final Property<UserProfile> defaultAvatarId = new Property<>(__INSTANCE, 28, 29, long.class, "defaultAvatarId", true);
    public static final Property<UserProfile> pictureId = new Property<>(__INSTANCE, 29, 30, long.class, "pictureId", true);

    /**
     * Each entry sits at the index equal to its ordinal, 0 to 29. getAllProperties returns this
     * same array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserProfile>[] __ALL_PROPERTIES = new Property[]{
        id,
        locale,
        firstName,
        lastName,
        gender,
        email,
        doctorId,
        dateOfBirth,
        deletionDate,
        avatarPath,
        avatarBaseUrl,
        defaultName,
        defaultImagePath,
        defaultImageUrl,
        achievementsScore,
        likes,
        replies,
        nextAppointment,
        fcmToken,
        notificationTime,
        conditionId,
        pushType,
        plateletGoal,
        allowEmails,
        isReported,
        doctorProfileId,
        pendingDoctorId,
        userId,
        defaultAvatarId,
        pictureId
    };

    /**
     * Refers to the same object as id, so getIdProperty and the id field agree.
     */
    public static final Property<UserProfile> __ID_PROPERTY = id;

    /**
     * Each EntityInfo method returns a static field, so every caller gets the same instances.
     */
    @Override
    public Class<UserProfile> getEntityClass() {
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
    public Property<UserProfile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserProfile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<UserProfile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserProfile> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id straight from the entity and does no check for 0 or unsaved objects.
     */
    static final class UserProfileIdGetter implements IdGetter<UserProfile> {
        @Override
        public long getId(UserProfile object) {
            return object.getId();
        }
    }

    /**
     * The tags whose userProfile points at this profile.
     */
    public static final RelationInfo<UserProfile, Tag> tags = new RelationInfo<>(UserProfile_.__INSTANCE, Tag_.__INSTANCE,
            new ToManyGetter<UserProfile, Tag>() {
                // Gives ObjectBox the tag list held on the profile; UserProfileCursor passes the
                // same list to checkApplyToManyToDb.
                @Override
                public List<Tag> getToMany(UserProfile entity) {
                    return entity.getTags();
                }
            },
            Tag_.userProfileId, new ToOneGetter<Tag, UserProfile>() {
                // Tag_.userProfileId is the Tag property that stores the profile id. This getter
                // returns the Tag's ToOne, which the backlink follows in reverse.
                @Override
                public ToOne<UserProfile> getToOne(Tag entity) {
                    return entity.getUserProfile();
                }
            });

    /**
     * Each to-one RelationInfo names the target entity, the relation id property above and a
     * getter. The getter returns the same ToOne that UserProfileCursor.put reads.
     */
    public static final RelationInfo<UserProfile, DoctorProfile> doctorProfile = new RelationInfo<>(UserProfile_.__INSTANCE, DoctorProfile_.__INSTANCE, doctorProfileId,
            new ToOneGetter<UserProfile, DoctorProfile>() {
                @Override
                public ToOne<DoctorProfile> getToOne(UserProfile entity) {
                    return entity.getDoctorProfile();
                }
            });

    public static final RelationInfo<UserProfile, PendingDoctorProfile> pendingDoctor = new RelationInfo<>(UserProfile_.__INSTANCE, PendingDoctorProfile_.__INSTANCE, pendingDoctorId,
            new ToOneGetter<UserProfile, PendingDoctorProfile>() {
                @Override
                public ToOne<PendingDoctorProfile> getToOne(UserProfile entity) {
                    return entity.getPendingDoctor();
                }
            });

    public static final RelationInfo<UserProfile, User> user = new RelationInfo<>(UserProfile_.__INSTANCE, User_.__INSTANCE, userId,
            new ToOneGetter<UserProfile, User>() {
                @Override
                public ToOne<User> getToOne(UserProfile entity) {
                    return entity.getUser();
                }
            });

    /**
     * defaultAvatar and picture both target File and differ only in their id properties,
     * defaultAvatarId and pictureId.
     */
    public static final RelationInfo<UserProfile, File> defaultAvatar = new RelationInfo<>(UserProfile_.__INSTANCE, File_.__INSTANCE, defaultAvatarId,
            new ToOneGetter<UserProfile, File>() {
                @Override
                public ToOne<File> getToOne(UserProfile entity) {
                    return entity.getDefaultAvatar();
                }
            });

    public static final RelationInfo<UserProfile, File> picture = new RelationInfo<>(UserProfile_.__INSTANCE, File_.__INSTANCE, pictureId,
            new ToOneGetter<UserProfile, File>() {
                @Override
                public ToOne<File> getToOne(UserProfile entity) {
                    return entity.getPicture();
                }
            });

}
