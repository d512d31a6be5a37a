/*
 * Gives the shared notes-journal screen this app's wiring. injectPresenter builds one
 * NotesPartModule around this fragment. From it, it draws a single DialogManager and a single
 * DownloadUtils and shares them between the fragment and the presenter. The overrides supply the
 * note editor class, the PDF export endpoint from the build configuration and the FileProvider
 * authority. They return null for the delete URL and for every point icon.
 */
package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardetec.BuildConfig;
import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.di.notespart.NotesPartModule;
import com.telrivel.common.di.notespart.NotesPartModule_ProvideDownloadUtilsFactory;
import com.telrivel.common.di.notespart.NotesPartModule_ProvidesDialogManagerFactory;
import com.telrivel.common.di.notespart.NotesPartModule_ProvidesNotesPartPresenterFactory;
import com.telrivel.common.di.notespart.NotesPartModule_ProvidesRxPermissionFactory;
import com.telrivel.common.di.notespart.NotesPartModule_ProvidesRxPermissionUtilsFactory;
import com.telrivel.common.ui.noteedit.NoteEditFragmentAbs;
import com.telrivel.common.ui.notespart.NotesPartFragmentAbs;
import com.telrivel.common.ui.notespart.NotesPartFragmentAbs_MembersInjector;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.DownloadUtils;

/** The notes journal: the notes of a date range, each to edit or delete, and the range as a PDF to share. */
public class NotesPartFragment extends NotesPartFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // Every factory call below takes this one module, which is built around this fragment.
        NotesPartModule module = new NotesPartModule(this);
        // Built once and passed to DownloadUtils, the permission helper and the presenter, so all
        // three share one dialog manager.
        DialogManager dialogManager = NotesPartModule_ProvidesDialogManagerFactory.providesDialogManager(module);
        DownloadUtils downloadUtils = NotesPartModule_ProvideDownloadUtilsFactory.provideDownloadUtils(module, app,
                NotesPartModule_ProvidesRxPermissionFactory.providesRxPermission(module), dialogManager);
        // The same DownloadUtils instance goes to the fragment here and to the presenter below.
        NotesPartFragmentAbs_MembersInjector.injectDownloadUtils(this, downloadUtils);
        NotesPartFragmentAbs_MembersInjector.injectMPrefs(this, app.getPrefs());
        // Preferences reach the fragment, the permission helper and the presenter through separate
        // getPrefs calls.
        NotesPartFragmentAbs_MembersInjector.injectMPresenter(this, NotesPartModule_ProvidesNotesPartPresenterFactory
                .providesNotesPartPresenter(module, app.getCommonApi(), dialogManager,
                        NotesPartModule_ProvidesRxPermissionUtilsFactory.providesRxPermissionUtils(module, app.getPrefs(), dialogManager),
                        downloadUtils, app.getPrefs()));
    }

    /** The app's notes are the user's own, none tied to a pain point, so none is deleted by url. */
    @Nullable
    @Override
    public String getDeleteNoteUrl() {
        return null;
    }

    @NonNull
    @Override
    public String getFileProviderPath() {
        // The authority the app's FileProvider is declared under (see PermissionRequestUtils).
        return "com.gardetec.fileprovider";
    }

    @Nullable
    @Override
    public Integer getIconOfDescription(@Nullable String point) {
        // No point maps to an icon, whatever the argument, null included.
        return null;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<NoteEditFragmentAbs> getNotesEditFragmentClass() {
        // Raw cast, because Class<NoteEditFragment> does not convert to Class<NoteEditFragmentAbs>
        // under generics.
        return (Class) NoteEditFragment.class;
    }

    @NonNull
    @Override
    public String getPdfURL() {
        // Read from the build configuration, so the value can differ between build variants.
        return BuildConfig.PDF_NOTES_ENDPOINT;
    }
}
