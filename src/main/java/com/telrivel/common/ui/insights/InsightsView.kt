/*
 * Insights screen contract: draws an insight and is told whether the user is female.
 */
package com.telrivel.common.ui.insights

import com.telrivel.common.base.BaseView
import com.telrivel.common.network.entity.CommonInsightResponse

interface InsightsView : BaseView {
    fun initView(insight: CommonInsightResponse, isFemale: Boolean)
}
