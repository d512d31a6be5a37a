package com.telrivel.common.di.doctor

import javax.inject.Scope

/** The scope of the doctor screen's objects. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForDcotor
