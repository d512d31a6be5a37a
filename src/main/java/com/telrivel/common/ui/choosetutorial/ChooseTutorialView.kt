/*
 * Lets a presenter set the title from a string resource and show or close a tutorial.
 */
package com.telrivel.common.ui.choosetutorial

import androidx.annotation.StringRes
import com.telrivel.common.base.BaseView
import com.telrivel.common.model.Tutorial

interface ChooseTutorialView : BaseView {
    fun setTitle(@StringRes title: Int)
    fun showTutorial(tutorial: Tutorial)
    fun closeTutorial()
}
