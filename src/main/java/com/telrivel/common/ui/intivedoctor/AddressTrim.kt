/*
 * Removes leading and trailing whitespace from a string; inner spaces are kept.
 */
package com.telrivel.common.ui.intivedoctor

internal object AddressTrim : (String) -> String {
    override fun invoke(it: String) = it.trim()
}
