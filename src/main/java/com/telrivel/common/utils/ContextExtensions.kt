/*
 * Short-duration toast helpers for a Context or a Fragment; resource ids become text first, and a
 * Fragment without a context shows nothing.
 */
package com.telrivel.common.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(message: CharSequence?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.toast(message: Int) = toast(getString(message))

fun Fragment.toast(message: Int) = context?.toast(getString(message))

fun Fragment.toast(message: CharSequence) = context?.toast(message)
