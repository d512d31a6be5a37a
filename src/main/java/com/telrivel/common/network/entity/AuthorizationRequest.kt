/*
 * Pairs an identity string with a password, both required and non-null.
 */
package com.telrivel.common.network.entity

data class AuthorizationRequest(
    var identity: String,
    var password: String
)
