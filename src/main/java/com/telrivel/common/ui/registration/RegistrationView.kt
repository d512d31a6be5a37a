/*
 * Registration screen contract; the birth date line takes formatted text or a string resource, and
 * the register button's state is pushed in.
 */
package com.telrivel.common.ui.registration

import androidx.annotation.StringRes
import com.telrivel.common.base.BaseView

interface RegistrationView : BaseView {
    fun setTextDateOfBirth(date: String)
    fun setTextDateOfBirth(@StringRes text: Int)
    fun registerButtonEnableChanged(enabled: Boolean)
    fun showNextScreen()
}
