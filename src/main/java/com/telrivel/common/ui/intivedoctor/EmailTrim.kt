/*
 * Trims whitespace from both ends; characters inside the string are untouched.
 */
package com.telrivel.common.ui.intivedoctor

internal object EmailTrim : (String) -> String {
    override fun invoke(it: String) = it.trim()
}
