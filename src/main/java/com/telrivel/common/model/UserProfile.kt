/*
 * Holds one user's profile in a single object with three roles: Gson maps JSON keys onto fields
 * through the SerializedName names, ObjectBox stores it as an entity linked to tags, doctor
 * profiles, a user and two files, and Android Parcelable moves it between components. The parcel
 * constructor and writeToParcel must stay in lockstep, because a parcel is read back purely by
 * position. Only the scalar fields cross a parcel. The ToOne and ToMany relations on the receiving
 * copy are fresh ones created by the property initializers, with no targets.
 */
package com.telrivel.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.telrivel.common.utils.Hardcode

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Entity
class UserProfile() : Parcelable {

    /**
     * Assignable lets the value taken from the JSON user_id key be stored as the entity id, rather
     * than ObjectBox picking one.
     */
    @Id(assignable = true)
    @SerializedName("user_id")
    var id = 0L

    var locale: String? = null
    @SerializedName("firstname")
    var firstName: String? = null
    @SerializedName("lastname")
    var lastName: String? = null
    var gender: String? = null
    var email: String? = null
    @SerializedName("doctor_id") var doctorId: Long? = null
    @SerializedName("date_of_birth") var dateOfBirth: String? = null
    @SerializedName("deletion_date") var deletionDate: String? = null


    @SerializedName("avatar_path") var avatarPath: String? = null
    @SerializedName("avatar_base_url") var avatarBaseUrl: String? = null

    @SerializedName("default_name")
    var defaultName: String? = null

    @SerializedName("default_image_path")
    var defaultImagePath: String? = null

    @SerializedName("default_image_url")
    var defaultImageUrl: String? = null

    @SerializedName("achievements_score")
    var achievementsScore: Int? = 0

    var likes: Int = 0
    var replies: Int = 0

    @SerializedName("next_appointment")
    var nextAppointment: String? = null

    @SerializedName("device_token")
    var fcmToken: String? = null

    @SerializedName("notification_time")
    var notificationTime: String? = null

    @SerializedName("condition_id")
    @Hardcode
    var conditionId: Long = 1

    @SerializedName("device_type")
    var pushType: String? = null

    @SerializedName("platelet_goal")
    var plateletGoal: Long? = 0

    @SerializedName("allow_emails")
    var allowEmails: Int? = 0

    @SerializedName("reported")
    var isReported: Boolean = false

    /**
     * Missing parts become empty strings but the separating space stays. For example, "Ann" with a
     * null last name gives "Ann ", and both null gives a single space, not "".
     */
    fun getFullNameOrEmptyStr() : String {
        return "${firstName ?: ""} ${lastName ?: ""}"
    }

    /**
     * Transient keeps the store handle out of Java serialization and Gson output. ObjectBox fills
     * it in so the relations below can load their targets.
     */
    @Transient
    internal lateinit var __boxStore: BoxStore

    /**
     * Declared as List but backed by ToMany, so ObjectBox can track changes to the tag links.
     */
    var tags: List<Tag> = ToMany(this, UserProfile_.tags)

    var doctorProfile: ToOne<DoctorProfile> = ToOne(this, UserProfile_.doctorProfile)

    var pendingDoctor: ToOne<PendingDoctorProfile> = ToOne(this, UserProfile_.pendingDoctor)

    val user: ToOne<User> = ToOne(this, UserProfile_.user)

    @SerializedName("default")
    var defaultAvatar: ToOne<File> = ToOne(this, UserProfile_.defaultAvatar)

    var picture: ToOne<File> = ToOne(this, UserProfile_.picture)

    /**
     * Parcel implementation
     */
    constructor(parcel: Parcel) : this() {
        // Reads must follow exactly the order and types used in writeToParcel. Inserting or
        // swapping a field on one side only shifts every later value.
        id = parcel.readLong()
        locale = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        gender = parcel.readString()
        email = parcel.readString()
        // readValue returns null when a null was written, and the safe cast keeps it, so nullable
        // numbers round-trip as null instead of 0.
        doctorId = parcel.readValue(Long::class.java.classLoader) as? Long
        dateOfBirth = parcel.readString()
        deletionDate = parcel.readString()
        avatarPath = parcel.readString()
        avatarBaseUrl = parcel.readString()
        defaultName = parcel.readString()
        defaultImagePath = parcel.readString()
        defaultImageUrl = parcel.readString()
        achievementsScore = parcel.readValue(Int::class.java.classLoader) as? Int
        likes = parcel.readInt()
        replies = parcel.readInt()
        nextAppointment = parcel.readString()
        fcmToken = parcel.readString()
        notificationTime = parcel.readString()
        conditionId = parcel.readLong()
        pushType = parcel.readString()
        plateletGoal = parcel.readValue(Long::class.java.classLoader) as? Long
        allowEmails = parcel.readValue(Int::class.java.classLoader) as? Int
        // The hard cast relies on writeValue having written a non-null Boolean for this field.
        isReported = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order here defines the parcel layout that the Parcel constructor reads.
        parcel.writeLong(id)
        parcel.writeString(locale)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(email)
        parcel.writeValue(doctorId)
        parcel.writeString(dateOfBirth)
        parcel.writeString(deletionDate)
        parcel.writeString(avatarPath)
        parcel.writeString(avatarBaseUrl)
        parcel.writeString(defaultName)
        parcel.writeString(defaultImagePath)
        parcel.writeString(defaultImageUrl)
        parcel.writeValue(achievementsScore)
        parcel.writeInt(likes)
        parcel.writeInt(replies)
        parcel.writeString(nextAppointment)
        parcel.writeString(fcmToken)
        parcel.writeString(notificationTime)
        parcel.writeLong(conditionId)
        parcel.writeString(pushType)
        parcel.writeValue(plateletGoal)
        parcel.writeValue(allowEmails)
        parcel.writeValue(isReported)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * rebuilding a UserProfile from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(parcel)
        }

        /**
         * Returns a null-filled array that the parcel machinery then populates.
         */
        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
