/*
 * Screen for the symptom step of recording a headache. It lists symptom details fetched from the
 * server, lets the user tick them onto the headache, add new ones through a dialog, delete them
 * after a confirmation, and attach a note, and then moves on to the medication tab. newInstance
 * packs the headache and two flags into arguments that onCreate reads back. onCreateView binds the
 * views, builds the adapter over the shared mAdditionalDetails list and the headache's selected
 * details, starts the fetch, and sets the skip or next label. Every selection change updates both
 * the headache's detail list and its id list, and calls submitForm afterwards. Network calls run
 * on the io scheduler and deliver on the main thread.
 */
package com.gardetec.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardetec.R;
import com.gardetec.adapter.SelectableAdapter;
import com.gardetec.model.AdditionalDetail;
import com.gardetec.model.Headache;
import com.telrivel.common.model.Note;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.AddAdditionalDetailRequest;
import com.gardetec.network.enteties.HeadacheRequest;
import com.gardetec.ui.activity.HomeActivity;
import com.telrivel.common.utils.BaseObserver;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class SymptomsFragment extends BaseFragment implements SelectableAdapter.OnClickListener<AdditionalDetail> {

    /**
     * Argument keys shared by newInstance and onCreate, so the two must stay in sync.
     */
    private static final String HEADACHE_ARGS = "headache_args";
    private static final String START_NOW_ARGS = "start_now_args";
    private static final String FROM_CALENDAR_ARGS = "from_calendar_args";

    /**
     * Request code passed to the note fragment through setTargetFragment. onActivityResult acts
     * only on results that carry it.
     */
    private static final int REQUEST_NOTE = 100001;

    @BindView(R.id.btn_skip_next)
    Button mBtnSkipOrNext;

    @BindView(R.id.btn_add_symptom)
    Button mBtnAddSymptom;

    @BindView(R.id.rv_symptoms)
    RecyclerView mRvSymptoms;
    @BindView(R.id.tv_note_description)
    TextView mTvNoteDescription;

    /**
     * Set from arguments and passed on to the medication tab unchanged.
     */
    private boolean isHeadacheStartedNow;
    private boolean isFromCalendar;
    private Headache mHeadache;
    private Unbinder mUnbinder;

    private SelectableAdapter<AdditionalDetail> mAdapter;
    /**
     * The adapter is given this list, so it is cleared and refilled in place rather than replaced.
     * Replacing it would leave the adapter showing the old instance.
     */
    private List<AdditionalDetail> mAdditionalDetails = new ArrayList<>();

    /**
     * Convenience overload that sets isFromCalendar to false.
     */
    public static SymptomsFragment newInstance(Headache headache, boolean isHeadacheStartedNow) {
        return newInstance(headache, isHeadacheStartedNow, false);
    }

    public static SymptomsFragment newInstance(Headache headache, boolean isHeadacheStartedNow, boolean isFromCalendar) {
        SymptomsFragment fragment = new SymptomsFragment();

        Bundle args = new Bundle();

        args.putParcelable(HEADACHE_ARGS, headache);
        args.putBoolean(START_NOW_ARGS, isHeadacheStartedNow);
        args.putBoolean(FROM_CALENDAR_ARGS, isFromCalendar);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mHeadache = getArguments().getParcelable(HEADACHE_ARGS);
            isHeadacheStartedNow = getArguments().getBoolean(START_NOW_ARGS, false);
            isFromCalendar = getArguments().getBoolean(FROM_CALENDAR_ARGS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle(R.string.title_symptoms_fragment);
        // With no note the text from the layout is left unchanged. With a note, an empty body
        // prompts for one and a non-empty body offers editing.
        if (mHeadache.getNote() != null) {
            if (TextUtils.isEmpty(mHeadache.getNote().body)) {
                mTvNoteDescription.setText(R.string.do_you_want_to_leave_some_notes);
            } else {
                mTvNoteDescription.setText(R.string.edit_your_note);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_symptoms, container, false);
        // Must run before initializeRecycler and submitForm, which use the bound fields.
        mUnbinder = ButterKnife.bind(this, view);

        // The adapter is created before the fetch starts, because the fetch's onNext calls
        // mAdapter.notifyDataSetChanged.
        initializeRecycler();

        getSymptoms();

        submitForm();

        return view;
    }

    private void getSymptoms() {
        showLoading();
        RestClient.createService(Api.class)
                .getAdditionalDetails()
                .doOnNext(Collections::sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AdditionalDetail>>() {
                    @Override
                    public void onNext(List<AdditionalDetail> additionalDetails) {
                        super.onNext(additionalDetails);
                        hideLoading();
                        // A null list leaves the current contents as they are, while loading is
                        // still hidden.
                        if (additionalDetails != null) {
                            mAdditionalDetails.clear();
                            mAdditionalDetails.addAll(additionalDetails);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        showToast(R.string.check_internet_connection);
                    }
                });
    }

    private void initializeRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // The adapter receives the full list of details and the headache's selected ones. It shows
        // a detail as checked when it is in the second list, and it reports taps through onClick
        // and remove.
        mAdapter = new SelectableAdapter<>(mAdditionalDetails, mHeadache.getDetails(), mActivity);
        mAdapter.setOnClickListener(this);
        mRvSymptoms.setAdapter(mAdapter);
        mRvSymptoms.setLayoutManager(manager);
    }

    private void submitForm() {
        // Label rule: next when at least one symptom is selected, otherwise skip. Ticking a first
        // symptom changes skip to next, and unticking the last one changes it back.
        if (!mHeadache.getDetails().isEmpty()) {
            mBtnSkipOrNext.setText(R.string.next);
        } else {
            mBtnSkipOrNext.setText(R.string.skip);
        }
    }

    @OnClick(R.id.fl_note)
    public void onClickNote() {
        // With no note yet, the note screen opens with an empty string.
        Note note = mHeadache.getNote();
        NoteAboutHeadacheFragment fragment = NoteAboutHeadacheFragment
                .newInstance(note != null ? note.body : "", mHeadache);
        // Registers this fragment as the result target so that the note comes back through
        // onActivityResult with REQUEST_NOTE.
        fragment.setTargetFragment(this, REQUEST_NOTE);

        mActivity.getFragmentBackStack().push(fragment);
    }

    @OnClick(R.id.btn_back)
    public void onClickBackButton() {
        mActivity.onBackPressed();
    }

    @OnClick(R.id.btn_skip_next)
    void onClickNext() {
        // Stores the headache with its current selections before pushing the medication tab, which
        // receives the same object and both flags.
        SharedPrefersUtils.setHeadacheForSubmit(mActivity, mHeadache);
        mActivity.getFragmentBackStack().push(TabMedicationFragment.newInstance(mHeadache, true, isHeadacheStartedNow, isFromCalendar));
    }

    private void updateHeadache(Headache headache) {
        showLoading();

        // Builds the request from the given headache rather than from mHeadache.
        final HeadacheRequest request = HeadacheRequest.fromHeadache(headache);

        Timber.d("Headache %s", headache);
        Timber.d("Headache Request %s", request);

        if (request == null) {
            return;
        }

        RestClient.createService(Api.class)
                .updateHeadache(request.getId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HeadacheRequest>() {
                    @Override
                    public void onNext(HeadacheRequest headacheRequest) {
                        // The local headache is rebuilt from the request that was sent; the
                        // server's returned object is not used.
                        mHeadache = HeadacheRequest.toHeadacheWithoutParent(request);
                        SharedPrefersUtils.setHeadacheForSubmit(mActivity, mHeadache);
                        hideLoading();
                        if (isHeadacheStartedNow) {
                            ((HomeActivity) mActivity).onActionHome();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // getString and hideLoading need a live, attached fragment. A response
                        // that arrives after the screen has closed is therefore dropped silently.
                        if (!mActivity.isDestroyed() && isAdded()) {
                            hideLoading();

                            if (e instanceof HttpException) {

                                HttpException exception = (HttpException) e;

                                // 422: the headache overlaps an existing one
                                if (exception.code() == 422) {
                                    Timber.d("Exception %s", exception);
                                    Utils.collectError(getString(R.string.headaches_overlay));
                                } else {
                                    Utils.collectError(getString(R.string.check_internet_connection));
                                }
                            } else {
                                Utils.collectError(getString(R.string.check_internet_connection));
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.btn_add_symptom)
    public void onClickAddSymptom() {
        showAddSymptomDialog();
    }

    private void showAddSymptomDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity, R.style.TriggersDialog);
        View dialogView = mActivity.getLayoutInflater().inflate(R.layout.dialog_add_trigger, null);
        dialogBuilder.setView(dialogView);

        AlertDialog addSymptomDialog = dialogBuilder.create();

        Button btnAdd = dialogView.findViewById(R.id.btn_add);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);

        TextView title = dialogView.findViewById(R.id.title_add_trigger);
        title.setText(R.string.enter_your_symptom);

        EditText editText = dialogView.findViewById(R.id.edit_trigger_name);

        btnAdd.setOnClickListener(v -> {
            String newNameTrigger = Utils.stringFromEditText(editText);
            // Checks run in order: empty name, then name format, then duplicate against the loaded
            // details. Only a name that passes all three is sent.
            if (newNameTrigger.isEmpty()) {
                showToast(R.string.symptom_without_name);
            } else if (!Utils.isValidTriggerName(newNameTrigger)) {
                showToast(R.string.symptom_invalid_name);
            } else if (Utils.isExistDetailName(newNameTrigger, mAdditionalDetails)) {
                showToast(R.string.symptom_exist);
            } else {
                showLoading();

                AddAdditionalDetailRequest request = new AddAdditionalDetailRequest();
                // The field is read a second time here. The validated newNameTrigger is not
                // reused.
                request.detailName = Utils.stringFromEditText(editText);
                RestClient.createService(Api.class)
                        .addAdditionalDetail(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<AdditionalDetail>() {
                            @Override
                            public void onNext(AdditionalDetail additionalDetail) {
                                super.onNext(additionalDetail);
                                // A newly created symptom is also selected right away: it is added
                                // to the headache's details and ids, so it shows as checked and
                                // the button turns to next.
                                mAdditionalDetails.add(additionalDetail);
                                mHeadache.getDetails().add(additionalDetail);
                                mHeadache.getDetailsIds().add(Long.valueOf(additionalDetail.getId()));
                                // Re-sorting after the append puts the new item in the same order
                                // the fetched list uses.
                                Collections.sort(mAdditionalDetails);

                                mAdapter.notifyDataSetChanged();
                                Utils.hideSoftKeyboard(mActivity, btnAdd);
                                submitForm();
                                hideLoading();
                                addSymptomDialog.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoading();
                                // On failure the dialog still closes, so the typed name is lost
                                // and the user must reopen the dialog to retry.
                                addSymptomDialog.dismiss();
                                showToast(R.string.check_internet_connection);
                            }
                        });
            }
        });

        btnCancel.setOnClickListener(v -> {
            Utils.hideSoftKeyboard(mActivity, btnCancel);
            addSymptomDialog.dismiss();
        });

        addSymptomDialog.show();
        // The width can only be set after show, once the window exists. Width is the screen width
        // minus a dimension resource; for example a 1080 px screen with a 96 px deduction gives a
        // 984 px dialog.
        Window window = addSymptomDialog.getWindow();
        if (window != null) {
            int width = getResources().getDisplayMetrics().widthPixels - (int) getResources().getDimension(R.dimen.add_trigger_weight_deduct);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void deleteSymptom(AdditionalDetail symptom) {
        // A null detail is ignored before any loading indicator is shown.
        if (symptom == null) {
            return;
        }
        showLoading();

        RestClient.createService(Api.class)
                .removeAdditionalDetail(symptom.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Response<Void>>() {
                    @Override
                    public void onNext(Response<Void> response) {
                        hideLoading();
                        // A non-success HTTP status comes through onNext rather than onError, so
                        // it is checked here and the item is kept.
                        if (!response.isSuccessful()) {
                            showToast(R.string.check_internet_connection);
                            return;
                        }
                        // The detail is removed from the full list and from the headache's
                        // selections, so a deleted symptom that was ticked is also unselected.
                        mAdditionalDetails.remove(symptom);
                        if (mHeadache.getDetails() != null) {
                            mHeadache.getDetails().remove(symptom);
                        }

                        if (mHeadache.getDetailsIds() != null) {
                            // Boxing the id to Long makes List.remove(Object) run, so the id is
                            // matched as a value instead of being used as an index.
                            mHeadache.getDetailsIds().remove(Long.valueOf(symptom.getId()));
                        }

                        mAdapter.notifyDataSetChanged();
                        submitForm();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        showToast(R.string.check_internet_connection);
                    }
                });
    }

    @Override
    public void onClick(AdditionalDetail additionalDetail, boolean isChecked) {
        // Keeps the detail list and the id list in step on every toggle; the ids are boxed so that
        // remove matches by value.
        if (isChecked) {
            mHeadache.getDetails().add(additionalDetail);
            mHeadache.getDetailsIds().add(Long.valueOf(additionalDetail.getId()));
            submitForm();
        } else {
            mHeadache.getDetails().remove(additionalDetail);
            mHeadache.getDetailsIds().remove(Long.valueOf(additionalDetail.getId()));
            submitForm();
        }
    }

    @Override
    public void remove(AdditionalDetail additionalDetail) {
        // Deletion goes through a yes or cancel confirmation. Only yes calls deleteSymptom, and
        // the null cancel listener just closes the dialog.
        Utils.showMessageAlertYesNo(getActivity(),
                R.string.delete_symptom_question,
                R.string.yes,
                R.string.cancel,
                true,
                (dialogInterface, i) -> {
                    deleteSymptom(additionalDetail);
                },
                null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for REQUEST_NOTE is handled. This path reads the data intent
        // without a null check, so it relies on the note screen always sending one.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_NOTE) {
            String message = data.getStringExtra("request_note_message");
            Note note;
            // An existing note is edited in place. Otherwise a new Note is created and attached,
            // and onResume then updates the note label.
            if (mHeadache.getNote() == null) {
                note = new Note();
            } else {
                note = mHeadache.getNote();
            }
            note.body = message;
            mHeadache.setNote(note);
            Timber.d("Note %s", note);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ButterKnife's view references after the layout is destroyed. The bound fields
        // must not be used after this until onCreateView binds them again.
        mUnbinder.unbind();
    }
}
