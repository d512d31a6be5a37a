/*
 * Binds each answer to a square item showing its text, with a background chosen by isChecked and a
 * click that reports the answer to the listener. It never changes isChecked itself, so the
 * highlight moves only when another object flips the flag and redraws.
 */
package com.telrivel.common.ui.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrivel.common.R
import com.telrivel.common.model.Answer

class AnswersGridAdapter : AnswersAdapter<AnswersGridAdapter.ViewHolder>() {

    var listener: OnAnswerCheckedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_answer_square, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = mAnswers[position]
        // A null or empty text is shown as an empty string so a recycled row never keeps the
        // previous answer's text.
        if (!answer.text.isNullOrEmpty()) {
            holder.tvAnswer.text = answer.text
        } else {
            holder.tvAnswer.text = ""
        }
        holder.itemView.background = if (answer.isChecked) {
            holder.itemView.context.resources.getDrawable(R.drawable.selector_button_blue)
        } else {
            holder.itemView.context.resources.getDrawable(R.drawable.shape_disable_answer)
        }

        holder.itemView.setOnClickListener {
            listener?.onAnswerChecked(answer)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvAnswer: TextView = itemView.findViewById(R.id.tv_answer_text)
    }
}
