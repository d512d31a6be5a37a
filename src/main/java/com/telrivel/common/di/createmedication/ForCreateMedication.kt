package com.telrivel.common.di.createmedication

import javax.inject.Scope

/** The scope of the objects that [CreateMedicationModule] provides. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForCreateMedication
