/*
 * Holds a user's profile as a parcelable snapshot, built from a UserProfile by fromUserProfile,
 * which turns the profile's date strings into DateTime values through BaseUtils and takes email
 * and OAuth fields from its linked user. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order, because a Parcel is read back by position; any field that is added
 * or moved has to change in both places.
 */
package com.telrivel.common.model

import android.os.Parcel
import android.os.Parcelable
import com.telrivel.common.utils.BaseUtils
import org.joda.time.DateTime

data class UserProfileState(
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: String? = null,
    var dateOfBirth: DateTime? = null,
    var deletionDate: DateTime? = null,
    var avatarPath: String? = null,
    var avatarBaseUrl: String? = null,
    var defaultName: String? = null,
    var defaultImagePath: String? = null,
    var defaultImageUrl: String? = null,
    var nextAppointment: DateTime? = null,
    var email: String? = null,
    var allowEmail: Int? = 0,
    var oauthClient: String? = null,
    var oauthClientId: String? = null
) : Parcelable {

    /**
     * Strings use writeString, DateTime values use writeSerializable, and allowEmail uses a
     * flag-plus-value pair; each write has a matching read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeSerializable(dateOfBirth)
        parcel.writeSerializable(deletionDate)
        parcel.writeString(avatarPath)
        parcel.writeString(avatarBaseUrl)
        parcel.writeString(defaultName)
        parcel.writeString(defaultImagePath)
        parcel.writeString(defaultImageUrl)
        parcel.writeSerializable(nextAppointment)
        parcel.writeString(email)
        // Nullable int: a presence flag, followed by the value when present
        val allowEmail = allowEmail
        // Copying the mutable property into a local val lets the compiler treat it as a non-null
        // Int in the else branch.
        if (allowEmail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowEmail)
        }
        parcel.writeString(oauthClient)
        parcel.writeString(oauthClientId)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserProfileState> {
        override fun createFromParcel(parcel: Parcel): UserProfileState {
            // For allowEmail, the first readInt is the presence flag and the second read runs only
            // when the flag is non-zero. For example, null is written as [0] and read back as
            // null, while 5 is written as [1, 5] and read back as 5.
            return UserProfileState(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                gender = parcel.readString(),
                dateOfBirth = parcel.readSerializable() as DateTime?,
                deletionDate = parcel.readSerializable() as DateTime?,
                avatarPath = parcel.readString(),
                avatarBaseUrl = parcel.readString(),
                defaultName = parcel.readString(),
                defaultImagePath = parcel.readString(),
                defaultImageUrl = parcel.readString(),
                nextAppointment = parcel.readSerializable() as DateTime?,
                email = parcel.readString(),
                allowEmail = if (parcel.readInt() == 0) null else parcel.readInt(),
                oauthClient = parcel.readString(),
                oauthClientId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserProfileState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileState> = Creator()

        @JvmStatic
        fun fromUserProfile(userProfile: UserProfile): UserProfileState {
            return UserProfileState(
                firstName = userProfile.firstName,
                lastName = userProfile.lastName,
                gender = userProfile.gender,
                dateOfBirth = BaseUtils.getDateFromStringDateResponse(userProfile.dateOfBirth),
                deletionDate = BaseUtils.getDateFromDeletionAccountString(userProfile.deletionDate),
                avatarPath = userProfile.avatarPath,
                avatarBaseUrl = userProfile.avatarBaseUrl,
                defaultName = userProfile.defaultName,
                defaultImagePath = userProfile.defaultImagePath,
                defaultImageUrl = userProfile.defaultImageUrl,
                nextAppointment = BaseUtils.getDateFromStringDateResponse(userProfile.nextAppointment),
                email = userProfile.user?.target?.email,
                allowEmail = userProfile.allowEmails,
                oauthClient = userProfile.user?.target?.oauthClient,
                oauthClientId = userProfile.user?.target?.oauthClientId
            )
        }
    }
}
