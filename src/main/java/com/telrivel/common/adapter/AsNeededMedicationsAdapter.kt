/*
 * Binds a fixed list of Medication objects to rows of the item_medication_you_took_with_doses
 * layout, showing each name and, when the matching constructor flags are true, its count and
 * efficiency as text. getItemCount and onBindViewHolder both read the same list, by size and by
 * position, and ViewHolder looks up the three TextViews once for each inflated row.
 */
package com.telrivel.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telrivel.common.R
import com.telrivel.common.model.Medication

class AsNeededMedicationsAdapter(
        private val mMedications: List<Medication>,
        private var mVisibilityDoses:Boolean = true,
        private var mVisibilityEffectiveness:Boolean = true
) : RecyclerView.Adapter<AsNeededMedicationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): AsNeededMedicationsAdapter.ViewHolder {
        return AsNeededMedicationsAdapter.ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(
                                R.layout.item_medication_you_took_with_doses,
                                parent,
                                false
                        )
        )
    }

    override fun getItemCount(): Int {
        return mMedications.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val medication = mMedications[position]
        holder.nameOfMedication.text = medication.name
        // The flags are fixed for the adapter's lifetime, so when one is false its TextView is
        // never written and keeps the layout's own text; the view's visibility is not changed
        // here.
        if (mVisibilityDoses){
            // The count is shown through toString, so a count of 3 is displayed as "3".
            holder.dosesOfMedication.text = medication.count.toString()
        }
        if (mVisibilityEffectiveness) {
            holder.effectivenessOfMedication.text = medication.efficiency.toString()
        }

    }

    /**
     * вью лекарства: название, эффективность и дозы
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameOfMedication: TextView = view.findViewById(R.id.tv_name_of_medication)
        val effectivenessOfMedication: TextView = view.findViewById(R.id.tv_effectiveness)
        val dosesOfMedication: TextView = view.findViewById(R.id.tv_doses_value)
    }
}
