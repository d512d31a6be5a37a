/*
 * Builds a UserProfile from a Gson JSON object by copying each key that is present and not JSON
 * null onto a fresh profile. Any other field keeps its UserProfile default, except for two
 * fallbacks: condition_id becomes 1 and next_appointment becomes one day ahead. Nested objects and
 * the tag list are passed back to the Gson context, so adapters registered for those types take
 * part. The nested results are stored on the profile's holder properties.
 */
package com.telrivel.common.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.File
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.Tag
import com.telrivel.common.model.User
import com.telrivel.common.model.UserProfile
import org.joda.time.DateTime
import java.lang.reflect.Type

class UserDeserializer : JsonDeserializer<UserProfile> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UserProfile? {
        // A null json leaves jobject null, so every guarded check fails and the profile gets only
        // defaults and fallbacks. A JSON array or primitive makes asJsonObject throw instead.
        val jobject: JsonObject? = json?.asJsonObject
        val userProfile = UserProfile().apply {
            // Each check rejects both a missing key, where get returns null, and an explicit JSON
            // null, because calling asLong or asString on JsonNull throws.
            if (jobject?.get("user_id") != null && jobject.get("user_id") !is JsonNull) id = jobject.get("user_id").asLong
            if (jobject?.get("doctor_id") != null && jobject.get("doctor_id") !is JsonNull) doctorId =
                jobject.get("doctor_id")?.asLong
            if (jobject?.get("condition_id") != null && jobject.get("condition_id") !is JsonNull) {
                conditionId = jobject.get("condition_id").asLong
            } else {
                // A missing or null condition_id gives 1, so conditionId is always set after this
                // step.
                conditionId = 1
            }
            if (jobject?.get("locale") != null && jobject.get("locale") !is JsonNull) locale =
                jobject.get("locale")?.asString
            if ((jobject?.get("firstname") != null) && (jobject.get("firstname") !is JsonNull)) firstName =
                jobject.get("firstname")?.asString
            if ((jobject?.get("lastname") != null) && (jobject.get("lastname") !is JsonNull)) lastName =
                jobject.get("lastname")?.asString
            if ((jobject?.get("gender") != null) && (jobject.get("gender") !is JsonNull)) gender =
                jobject.get("gender")?.asString
            if ((jobject?.get("date_of_birth") != null) && (jobject.get("date_of_birth") !is JsonNull)) dateOfBirth =
                jobject.get("date_of_birth")?.asString
            if ((jobject?.get("avatar_path") != null) && (jobject.get("avatar_path") !is JsonNull)) avatarPath =
                jobject.get("avatar_path")?.asString
            if ((jobject?.get("avatar_base_url") != null) && (jobject.get("avatar_base_url") !is JsonNull)) avatarBaseUrl =
                jobject.get("avatar_base_url")?.asString
            if ((jobject?.get("default_name") != null) && (jobject.get("default_name") !is JsonNull)) defaultName =
                jobject.get("default_name")?.asString
            if ((jobject?.get("default_image_path") != null) && (jobject.get("default_image_path") !is JsonNull)) defaultImagePath =
                jobject.get("default_image_path")?.asString
            if ((jobject?.get("default_image_url") != null) && (jobject.get("default_image_url") !is JsonNull)) defaultImageUrl =
                jobject.get("default_image_url")?.asString
            if ((jobject?.get("achievements_score") != null) && (jobject.get("achievements_score") !is JsonNull))
                achievementsScore = jobject.get("achievements_score")?.asInt
            if ((jobject?.get("likes") != null) && (jobject.get("likes") !is JsonNull))
                likes = jobject.get("likes").asInt
            if ((jobject?.get("replies") != null) && (jobject.get("replies") !is JsonNull))
                replies = jobject.get("replies").asInt
            if (jobject?.get("next_appointment") != null && jobject.get("next_appointment") !is JsonNull)
                nextAppointment = jobject.get("next_appointment").asString
            else nextAppointment = BaseUtils.getStringDateResponse(DateTime().plusDays(1))
            if (jobject?.get("device_token") != null && jobject.get("device_token") !is JsonNull) fcmToken =
                jobject.get("device_token")?.asString
            if (jobject?.get("notification_time") != null && jobject.get("notification_time") !is JsonNull)
                notificationTime = jobject.get("notification_time").asString
            if (jobject?.get("device_type") != null && jobject.get("device_type") !is JsonNull) pushType =
                jobject.get("device_type").asString
            if ((jobject?.get("device_type") != null) && (jobject.get("device_type") !is JsonNull)) pushType =
                jobject.get("device_type")?.asString
            // When the key is absent, context.deserialize receives null and Gson returns null, so
            // target becomes null.
            pendingDoctor?.target = context?.deserialize<PendingDoctorProfile>(
                jobject?.get("pendingDoctor"),
                PendingDoctorProfile::class.java
            )
            doctorProfile?.target = context?.deserialize<DoctorProfile>(
                jobject?.get("doctor"),
                DoctorProfile::class.java
            )
            user?.target = context?.deserialize<User>(
                jobject?.get("user"),
                User::class.java
            )
            picture?.target =
                context?.deserialize<File>(jobject?.get("picture"), File::class.java)
            defaultAvatar?.target =
                context?.deserialize<File>(jobject?.get("default"), File::class.java)
            // The anonymous TypeToken keeps the List<Tag> element type at runtime. A missing tags
            // key yields null, which becomes an empty list.
            tags = context?.deserialize(jobject?.get("tags"), object : TypeToken<List<Tag>>() {}.type) ?: emptyList()
        }

        // The result is never null, even though the signature allows it.
        return userProfile
    }
}
