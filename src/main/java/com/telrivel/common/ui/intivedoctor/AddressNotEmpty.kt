/*
 * Reports true when the text has at least one character, whitespace included.
 */
package com.telrivel.common.ui.intivedoctor

import android.text.TextUtils

internal object AddressNotEmpty : (String) -> Boolean {
    override fun invoke(it: String) = !TextUtils.isEmpty(it)
}
