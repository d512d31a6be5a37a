/*
 * Draws the medication report as pairs of rows: in each pair, the upper row shows a count and the
 * lower row shows an effectiveness value. It extends MedicationPanel by supplying its own column
 * views, title rows and data rows. Each date column is a ReportDoubleItem tall enough to cover
 * both rows of every pair, and it is filled from every report's MedicDateValue at one date index.
 * The title rows hold the medication name, and the data rows hold the total count and the average
 * efficiency.
 */
package com.telrivel.common.ui.reports

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.telrivel.common.R
import com.telrivel.common.model.statsreport.MedicDateValue
import com.telrivel.common.model.statsreport.Stats
import com.telrivel.common.model.statsreport.StatsReport
import com.telrivel.common.utils.AppLocale

class MedicationDoublePanel(
    target: View,
    columns: Int,
    rowMarginPx: Int,
    cellSize: Int,
) : MedicationPanel(target, columns, rowMarginPx, cellSize) {
    /**
     * The height is two cells plus one row margin, so a column lines up with a pair of rows; for
     * example, cellSize 40 and margin 8 give 88. Plain values are black, while effectiveness
     * values use the couple text and background colours.
     */
    override fun inflateColumn(): View {
        val view = ReportDoubleItem(context, reports.size)
        super.initReportItem(view)
        view.setCellHeight(mCellSize * 2 + mRowMarginPx)
        view.setTextColor(Color.BLACK)
        view.setEffectiveTextColor(context.resources.getColor(R.color.report_couple_color_text))
        view.setEffectiveBackgroundCellColor(context.resources.getColor(R.color.report_couple_color_back))
        return view
    }

    /**
     * A null view is skipped. The position is mirrored before the lookup, so with 30 columns
     * position 0 reads date index 29 and position 29 reads index 0.
     */
    override fun bindColumn(value: View?, position: Int) {
        if (value == null) return
        // columns are bound in reverse order
        val i = countColumns - position - 1
        bindView(value as? ReportDoubleItem, reports, i)
    }

    /**
     * The name comes from the report key. Only the effectiveness label gets the bottom margin,
     * which closes the pair.
     */
    override fun getRowOfTitlePanel(reports: MutableList<out StatsReport?>?, row: Int): View {
        val linearLayout = inflateView(R.layout.report_medication_title_double)

        val medicationName = linearLayout.findViewById<TextView>(R.id.medication_name)
        val medicationEffectiveness = linearLayout.findViewById<TextView>(R.id.medication_effectiveness)

        val medication = reports?.get(row)
        medicationName.text = medication?.getKey()

        setParams(medicationName, false)
        setParams(medicationEffectiveness, true)
        return linearLayout
    }

    override fun getRowOfDataPanel(reports: MutableList<out StatsReport?>?, row: Int): View {
        val linearLayout = inflateView(R.layout.report_medication_quantity_double)

        val medicationQuantity = linearLayout.findViewById<TextView>(R.id.medication_quantity)
        val medicationAverage = linearLayout.findViewById<TextView>(R.id.medication_quantity_average)

        val medication = reports?.get(row)
        medicationQuantity.text = getItemCountByList(medication?.getValueList())
        medicationAverage.text = getAverageValue(medication?.getValueList())

        setParams(linearLayout.findViewById(R.id.quantity_container))
        setParams(linearLayout.findViewById(R.id.quantity_average_container), true)
        return linearLayout
    }


    /**
     * Slot i of the column shows report i's count and efficiency at date index count. A null
     * report leaves its slot untouched, and every non-null report's value list must have at least
     * count + 1 entries.
     */
    private fun bindView(
        view: ReportDoubleItem?,
        reportList: MutableList<out StatsReport?>?,
        count: Int
    ) {
        if (reportList == null || view == null) return

        for ((i, report) in reportList.withIndex()) {
            report?.let {
                val medicValue = it.getValueList<MedicDateValue>()[count] as MedicDateValue

                view.setValue(i, medicValue.stats.count)
                view.setEffectiveValues(i, medicValue.stats.efficiency)
            }
        }
    }

    /**
     * Efficiency is summed over every entry but divided only by the number of entries whose count
     * is non-zero. For example, efficiencies 4, 2 and 0 with counts 1, 3 and 0 give 6 / 2 = "3.0".
     * A null list, or one where every count is zero, gives "0.0", and the decimal separator
     * follows the app locale.
     */
    private fun getAverageValue(itemLine: MutableList<MedicDateValue?>?): String {
        if (itemLine == null) return "0.0"
        var afValue = 0.0f
        var countNoEmpty = 0

        for (i in itemLine.indices) {
            val stats = itemLine[i]?.stats as Stats
            afValue += stats.efficiency.toFloat()

            if (stats.count != 0) {
                countNoEmpty += 1
            }
            stats.count
        }

        return if (countNoEmpty != 0) "%.1f".format(AppLocale.getAppLocale(), afValue / countNoEmpty)
        else "0.0"
    }

    /**
     * Each row is full width and one cell high. The bottom margin on the last row makes the two
     * rows plus the margin equal the column height set in inflateColumn.
     */
    private fun setParams(v: View, isLast: Boolean = false) {
        val params = getParams(ViewGroup.LayoutParams.MATCH_PARENT)
        if (isLast) params.setMargins(0, 0, 0, mRowMarginPx)
        params.height = mCellSize
        v.layoutParams = params
    }
}
