package com.telrivel.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The survey a top pick opens: questions is a JSON array of [QuickSurveyQuestion] kept as text.
 */
@Parcelize
data class TopPickData(
        var id: Long = 0,
        var name: String? = null,
        var questions: String? = null
) : Parcelable
