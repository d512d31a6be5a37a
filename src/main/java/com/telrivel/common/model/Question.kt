package com.telrivel.common.model

import com.google.gson.annotations.SerializedName

/**
 * A registration question with its answers. multiply is 1 when several answers may be chosen.
 */
class Question {
    var id: Long = 0
    var title: String? = null
    var answers: List<Answer?>? = null
    var multiply: Int? = null
    @SerializedName("view_type")
    var viewType: QuestionViewType = QuestionViewType.GRID
}
