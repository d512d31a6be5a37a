/*
 * UserProfile is the profile as received from JSON, with one extra flag, "reported". It can copy
 * its inherited data into an UpdateUserProfileRequest for sending changes back.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile extends BaseUserProfile {

    @SerializedName("reported")
    private boolean isReported;

    /**
     * Each getter is passed in the same position as the UpdateUserProfileRequest constructor
     * parameter it fills, and the order must be kept if fields are added. The doctor id is the
     * only value that is converted, turned into a String by String.valueOf. The isReported flag is
     * not copied.
     */
    public UpdateUserProfileRequest toUpdateUserProfileRequest() {
        return new UpdateUserProfileRequest(
                getUserId(),
                getLocale(),
                getFirstName(),
                getLastName(),
                getMiddleName(),
                getGender(),
                String.valueOf(getDoctorId()),
                getDateOfBirth(),
                getAvatarPath(),
                getAvatarBaseUrl(),
                getDefaultName(),
                getDefaultImagePath(),
                getDefaultImageUrl(),
                getAchievementsScore(),
                getLikes(),
                getReplies(),
                getNextAppointment(),
                getFcmToken(),
                getTimezone(),
                getRepliesCheckAt(),
                getNotificationTime(),
                getPicture(),
                getDefaultAvatar(),
                getConditionId(),
                getVisits(),
                getLastVisit(),
                getUser(),
                getPushType(),
                getTags(),
                getDoctor(),
                getPendingDoctor(),
                getLatitude(),
                getLongitude(),
                getAllowEmails());
    }

    public boolean isReported() {
        return isReported;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }
}
