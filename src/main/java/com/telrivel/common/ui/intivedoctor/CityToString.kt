/*
 * Turns a character sequence into a String for the string-based steps.
 */
package com.telrivel.common.ui.intivedoctor

internal object CityToString : (CharSequence) -> String {
    override fun invoke(it: CharSequence) = it.toString()
}
