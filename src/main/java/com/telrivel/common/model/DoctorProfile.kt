/*
 * Holds a doctor's profile and office contact details, which Gson fills from JSON using the
 * snake_case keys in the annotations. The object can move between Android components either as a
 * Java Serializable or as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * fifteen fields in the same order, because a Parcel carries no field names.
 */
package com.telrivel.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and mutable; id defaults to 0 and all the others default to null, so a
 * JSON object that lacks some keys still builds a profile.
 */
data class DoctorProfile (
  @SerializedName("id") var id: Long? = 0L,
  @SerializedName("user_id") var userId: Long? = null,
  @SerializedName("firstname") var firstName: String? = null,
  @SerializedName("lastname") var lastName: String? = null,
  @SerializedName("photo_path") var photoPath: String? = null,
  @SerializedName("photo_base_url") var photoBaseUrl: String? = null,
  @SerializedName("office_phone") var officePhone: String? = null,
  @SerializedName("office_email") var officeEmail: String? = null,
  @SerializedName("office_address") var officeAddress: String? = null,
  @SerializedName("office_city") var officeCity: String? = null,
  @SerializedName("office_state") var officeState: String? = null,
  @SerializedName("office_zip") var officeZip: String? = null,
  @SerializedName("access_code") var accessCode: String? = null,
  @SerializedName("portal_url") var portalUrl: String? = null,
  @SerializedName("my_chart_link") var myChartLink: String? = null
) : Serializable, Parcelable {
    /**
     * The two Long fields are read with readValue, so a null written by writeValue comes back as
     * null; the safe cast also gives null if that slot holds some other type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them back; adding or
     * reordering a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(photoPath)
        parcel.writeString(photoBaseUrl)
        parcel.writeString(officePhone)
        parcel.writeString(officeEmail)
        parcel.writeString(officeAddress)
        parcel.writeString(officeCity)
        parcel.writeString(officeState)
        parcel.writeString(officeZip)
        parcel.writeString(accessCode)
        parcel.writeString(portalUrl)
        parcel.writeString(myChartLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<DoctorProfile> {
        override fun createFromParcel(parcel: Parcel): DoctorProfile {
            return DoctorProfile(parcel)
        }

        override fun newArray(size: Int): Array<DoctorProfile?> {
            return arrayOfNulls(size)
        }
    }
}
