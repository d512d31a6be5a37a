/*
 * Passes an empty string or any string BaseUtils.isValidPhoneNumber accepts, so blank input is
 * allowed.
 */
package com.telrivel.common.ui.intivedoctor

import com.telrivel.common.utils.BaseUtils

internal object PhoneValid : (String) -> Boolean {
    override fun invoke(phone: String) = BaseUtils.isValidPhoneNumber(phone) || phone.isEmpty()
}
