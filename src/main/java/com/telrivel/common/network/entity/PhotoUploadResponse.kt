package com.telrivel.common.network.entity

import com.telrivel.common.model.File

/**
 * The files stored by a photo upload; [data] is the first of them.
 */
class PhotoUploadResponse(val files: List<File> = emptyList()) {
    val data: File?
        get() = files.firstOrNull()
}
