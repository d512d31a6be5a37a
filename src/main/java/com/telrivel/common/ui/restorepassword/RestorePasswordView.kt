/*
 * Screen contract for restoring a password: confirm button state, and returning to login.
 */
package com.telrivel.common.ui.restorepassword

import com.telrivel.common.base.BaseView

interface RestorePasswordView : BaseView {
    fun confirmButtonEnableChanged(enabled: Boolean)
    fun returnToLogin()
}
