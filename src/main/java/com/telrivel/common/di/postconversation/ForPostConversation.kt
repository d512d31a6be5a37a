package com.telrivel.common.di.postconversation

import javax.inject.Scope

/** The scope of the post-conversation screen's objects. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForPostConversation
