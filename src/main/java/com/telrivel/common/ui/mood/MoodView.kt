/*
 * Mood entry contract: shows a mood's symptoms or none, shows stress on text and seek bar, moves
 * between screens, and sets seven emotion icons to levels.
 */
package com.telrivel.common.ui.mood

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.Mood

interface MoodView : BaseView {
    fun initSymptomsView(mood: Mood?)
    fun updateStressTextViewAndSeekProgress(stress: Int)
    fun displayStressLevel(value: Int)
    fun changeScreen()
    fun nextScreen()
    fun changeHappyIcon(level: Int)
    fun changeSadIcon(level: Int)
    fun changeAngryIcon(level: Int)
    fun changeAfraidIcon(level: Int)
    fun changeTiredIcon(level: Int)
    fun changeConfusedIcon(level: Int)
    fun changeEnergeticIcon(level: Int)
}
