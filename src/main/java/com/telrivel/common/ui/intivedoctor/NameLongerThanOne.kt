/*
 * True only for two or more characters: "Al" passes, "A" fails.
 */
package com.telrivel.common.ui.intivedoctor

internal object NameLongerThanOne : (String) -> Boolean {
    override fun invoke(it: String) = it.length > 1
}
