/*
 * Carries a user profile as the server's JSON sends and receives it, and converts it to and from
 * the app's UserProfile model. Gson fills the fields by the @SerializedName keys. toUserProfile
 * copies each field across, including the related objects, and replaces null tags and allowEmails
 * with empty and zero values. toResponse copies the same fields back without that replacement. The
 * companion's toProfile only delegates to toUserProfile.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.File
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.Tag
import com.telrivel.common.model.User
import com.telrivel.common.model.UserProfile
import com.telrivel.common.utils.Hardcode
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * toResponse relies on it, and keys missing from the JSON can keep these defaults.
 */
data class UserProfileResponse(
    @SerializedName("user_id") var id: Long = 0,
    var locale: String? = null,
    @SerializedName("firstname") var firstName: String? = null,
    @SerializedName("lastname") var lastName: String? = null,
    var gender: String? = null,
    @SerializedName("doctor_id") var doctorId: Long? = null,
    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("deletion_date") var deletionDate: String? = null,
    @SerializedName("avatar_path") var avatarPath: String? = null,
    @SerializedName("avatar_base_url") var avatarBaseUrl: String? = null,
    @SerializedName("default_name") var defaultName: String? = null,
    @SerializedName("default_image_path") var defaultImagePath: String? = null,
    @SerializedName("default_image_url") var defaultImageUrl: String? = null,
    @SerializedName("achievements_score") var achievementsScore: Int? = 0,
    var likes: Int = 0,
    var replies: Int = 0,
    @Hardcode @SerializedName("next_appointment") var nextAppointment: String? = null,
    @SerializedName("device_token") var fcmToken: String? = null,
    @SerializedName("notification_time") var notificationTime: String? = null,
    var picture: File? = null,
    @SerializedName("default") var defaultAvatar: File? = null,
    @Hardcode @SerializedName("condition_id") var conditionId: Long = 1,
    @SerializedName("device_type") var pushType: String? = null,
    var user: User? = null,
    var pendingDoctor: PendingDoctorProfile? = null,
    @SerializedName("doctor") var doctorProfile: DoctorProfile? = null,
    var tags: List<Tag>? = null,
    @SerializedName("platelet_goal") var plateletGoal: Long? = 0,
    var email: String? = null,
    @SerializedName("allow_emails") var allowEmails: Int? = 0
) {

    // Builds a fresh UserProfile and copies the fields one by one; the property names match on
    // both sides even where the JSON keys differ, such as fcmToken for device_token.
    fun toUserProfile(): UserProfile {
        val userProfile = UserProfile()
        userProfile.id = id
        userProfile.doctorId = doctorId
        userProfile.locale = locale
        userProfile.firstName = firstName
        userProfile.lastName = lastName
        userProfile.gender = gender
        userProfile.dateOfBirth = dateOfBirth
        userProfile.deletionDate = deletionDate
        userProfile.avatarPath = avatarPath
        userProfile.avatarBaseUrl = avatarBaseUrl
        userProfile.defaultName = defaultName
        userProfile.defaultImagePath = defaultImagePath
        userProfile.defaultImageUrl = defaultImageUrl
        userProfile.achievementsScore = achievementsScore
        userProfile.likes = likes
        userProfile.replies = replies
        userProfile.nextAppointment = nextAppointment
        userProfile.fcmToken = fcmToken
        userProfile.notificationTime = notificationTime
        // These related objects go through holder properties on UserProfile; the safe call skips
        // the assignment whenever the new profile's holder is null.
        userProfile.picture?.target = picture
        userProfile.defaultAvatar?.target = defaultAvatar
        userProfile.conditionId = conditionId
        userProfile.pushType = pushType
        userProfile.user?.target = user
        userProfile.pendingDoctor?.target = pendingDoctor
        userProfile.doctorProfile?.target = doctorProfile
        // A missing tags key yields an empty list, so code reading the profile gets a list and not
        // null.
        userProfile.tags = tags ?: emptyList()
        userProfile.plateletGoal = plateletGoal
        // Null becomes 0, so allowEmails is 0 both when the key is absent and when it is sent as
        // 0.
        userProfile.allowEmails = allowEmails ?: 0
        userProfile.email = email

        return userProfile
    }

    companion object {

        /**
         * Lets callers pass the conversion as a function value, for example toProfile(resp) equals
         * resp.toUserProfile().
         */
        fun toProfile(response: UserProfileResponse): UserProfile = response.toUserProfile()

        /**
         * Reverses toUserProfile field by field, starting from an all-defaults response so any
         * field not copied keeps its constructor default.
         */
        fun toResponse(userProfile: UserProfile): UserProfileResponse {
            val response = UserProfileResponse()
            response.id = userProfile.id
            response.doctorId = userProfile.doctorId
            response.locale = userProfile.locale
            response.firstName = userProfile.firstName
            response.lastName = userProfile.lastName
            response.gender = userProfile.gender
            response.dateOfBirth = userProfile.dateOfBirth
            response.deletionDate = userProfile.deletionDate
            response.avatarPath = userProfile.avatarPath
            response.avatarBaseUrl = userProfile.avatarBaseUrl
            response.defaultName = userProfile.defaultName
            response.defaultImagePath = userProfile.defaultImagePath
            response.defaultImageUrl = userProfile.defaultImageUrl
            response.achievementsScore = userProfile.achievementsScore
            response.likes = userProfile.likes
            response.replies = userProfile.replies
            response.nextAppointment = userProfile.nextAppointment
            response.fcmToken = userProfile.fcmToken
            response.notificationTime = userProfile.notificationTime
            // Reading target through a null holder gives null here, so a profile without that
            // holder produces a null related object in the response.
            response.picture = userProfile.picture?.target
            response.defaultAvatar = userProfile.defaultAvatar?.target
            response.conditionId = userProfile.conditionId
            response.pushType = userProfile.pushType
            response.user = userProfile.user?.target
            response.pendingDoctor = userProfile.pendingDoctor?.target
            response.doctorProfile = userProfile.doctorProfile?.target
            // Unlike toUserProfile, no null replacement happens in this direction; tags and
            // allowEmails pass through as the profile holds them.
            response.tags = userProfile.tags
            response.plateletGoal = userProfile.plateletGoal
            response.allowEmails = userProfile.allowEmails
            response.email = userProfile.email

            return response
        }
    }

    // A nested holder for a response that carries only an email; being Serializable lets it be
    // passed where java.io.Serializable is required.
    data class UserEmailResponse(
        val email: String? = null
    ) : Serializable
}
