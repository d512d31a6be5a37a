package com.telrivel.common.utils

import android.net.Uri

/*
 * Property syntax over SharedPrefersUtils' get/set functions, as the auth, registration, splash
 * and profile screens read and write them.
 */

val SharedPrefersUtils.isAuthorazied: Boolean
    get() = isAuthorazied()

var SharedPrefersUtils.accessToken: String
    get() = getAccessToken()
    set(value) = setAccessToken(value)

var SharedPrefersUtils.userId: Long
    get() = getUserId()
    set(value) = setUserId(value)

var SharedPrefersUtils.showPersonalize: Boolean
    get() = getShowPersonalize()
    set(value) = setShowPersonalize(value)

var SharedPrefersUtils.lastNotificationTime: Long
    get() = getLastNotificationTime()
    set(value) = setLastNotificationTime(value)

val SharedPrefersUtils.photoUri: Uri
    get() = getPhotoUri()
