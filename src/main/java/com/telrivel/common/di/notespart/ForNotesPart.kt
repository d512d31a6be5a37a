package com.telrivel.common.di.notespart

import javax.inject.Scope

/** The scope of the objects that [NotesPartModule] provides. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForNotesPart
