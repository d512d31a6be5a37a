package com.telrivel.common.di.profile

import javax.inject.Scope

/**
 * Scope of the bindings made for the profile and edit-profile screens.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForProfile
