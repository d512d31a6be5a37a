package com.telrivel.common.ui.splash

import com.hannesdorfmann.mosby3.mvp.MvpView

/**
 * The splash screen is a plain Mosby view: it shows no progress and no toasts, it only goes on or
 * asks for an update.
 */
interface SplashView : MvpView {
    fun standardRoutine()
    fun showUpdateDialog()
}
