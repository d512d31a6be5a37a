package com.telrivel.common.di.inspiration

import javax.inject.Scope

/** The scope of the objects that [InspirationMessagesModule] provides. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForInspirationMessages
