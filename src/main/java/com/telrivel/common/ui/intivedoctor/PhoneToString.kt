/*
 * Converts a character sequence into a String for string-based steps.
 */
package com.telrivel.common.ui.intivedoctor

internal object PhoneToString : (CharSequence) -> String {
    override fun invoke(it: CharSequence) = it.toString()
}
