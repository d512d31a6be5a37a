/*
 * Makes a push notification's text, category and optional extras Parcelable. Writing and reading
 * must follow one field order: text, category, an int presence flag, then the extras' own parcel
 * data.
 */
package com.telrivel.common.model.event

import android.os.Parcel
import android.os.Parcelable
import com.telrivel.common.model.NotificationExtras

data class PushEvent(
    var text: String? = null,
    var category: String? = null,
    var extras: NotificationExtras? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(text)
            writeString(category)
            // Without this flag, createFromParcel would read the first int of the extras data as
            // the presence marker.
            if (extras == null) {
                writeInt(0)
            } else {
                writeInt(1)
                extras?.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PushEvent> {
        override fun createFromParcel(parcel: Parcel) = PushEvent(
            text = parcel.readString(),
            category = parcel.readString(),
            extras = if (parcel.readInt() == 0) null else NotificationExtras.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PushEvent>(size)
    }
}
