/*
 * Removes whitespace from both ends; spaces inside the string remain.
 */
package com.telrivel.common.ui.intivedoctor

internal object PhoneTrim : (String) -> String {
    override fun invoke(it: String) = it.trim()
}
