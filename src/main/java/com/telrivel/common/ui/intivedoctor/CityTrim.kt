/*
 * Strips leading and trailing whitespace, so "  Oslo " becomes "Oslo".
 */
package com.telrivel.common.ui.intivedoctor

internal object CityTrim : (String) -> String {
    override fun invoke(it: String) = it.trim()
}
