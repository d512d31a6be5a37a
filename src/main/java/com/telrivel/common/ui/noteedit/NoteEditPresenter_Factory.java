package com.telrivel.common.ui.noteedit;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.model.Note;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.joda.time.DateTime;

public final class NoteEditPresenter_Factory implements Factory<NoteEditPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Note> mNoteProvider;

  /**
   * Supplies the report date passed as the fifth constructor argument; the factory holds no
   * default and forwards whatever the provider returns, null included.
   */
  private final Provider<DateTime> mDateOfReportProvider;

  public NoteEditPresenter_Factory(
      Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<Note> mNoteProvider,
      Provider<DateTime> mDateOfReportProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.mNoteProvider = mNoteProvider;
    this.mDateOfReportProvider = mDateOfReportProvider;
  }

  @Override
  public NoteEditPresenter get() {
    // Each call fetches new values from every provider, so two get calls yield two presenters that
    // share dependencies only if the providers return the same objects.
    return newInstance(
        daoProvider.get(),
        apiProvider.get(),
        dialogManagerProvider.get(),
        mNoteProvider.get(),
        mDateOfReportProvider.get());
  }

  public static NoteEditPresenter_Factory create(
      Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<Note> mNoteProvider,
      Provider<DateTime> mDateOfReportProvider) {
    return new NoteEditPresenter_Factory(
        daoProvider, apiProvider, dialogManagerProvider, mNoteProvider, mDateOfReportProvider);
  }

  public static NoteEditPresenter newInstance(
      UserDao dao,
      CommonApi api,
      DialogManager dialogManager,
      Note mNote,
      DateTime mDateOfReport) {
    return new NoteEditPresenter(dao, api, dialogManager, mNote, mDateOfReport);
  }
}
