/*
 * Shows Selectable items as checkbox rows and keeps the selection in the item objects themselves.
 * setItems replaces the list, setSelectedItems marks items by matching text, and getSelectedItems
 * filters on the isSelected flags. Neither setter calls notify, so the list is redrawn only after
 * a user click or when the caller triggers a refresh.
 */
package com.telrivel.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrivel.common.R
import com.telrivel.common.view.Selectable

class SelectableAdapter<E : Selectable<*>> : RecyclerView.Adapter<SelectableAdapter.ViewHolder>() {

    private val items = mutableListOf<E>()

    fun getSelectedItems() = items.filter { it.isSelected }

    /**
     * Matching uses text rather than identity: passing one item with text "Dust" selects every
     * stored item whose text is "Dust" and clears all the others.
     */
    fun setSelectedItems(selectedItems: List<E>) {
        val selectedTexts = selectedItems.map { it.text }.toSet()
        items.forEach {
            it.isSelected = selectedTexts.contains(it.text)
        }
    }

    fun setItems(items: List<E>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_trigger, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selectable = items[position]
        holder.checkbox.isChecked = selectable.isSelected
        holder.textView.text = selectable.text
        // A tap on the row is routed through the checkbox so that both tap paths share the single
        // listener below.
        holder.itemView.setOnClickListener {
            holder.checkbox.performClick()
        }
        holder.checkbox.setOnClickListener {
            // The click has already toggled the checkbox when this runs, so isChecked holds the
            // new state; notifyDataSetChanged then rebinds every row.
            selectable.isSelected = holder.checkbox.isChecked
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
        internal var textView: TextView = itemView.findViewById(R.id.textView)
    }
}
