package com.telrivel.common.ui.reports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivel.common.R
import com.telrivel.common.databinding.MedicationPanelBinding
import com.telrivel.common.model.statsreport.MedicDateValue
import com.telrivel.common.model.statsreport.StatsReport

/**
 * The medication part of a report, drawn into a medication_panel layout: one title row and one
 * total row per medication, and a horizontal list of day columns, each a ReportItem with one cell
 * per medication. Subclasses change how rows and columns look.
 */
open class MedicationPanel(
    target: View,
    columns: Int,
    rowMarginPx: Int,
    cellSize: Int
) {
    protected val context: Context = target.context
    private val binding = MedicationPanelBinding.bind(target)

    var reports: MutableList<out StatsReport?> = mutableListOf()
        protected set

    /** The number of day columns. */
    protected val countColumns: Int = columns
    protected val mCellSize: Int = cellSize
    protected val mRowMarginPx: Int = rowMarginPx

    /** The day columns, for screens that scroll them together with other panels. */
    val recyclerDataPanel: RecyclerView
        get() = binding.recyclerDataPanel

    /**
     * Draws the panel for these reports, one row per report. Column 0 is laid out at the right
     * end, so the days read from left to right.
     */
    fun showReports(reports: MutableList<out StatsReport?>) {
        this.reports = reports
        binding.titlePanel.removeAllViews()
        binding.dataPanel.removeAllViews()
        for (row in reports.indices) {
            binding.titlePanel.addView(getRowOfTitlePanel(reports, row))
            binding.dataPanel.addView(getRowOfDataPanel(reports, row))
        }
        binding.recyclerDataPanel.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        binding.recyclerDataPanel.adapter = ColumnAdapter()
    }

    open fun inflateColumn(): View {
        val view = ReportItem(context, reports.size)
        initReportItem(view)
        view.setCellHeight(mCellSize + mRowMarginPx)
        return view
    }

    /** Columns are bound in reverse order: position 0 shows the last day. */
    open fun bindColumn(value: View?, position: Int) {
        val item = value as? ReportItem ?: return
        val day = countColumns - position - 1
        for ((i, report) in reports.withIndex()) {
            val values = report?.getValueList<MedicDateValue>() ?: continue
            item.setValue(i, values.getOrNull(day)?.stats?.count ?: 0)
        }
        item.invalidate()
    }

    open fun getRowOfTitlePanel(reports: MutableList<out StatsReport?>?, row: Int): View {
        val view = inflateView(R.layout.report_medication_title)
        val name = view.findViewById<TextView>(R.id.medication_name)
        name.text = reports?.get(row)?.getKey()
        val params = getParams(ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(0, 0, 0, mRowMarginPx)
        name.layoutParams = params
        return view
    }

    open fun getRowOfDataPanel(reports: MutableList<out StatsReport?>?, row: Int): View {
        val view = inflateView(R.layout.report_medication_quantity)
        val quantity = view.findViewById<TextView>(R.id.medication_quantity)
        quantity.text = getItemCountByList(reports?.get(row)?.getValueList())
        val params = getParams(ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(0, 0, 0, mRowMarginPx)
        quantity.layoutParams = params
        return view
    }

    /** A column has no date band and no big cell on top, and cells as wide as they are high. */
    protected fun initReportItem(view: View) {
        val item = view as? ReportItem ?: return
        item.setBigCellHeight(0)
        item.notDrawDate()
        item.setCellWidth(mCellSize)
        item.setTextColor(context.resources.getColor(R.color.colorAccent))
    }

    protected fun inflateView(@LayoutRes layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, null, false)

    /** The total count taken over the period, e.g. counts 1, 0, 2 give "3". */
    protected fun getItemCountByList(list: MutableList<MedicDateValue?>?): String =
        (list?.sumOf { it?.stats?.count ?: 0 } ?: 0).toString()

    /** Rows sit in LinearLayouts, so their parameters are LinearLayout ones, one cell high. */
    protected fun getParams(width: Int): ViewGroup.MarginLayoutParams =
        LinearLayout.LayoutParams(width, mCellSize)

    private inner class ColumnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(inflateColumn()) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindColumn(holder.itemView, position)
        }

        override fun getItemCount(): Int = countColumns
    }
}
