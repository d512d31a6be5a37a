/*
 * Screen contract for a questionnaire: show one question, refresh the adapter, go on.
 */
package com.telrivel.common.ui.questions

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.Question

interface QuestionsView : BaseView {
    fun initQuestionView(question: Question)
    fun notifyAdapter()
    fun showNextScreen()
}
