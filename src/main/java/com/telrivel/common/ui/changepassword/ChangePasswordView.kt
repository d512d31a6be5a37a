/*
 * The presenter enables Done through it and leaves after a saved change.
 */
package com.telrivel.common.ui.changepassword

import com.telrivel.common.base.BaseView

interface ChangePasswordView : BaseView {
    fun setDoneButtonEnabled(isEnabled: Boolean)
    fun returnToPreviousScreen()
}
