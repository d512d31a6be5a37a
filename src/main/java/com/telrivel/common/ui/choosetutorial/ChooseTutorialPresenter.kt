/*
 * Maps each tutorial button to a Tutorial value and asks the attached view to show it, or to close
 * the chooser. Each call is dropped silently when no view is attached.
 */
package com.telrivel.common.ui.choosetutorial

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.Tutorial

class ChooseTutorialPresenter : BaseRxPresenter<ChooseTutorialView>() {

    fun initializeTitle() {
        ifViewAttached { it.setTitle(title) }
    }

    /**
     * The getter is evaluated on each read but always yields the same string resource.
     */
    private val title: Int
        get() = R.string.tutorial

    fun onFullTutorialClicked() {
        showTutorial(Tutorial.FULL)
    }

    fun onHomeTutorialClicked() {
        showTutorial(Tutorial.HOME)
    }

    fun onSymptomsClicked() {
        showTutorial(Tutorial.SYMPTOM)
    }

    fun onReportsTutorialClicked() {
        showTutorial(Tutorial.REPORTS)
    }

    fun onWebDashboardClicked() {
        showTutorial(Tutorial.WEB)
    }

    fun onCloseTutorialClicked() {
        ifViewAttached { it.closeTutorial() }
    }

    private fun showTutorial(tutorial: Tutorial) {
        ifViewAttached { it.showTutorial(tutorial) }
    }
}
