/*
 * Accepts an empty string or any string that BaseUtils.isValidEmail accepts, so leaving it blank
 * passes.
 */
package com.telrivel.common.ui.intivedoctor

import com.telrivel.common.utils.BaseUtils

internal object EmailValid : (String) -> Boolean {
    override fun invoke(it: String) = BaseUtils.isValidEmail(it) || it.isEmpty()
}
