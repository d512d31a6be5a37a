package com.telrivel.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.Parcelize

/**
 * An uploaded picture: its url is baseUrl + path.
 */
@Entity
@Parcelize
data class File(
        @Id
        var id: Long = 0,
        @SerializedName("base_url")
        var baseUrl: String? = null,
        var path: String? = null
) : Parcelable
