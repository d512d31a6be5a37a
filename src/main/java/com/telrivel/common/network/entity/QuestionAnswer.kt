/*
 * Pairs a nullable question id with a nullable answer id, keyed question_id and answer_id.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class QuestionAnswer (
        @SerializedName("question_id")
        var questionId: Long?,

        @SerializedName("answer_id")
        var answerId: Long?
)
