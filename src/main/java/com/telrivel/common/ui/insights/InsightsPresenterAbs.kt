/*
 * Base presenter whose subclasses load insights. It also turns plain weather sentences into styled
 * text for the cards.
 */
package com.telrivel.common.ui.insights

import android.text.Html
import android.text.Spanned
import com.telrivel.common.base.BaseRxPresenter
import java.util.regex.Pattern

abstract class InsightsPresenterAbs : BaseRxPresenter<InsightsView>() {

    fun getTextOfWeather(text: String): Spanned {
        // Words are split on single spaces. A word with a digit, or the word low, normal or high,
        // is wrapped in big-font tags, and the three words are upper-cased. For example, "pressure
        // is low" becomes "pressure is <font><big>LOW</big></font> ".
        val textArray = text.split(" ")
        val sb = StringBuilder()
        val pattern = Pattern.compile("\\d+")

        for (item in textArray) {
            val matcher = pattern.matcher(item)
            when {
                matcher.find() -> sb.append("<font><big>").append(item).append("</big></font> ")
                item == "low" -> sb.append(if (text.contains("pressure")) "<font><big>" else "<font><big>").append(item.toUpperCase()).append("</big></font> ")
                item == "normal" -> sb.append("<font><big>").append(item.toUpperCase()).append("</big></font> ")
                item == "high" -> sb.append(if (text.contains("humidity")) "<font><big>" else "<font><big>").append(item.toUpperCase()).append("</big></font> ")
                else -> sb.append(item).append(" ")
            }
        }
        return Html.fromHtml(sb.toString())
    }

    abstract fun getInsights()
}
