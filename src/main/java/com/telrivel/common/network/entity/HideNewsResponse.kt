package com.telrivel.common.network.entity

/**
 * Whether the news item is now hidden for the user.
 */
data class HideNewsResponse(val hidden: Boolean = false)
