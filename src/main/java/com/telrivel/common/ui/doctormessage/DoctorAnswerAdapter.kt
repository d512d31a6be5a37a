/*
 * Shows answer strings as rows and reports the tapped one. setData copies the given answers into a
 * list of its own, so later changes to the caller's list do not reach the rows.
 */
package com.telrivel.common.ui.doctormessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrivel.common.databinding.ItemDoctorQuestionAnswerBinding

/**
 * The answer choices of a provider's question, one row each; a tap hands the answer's text to the
 * listener.
 */
class DoctorAnswerAdapter : RecyclerView.Adapter<DoctorAnswerAdapter.ViewHolder>() {

    private val data = mutableListOf<String>()
    private var listener: ((String) -> Unit)? = null

    fun setData(answers: List<String>) {
        // Clearing first means each call replaces all rows rather than adding to them.
        data.clear()
        data.addAll(answers)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (item: String) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemDoctorQuestionAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = data[position]
        holder.binding.tvAnswer.text = answer
        // The listener field is read at tap time, so a listener set after binding still gets
        // clicks, and with none set a tap does nothing.
        holder.itemView.setOnClickListener { listener?.invoke(answer) }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: ItemDoctorQuestionAnswerBinding) : RecyclerView.ViewHolder(binding.root)
}
