/*
 * Carries one password field, keyed by its property name and empty unless set.
 */
package com.telrivel.common.network.entity

data class RestorePasswordRequest (
        var password: String = ""
)
