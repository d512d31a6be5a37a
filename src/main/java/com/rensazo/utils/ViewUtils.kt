package com.rensazo.utils

import android.content.res.Resources

fun pxToDp(px: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    // densityDpi / 160 is the scale factor: at 480 dpi, 300 px becomes 100 dp.
    val dp = px / (metrics.densityDpi / 160f)
    return dp
}

fun dpToPx(dp: Float): Int {
    val metrics = Resources.getSystem().displayMetrics
    val px = Math.round(dp * metrics.density)
    return px
}
