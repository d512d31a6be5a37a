/*
 * Describes an app version entry: id, platform, version string, type and status.
 */
package com.telrivel.common.network.entity

data class AppVersionResponse(
    var id: Long = 0,
    var app: AppPlatform? = null,
    var version: String? = null,
    var type: AppVersionType? = null,
    var status: Int = 0
)
