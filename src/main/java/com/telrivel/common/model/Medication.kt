package com.telrivel.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A medication of the catalog, stored locally too. mine tells whether it is on the user's list
 * (the server's isMine); count and efficiency are what the user took with a headache.
 */
@Entity
@Parcelize
data class Medication(
        @Id(assignable = true)
        var id: Long = 0,
        @SerializedName("medication_id")
        var medicationId: Long? = null,
        var name: String? = null,
        @SerializedName("active_component")
        var activeComponent: String? = null,
        var synonyms: String? = null,
        var description: String? = null,
        @SerializedName("created_at")
        var createdAt: Int? = null,
        @SerializedName("updated_at")
        var updatedAt: Int? = null,
        var status: Int? = null,
        var created_by: String? = null,
        var preventive: Int? = null,
        @SerializedName("isMine")
        var mine: Boolean = false,
        var count: Int? = null,
        var efficiency: Int? = null
) : Parcelable {

    /**
     * The same flag as [mine], under the server's name.
     */
    @IgnoredOnParcel
    var isMine: Boolean
        get() = mine
        @JvmName("setIsMine")
        set(value) {
            mine = value
        }
}
