package com.telrivel.common.model

import com.google.gson.annotations.SerializedName

/**
 * How a question's answers are laid out.
 */
enum class QuestionViewType {
    @SerializedName("grid")
    GRID,
    @SerializedName("list")
    LIST
}
