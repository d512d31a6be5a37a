/*
 * View contract for the tutorial screen: an options menu flag, a title given as a string resource
 * id, and tutorial content as a list of ints.
 */
package com.telrivel.common.ui.tutorial

import androidx.annotation.StringRes
import com.telrivel.common.base.BaseView

interface TutorialView : BaseView {
    fun isSetHasOptionsMenu(isSet: Boolean)
    fun setTitle(@StringRes title: Int)
    fun setTutorial(tutorialResources: List<Int>)
    fun closeTutorialClicked()
}
