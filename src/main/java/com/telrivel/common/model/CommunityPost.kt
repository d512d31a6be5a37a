/*
 * Holds a community post as mapped from JSON by Gson, and carries it between Android components as
 * a Parcelable. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two methods must change together. Tags are written
 * after a presence flag, so a null list comes back null rather than empty. The liked property and
 * setLiked both read or write the single isLiked field.
 */
package com.telrivel.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommunityPost(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("patient_id")
    var patientId: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("likes")
    var likes: Int = 0,
    @SerializedName("created_at")
    var createdAt: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: Int = 0,
    @SerializedName("replies")
    var replies: Int = 0,
    @SerializedName("photo_base_url")
    var photoBaseUrl: String? = null,
    @SerializedName("photo_path")
    var photoPath: String? = null,
    @SerializedName("isLiked")
    @set:JvmName("setIsLiked")
    var isLiked: String? = null,
    @SerializedName("patient")
    var patient: UserProfile? = null,
    @SerializedName("reported")
    var isReported: Boolean = false,
    var tags: List<Tag>? = null
) : Parcelable {

    /**
     * The same "1"/"0" flag as isLiked, under the names the community screens use.
     */
    var liked: String?
        @JvmName("getLikedFlag") get() = isLiked
        @JvmName("setLikedFlag") set(value) {
            isLiked = value
        }

    /**
     * The liked property's setter is renamed setLikedFlag on the JVM, so this method can own the
     * setLiked(String) signature without a clash.
     */
    fun setLiked(value: String?) {
        isLiked = value
    }

    /**
     * Returns 0 because no written field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read at the same position in createFromParcel; adding,
     * removing or reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(patientId)
        out.writeString(name)
        out.writeString(body)

        out.writeInt(likes)
        out.writeInt(createdAt)
        out.writeInt(updatedAt)
        out.writeInt(replies)

        out.writeString(photoBaseUrl)
        out.writeString(photoPath)
        out.writeString(isLiked)
        out.writeParcelable(patient, flags)
        // For example, true is written as 1, and any nonzero value reads back as true.
        out.writeInt(if (isReported) 1 else 0)

        // Presence flag, then the size and each tag
        tags.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                // For example, two tags write 1, 2, then each tag's own fields. An empty list
                // writes 1, 0 and reads back as an empty list, not null.
                out.writeInt(1)
                out.writeInt(it.size)
                for (tag in it) {
                    tag.writeToParcel(out, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<CommunityPost> {
        override fun createFromParcel(parcel: Parcel): CommunityPost {
            val id = parcel.readLong()
            val patientId = parcel.readInt()
            val name = parcel.readString()
            val body = parcel.readString()
            val likes = parcel.readInt()
            val createdAt = parcel.readInt()
            val updatedAt = parcel.readInt()
            val replies = parcel.readInt()
            val photoBaseUrl = parcel.readString()
            val photoPath = parcel.readString()
            val isLiked = parcel.readString()
            // The class loader is passed so that UserProfile can be found when the parcel is
            // unmarshalled.
            val patient = parcel.readParcelable<UserProfile>(CommunityPost::class.java.classLoader)
            val isReported = parcel.readInt() != 0
            val tags: ArrayList<Tag>?
            if (parcel.readInt() == 0) {
                tags = null
            } else {
                val size = parcel.readInt()
                // The list is sized ahead, and each Tag.CREATOR call consumes that tag's fields
                // from the parcel in turn.
                tags = ArrayList(size)
                for (i in 0 until size) {
                    tags.add(Tag.CREATOR.createFromParcel(parcel))
                }
            }
            // The arguments are positional, in constructor order, which is also the read order.
            return CommunityPost(
                id, patientId, name, body, likes, createdAt, updatedAt, replies,
                photoBaseUrl, photoPath, isLiked, patient, isReported, tags
            )
        }

        override fun newArray(size: Int): Array<CommunityPost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityPost> = Creator()
    }
}
