/*
 * Maps a Tutorial value to a title string resource and a list of page image resources, then passes
 * them to the attached TutorialView through ifViewAttached. The caller supplies the titles and
 * page lists through the two initialize methods. getTutorial must not run before
 * initializeTutorials, because the lists are lateinit. The FULL list joins the other four lists in
 * a fixed order.
 */
package com.telrivel.common.ui.tutorial

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.Tutorial

class TutorialPresenter : BaseRxPresenter<TutorialView>() {

    var mTutorial: Tutorial? = null

    private var mHomeTitle: Int? = null
    private var mTrackerTitle: Int? = null
    private var mReportsTitle: Int? = null
    private var mWebDashboardTitle: Int? = null
    private var mFullTutorialTitle: Int? = null

    private lateinit var mHomeTutorial: MutableList<Int>
    private lateinit var mTrackerTutorial: MutableList<Int>
    private lateinit var mReportsTutorial: MutableList<Int>
    private lateinit var mWebDashboardTutorial: MutableList<Int>
    private lateinit var mFullTutorial: MutableList<Int>

    /**
     * Only HOME and FULL show the options menu.
     */
    private fun isVisibleMenu(tutorial: Tutorial?): Boolean = tutorial == Tutorial.FULL || tutorial == Tutorial.HOME

    /**
     * Before initializeTitles runs, the four section titles resolve to 0. FULL falls back to
     * R.string.title, and null or any other value falls back to R.string.tutorial.
     */
    private fun getTitleString(tutorial: Tutorial?): Int {
        return when (tutorial) {
            Tutorial.HOME -> mHomeTitle ?: 0
            Tutorial.SYMPTOM -> mTrackerTitle ?: 0
            Tutorial.REPORTS -> mReportsTitle ?: 0
            Tutorial.WEB -> mWebDashboardTitle ?: 0
            Tutorial.FULL -> mFullTutorialTitle ?: R.string.title
            else -> mFullTutorialTitle ?: R.string.tutorial
        }
    }

    fun isSetHasOptionsMenu(tutorial: Tutorial?) = ifViewAttached { it.isSetHasOptionsMenu(isVisibleMenu(tutorial)) }

    fun getTitle(tutorial: Tutorial?) = ifViewAttached { it.setTitle(getTitleString(tutorial)) }

    fun initializeTitles(homeTitle: Int, trackerTitle: Int, reportsTitle: Int, dashboardTitle: Int, fullTutorialTitle: Int) {
        this.mHomeTitle    = homeTitle
        this.mTrackerTitle = trackerTitle
        this.mReportsTitle = reportsTitle
        this.mWebDashboardTitle = dashboardTitle
        this.mFullTutorialTitle = fullTutorialTitle
    }

    fun initializeTutorials(homeTutorial: MutableList<Int>, trackerTutorial: MutableList<Int>, reportsTutorial: MutableList<Int>, dashboardTutorial: MutableList<Int>) {
        mHomeTutorial = homeTutorial
        mTrackerTutorial = trackerTutorial
        mReportsTutorial = reportsTutorial
        mWebDashboardTutorial = dashboardTutorial
        // addAll copies the elements, so later changes to the four input lists do not reach this
        // one. For example, sizes 3, 2, 4 and 1 give 10 pages, with the home pages first.
        mFullTutorial = mutableListOf()
        mFullTutorial.addAll(mHomeTutorial)
        mFullTutorial.addAll(mTrackerTutorial)
        mFullTutorial.addAll(mReportsTutorial)
        mFullTutorial.addAll(mWebDashboardTutorial)
    }

    /**
     * Null, FULL or any other unlisted value receives the combined list.
     */
    fun getTutorial(tutorial: Tutorial?) {
        when (tutorial) {
            Tutorial.HOME -> ifViewAttached { it.setTutorial(mHomeTutorial) }
            Tutorial.SYMPTOM -> ifViewAttached { it.setTutorial(mTrackerTutorial) }
            Tutorial.REPORTS -> ifViewAttached { it.setTutorial(mReportsTutorial) }
            Tutorial.WEB -> ifViewAttached { it.setTutorial(mWebDashboardTutorial) }
            else -> ifViewAttached { it.setTutorial(mFullTutorial) }
        }
    }

    fun onCloseTutorialClicked() = ifViewAttached { it.closeTutorialClicked() }
}
