package com.telrivel.common.di.invitedoctor

import javax.inject.Scope

/** The scope of the invite-doctor screen's objects. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForInviteDoctor
