/*
 * Converts between px and dp with the system display metrics: at 480 dpi (density 3), 30 px gives
 * 10 dp, and back.
 */
package com.rensazo.utils

import android.content.res.Resources

fun pxToDp(px: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    return px / (metrics.densityDpi / 160f)
}

fun dpToPx(dp: Float): Int {
    val metrics = Resources.getSystem().displayMetrics
    return Math.round(dp * metrics.density)
}
