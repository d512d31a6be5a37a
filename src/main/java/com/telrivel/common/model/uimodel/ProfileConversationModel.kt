/*
 * Holds a conversation's optional user id and whether that user can be blocked. The parcel layout
 * is a presence int, then the id only when present, then the flag as 0 or 1.
 */
package com.telrivel.common.model.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ProfileConversationModel(
    val userId: Long?,
    var canBeBlocked: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // For example, userId 42 writes 1 then 42, and a null userId writes only 0.
        userId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeInt(if (canBeBlocked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProfileConversationModel> {
        override fun createFromParcel(parcel: Parcel) = ProfileConversationModel(
            parcel.run { if (readInt() == 0) null else readLong() },
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<ProfileConversationModel>(size)
    }
}
