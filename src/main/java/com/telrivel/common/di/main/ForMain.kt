package com.telrivel.common.di.main

import javax.inject.Scope

/**
 * Scope of the bindings made for the main screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForMain
