package com.telrivel.common.di.survey

import javax.inject.Scope

/** The scope of the survey screen's objects. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForSurvey
