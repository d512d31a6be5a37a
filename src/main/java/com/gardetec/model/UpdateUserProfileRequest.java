/*
 * UpdateUserProfileRequest is the request object for updating a profile. It adds no fields or
 * logic of its own and relies on the fields of BaseUserProfile. Instances come from the argument
 * constructor, which UserProfile.toUpdateUserProfileRequest calls, or from the empty constructor.
 */
package com.gardetec.model;

import java.util.List;

/**
 * Update user profile request
 *
 */
public class UpdateUserProfileRequest extends BaseUserProfile {

    /**
     * The arguments are handed to the superclass positionally, so their order must match the
     * BaseUserProfile constructor exactly.
     */
    public UpdateUserProfileRequest(long userId, String locale, String firstName, String lastName, String middleName, String gender, String doctorId, String dateOfBirth, String avatarPath, String avatarBaseUrl, String defaultName, String defaultImagePath, String defaultImageUrl, int achievementsScore, int likes, int replies, String nextAppointment, String fcmToken, String timezone, String repliesCheckAt, String notificationTime, File picture, File defaultAvatar, int conditionId, int visits, int lastVisit, User user, String pushType, List<Tag> tags, DoctorProfile doctor, PendingDoctorProfile pendingDoctor, double latitude, double longitude, int allowEmails) {
        super(userId, locale, firstName, lastName, middleName, gender, doctorId, dateOfBirth, avatarPath, avatarBaseUrl, defaultName, defaultImagePath, defaultImageUrl, achievementsScore, likes, replies, nextAppointment, fcmToken, timezone, repliesCheckAt, notificationTime, picture, defaultAvatar, conditionId, visits, lastVisit, user, pushType, tags, doctor, pendingDoctor, latitude, longitude, allowEmails);
    }

    public UpdateUserProfileRequest() {
    }
}
