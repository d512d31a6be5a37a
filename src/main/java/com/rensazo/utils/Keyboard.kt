package com.rensazo.utils

import android.view.View

/**
 * The same as [View.hideSoftKeyboard], for callers holding the view as an argument.
 */
fun hideSoftKeyboard(view: View) = view.hideSoftKeyboard()
