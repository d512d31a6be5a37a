/*
 * Gson-mapped answer to a question, with its snake_case JSON keys renamed.
 */
package com.telrivel.common.model

import com.google.gson.annotations.SerializedName

data class Answer(
    var id: Long? = null,
    var text: String? = null,
    @SerializedName("question_id")
    var questionId: Long? = null,
    @SerializedName("image_base_url")
    var imageBaseUrl: String? = null,
    @SerializedName("image_path")
    var imagePath: String? = null
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore it.
     */
    var isChecked: Boolean = false
}
