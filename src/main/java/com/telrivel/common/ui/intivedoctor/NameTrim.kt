/*
 * Drops whitespace at both ends of the string, keeping inner spaces.
 */
package com.telrivel.common.ui.intivedoctor

internal object NameTrim : (String) -> String {
    override fun invoke(it: String) = it.trim()
}
