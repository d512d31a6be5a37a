package com.telrivel.common.network.entity

import com.telrivel.common.model.Answer

data class AnswersRequest(
    val answers: MutableList<QuestionAnswer> = mutableListOf()
) {
    /** Добавляет ответы, у которых заданы и id, и questionId */
    fun convertAnswers(fullAnswers: List<Answer>) {
        // Answers missing id or questionId are skipped silently; calling this again appends
        // duplicates.
        fullAnswers.forEach { answer ->
            if (answer.id != null && answer.questionId != null)
                answers.add(QuestionAnswer(answer.questionId!!, answer.id!!))
        }
    }
}
