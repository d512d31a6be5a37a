/*
 * Login screen contract: toggles the login button, shows messages, and opens the main screen or
 * tutorial.
 */
package com.telrivel.common.ui.login

import androidx.annotation.StringRes
import com.telrivel.common.base.BaseView

interface LoginView : BaseView {
    fun loginButtonEnableChanged(isEnabled: Boolean)
    fun showDialogMesage(@StringRes resId: Int)
    fun showMainScreen()
    fun showTutorial()
}
