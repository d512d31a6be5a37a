/*
 * Base RecyclerView adapter that keeps its own copy of the answer list; subclasses read mAnswers
 * when binding, and assigning it replaces the copy and redraws every row.
 */
package com.telrivel.common.ui.questions

import androidx.recyclerview.widget.RecyclerView

import com.telrivel.common.model.Answer

abstract class AnswersAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val answers = mutableListOf<Answer>()

    override fun getItemCount() = answers.size

    var mAnswers: List<Answer>
        get() = answers
        set(value) {
            answers.clear()
            answers.addAll(value)
            notifyDataSetChanged()
        }

    interface OnAnswerCheckedListener {
        fun onAnswerChecked(answer: Answer)
    }
}
