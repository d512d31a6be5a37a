/*
 * Models one ranked pick with an optional nested data payload and a done flag, read from JSON by
 * Gson and carried between Android components as a Parcelable through writeToParcel, the parcel
 * constructor and CREATOR.
 */
package com.telrivel.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopPick(

        @SerializedName("order")
        var order: Int = 0,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("message")
        var message: String? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("data")
        var topPickData: TopPickData? = null,

        @SerializedName("done")
        var isDone: Boolean = false

): Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, and the TopPickData class loader
     * lets the nested Parcelable be rebuilt.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(TopPickData::class.java.classLoader),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order)
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeString(id)
        parcel.writeParcelable(topPickData, flags)
        // done travels as one byte, 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        parcel.writeByte(if (isDone) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopPick> {
        override fun createFromParcel(parcel: Parcel): TopPick {
            return TopPick(parcel)
        }

        override fun newArray(size: Int): Array<TopPick?> {
            return arrayOfNulls(size)
        }
    }
}
