package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.di.noteedit.NoteEditModule;
import com.telrivel.common.di.noteedit.NoteEditModule_ProvidesNoteEditPresenterFactory;
import com.telrivel.common.model.Note;
import com.telrivel.common.ui.noteedit.NoteEditFragmentAbs;
import com.telrivel.common.ui.noteedit.NoteEditFragmentAbs_MembersInjector;
import com.telrivel.common.utils.DialogManager;

/** Writes a note for a day, or edits one. */
public class NoteEditFragment extends NoteEditFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        NoteEditFragmentAbs_MembersInjector.injectMPresenter(this, NoteEditModule_ProvidesNoteEditPresenterFactory
                .providesNoteEditPresenter(new NoteEditModule(), app.getBoxStore(), app.getPrefs(), app.getCommonApi(),
                        new DialogManager(requireActivity())));
    }

    /** The edited note's own address (PUT condition-notes/{id}); a new note is posted and never uses it. */
    @NonNull
    @Override
    public String getUpdateNoteUrl() {
        Note note = mPresenter.getMNote();
        return note == null ? "condition-notes" : "condition-notes/" + note.id;
    }
}
