/*
 * Lets the user search for a medication by name, pick a result and add it to their own list, or,
 * when the search finds nothing, send the typed name and description for review. Typing in the
 * SearchView writes into the shared selectedMedication, and at three or more characters it asks
 * MedicationProvider to search. Results land in the adapter, and tapping one copies it back into
 * selectedMedication and the input fields. The create button and the review button both upload
 * selectedMedication with its preventive flag through one callback, which closes the screen on
 * success. The provider, handler and adapter are built in onCreateView, and searches start only
 * from typing, so they always exist by the time a search runs.
 */
package com.gardetec.ui.fragment.AddAnotherMedication;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardetec.R;
import com.gardetec.listeners.OnMedicationClicked;
import com.gardetec.model.Medication;
import com.gardetec.network.medication.MedicationProvider;
import com.gardetec.ui.fragment.BaseFragment;
import com.gardetec.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAnotherMedicationFragment extends BaseFragment implements AddAnotherView {

    public static final String ARG_MEDICATIONS_LIST = "arg_medications_list";
    public static final String ARGS_AS_NEEDED_MEDICATIONS = "args_as_needed_medications";

    /**
     * Queries of this length or shorter never search, so a search needs at least three characters:
     * "asp" searches, while "as" only schedules the hint toast.
     */
    private final int MIN_SYMBOL_FOR_SEARCH = 2;

    public Unbinder unbinder;
    private boolean isOnlyAsNeededMedications;
    private Handler uiHandler;
    /**
     * Set when a search result is tapped. Filling the search field then raises a query-change
     * event, and this flag stops that event from starting a new search or disabling the create
     * button. The next change of three or more characters clears it again.
     */
    private boolean isMedicationWasSelected = false;

    @BindView(R.id.medication_description)
    EditText medicationDescription;
    @BindView(R.id.sv_search_medication_by_name)
    SearchView searchMedication;
    @BindView(R.id.tv_title_find_result)
    TextView tvTitleFindResult;
    @BindView(R.id.tv_hint_for_find)
    TextView tvHintForFind;
    @BindView(R.id.btn_send_med_to_review)
    Button btnSendMedToReview;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.preventive_cb)
    CheckBox preventiveCheckBox;
    @BindView(R.id.as_needed_cb)
    CheckBox asNeededCheckBox;
    @BindView(R.id.ll_checkbox)
    View checkBoxContainer;

    /**
     * Shared draft that the search text, the description field, a tapped result and the preventive
     * checkbox all write into. It is the object handed to search, addToMyMedication and
     * sendToReview, and it starts with an empty name and description.
     */
    private Medication selectedMedication = new Medication("", "", "", 0);
    private List<Medication> mMedications;
    private SearchRecyclerAdapter adapter;
    private RecyclerView recyclerFoundMedication;

    private MedicationProvider medicationProvider;

    /**
     * This interface helps fill the search bar with information about the selected drug.
     */
    private OnMedicationClicked onMedicationClicked = selectedMedication -> {
        this.selectedMedication = selectedMedication;
        isMedicationWasSelected = true;
        btnCreate.setEnabled(true);
        fillSearchField(selectedMedication);
        hideSearchList();
    };

    private Callback<List<Medication>> onMedicationsFounded = new Callback<List<Medication>>() {
        @Override
        public void onResponse(Call<List<Medication>> call, Response<List<Medication>> response) {
            // On an unsuccessful response the body can be null. The adapter gets it before the
            // visibility check, so it holds the latest results even while the screen is hidden.
            List<Medication> founded = response.body();
            adapter.setMedications(founded);
            if (!isVisible()) {
                return;
            }
            // Shows the list again after a tapped result has hidden it.
            recyclerFoundMedication.setVisibility(View.VISIBLE);
            // Shows the review group only when nothing matched a non-empty name of at least two
            // characters. For example, "xyzq" with an empty result shows the review button and
            // checkboxes, while any match hides them.
            if ((founded == null || founded.isEmpty())
                    && !selectedMedication.name.isEmpty()
                    && selectedMedication.name.length() >= MIN_SYMBOL_FOR_SEARCH) {
                setVisibleToFindControlGroup(View.VISIBLE);
            } else {
                setVisibleToFindControlGroup(View.GONE);
            }
        }

        @Override
        public void onFailure(Call<List<Medication>> call, Throwable t) {
            Utils.collectError(t.getMessage());
            if (isVisible()) {
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Shared by adding and by sending to review. A successful response hides the keyboard and pops
     * this screen. A non-successful one is recorded and shown as a toast, and the screen stays
     * open.
     */
    private Callback<Medication> onMedicationUploaded = new Callback<Medication>() {
        @Override
        public void onResponse(Call<Medication> call, Response<Medication> response) {
            // Stops when the fragment is no longer attached, because the toast and back-stack
            // calls need the activity.
            if (getActivity() == null) {
                return;
            }
            if (!response.isSuccessful()) {
                String error = response.code() + " " + response.message();
                Utils.collectError(error);
                Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
                return;
            }
            hideKeyboard(getView());
            popStackScreen();
        }

        @Override
        public void onFailure(Call<Medication> call, Throwable t) {
            Utils.collectError(t.getMessage());
        }
    };

    /**
     * Opens the screen with the given list and the as-needed flag set to false.
     */
    public static AddAnotherMedicationFragment newInstance(ArrayList<Medication> medications) {
        return newInstance(medications, false /*not only as needed medications*/);
    }

    /**
     * Packs the list and the flag into the arguments bundle, which onCreate reads back.
     */
    public static AddAnotherMedicationFragment newInstance(ArrayList<Medication> medications, boolean isOnlyAsNeededMedication) {
        AddAnotherMedicationFragment fragment = new AddAnotherMedicationFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_MEDICATIONS_LIST, medications);
        args.putBoolean(ARGS_AS_NEEDED_MEDICATIONS, isOnlyAsNeededMedication);
        fragment.setArguments(args);
        return fragment;
    }

    public AddAnotherMedicationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMedications = getArguments().getParcelableArrayList(ARG_MEDICATIONS_LIST);
            isOnlyAsNeededMedications = getArguments().getBoolean(ARGS_AS_NEEDED_MEDICATIONS, false);
        }
        // Falls back to an empty list when there are no arguments or they hold no list.
        if (mMedications == null) {
            mMedications = new ArrayList<>();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle(R.string.add_another_medication);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_another_medication, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerFoundMedication = view.findViewById(R.id.rv_found_medication);
        uiHandler = new Handler();
        // Set up whichever way the screen was opened: without the search there is nothing to add,
        // and create() needs the provider made in initSearchView.
        initSearchView();
        initRecycler();
        initSendBtn();
        initCheckBox();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields set by ButterKnife.bind so they are not used after the view is
        // gone.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_back)
    public void back(View view) {
        if (getActivity() == null) {
            return;
        }
        hideKeyboard(view);
        getActivity().onBackPressed();
    }

    /**
     * Adds the current draft to the user's medications. onMedicationClicked enables this button,
     * and a new search from typing disables it.
     */
    @OnClick(R.id.btn_create)
    public void create(View view) {
        hideKeyboard(view);
        newMedicationItem();
    }

    private void initRecycler() {
        adapter = new SearchRecyclerAdapter(getContext(), onMedicationClicked);
        recyclerFoundMedication.setAdapter(adapter);
        recyclerFoundMedication.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initSearchView() {
        medicationProvider = new MedicationProvider();
        searchMedication.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            Toast toast;
            boolean isShowed = false;

            {
                toast = Toast.makeText(getContext(), R.string.enter_more_symbols, Toast.LENGTH_LONG);
            }

            // Posted with a delay from onQueryTextChange so the hint appears only after typing
            // pauses on a short query. The removeCallbacks call before each post keeps at most one
            // run pending.
            Runnable runRequestToMoreSymbols = () -> toast.show();

            // Submitting a short query shows the hint at once. A longer query starts a search and
            // hides the keyboard.
            @Override
            public boolean onQueryTextSubmit(String query) {
                selectedMedication.name = query;
                if (query.length() <= MIN_SYMBOL_FOR_SEARCH) {

                    toast.show();
                } else {
                    toast.cancel();
                    medicationProvider.search(selectedMedication, onMedicationsFounded);
                    if (getActivity() == null)
                        return true;
                    hideKeyboard(getView());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke updates the draft name, even when no search follows.
                selectedMedication.name = newText;
                if (newText.length() <= MIN_SYMBOL_FOR_SEARCH) {
                    uiHandler.removeCallbacks(runRequestToMoreSymbols);
                    // Re-arms the 3000 ms hint timer on each short keystroke. Typing "a" then "ab"
                    // therefore shows the toast once, 3 seconds after "ab".
                    uiHandler.postDelayed(runRequestToMoreSymbols, 3 * 1_000);
                    setVisibleToFindControlGroup(View.GONE);
                } else {
                    uiHandler.removeCallbacks(runRequestToMoreSymbols);
                    toast.cancel();
                    isShowed = true;
                    // Skips the search for the change that fillSearchField causes after a result
                    // is tapped.
                    if (!isMedicationWasSelected) {
                        btnCreate.setEnabled(false);
                        medicationProvider.search(selectedMedication, onMedicationsFounded);
                    }
                    isMedicationWasSelected = false;
                }
                return true;
            }
        });

        medicationDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the draft description in step with the field, including text that
                // fillSearchField sets.
                selectedMedication.description = s.toString();
            }
        });
    }

    /**
     * Keeps the two checkboxes in opposite states.
     */
    private void initCheckBox() {
        View.OnClickListener onClickListener = (View v) -> {
            CheckBox choose = (CheckBox) v;
            // A CheckBox toggles itself before its click listener runs. With new state N, these
            // lines set !N, read isChoose = !N, then restore N. The other box then receives !N.
            // For example, tapping an unchecked preventive box leaves it checked and unchecks
            // as-needed.
            choose.setChecked(!choose.isChecked());
            boolean isChoose = choose.isChecked();
            choose.setChecked(!isChoose);

            switch(choose.getId()) {
                case R.id.preventive_cb:
                    asNeededCheckBox.setChecked(isChoose);
                    break;
                case R.id.as_needed_cb:
                    preventiveCheckBox.setChecked(isChoose);
                    break;
            }
        };

        preventiveCheckBox.setOnClickListener(onClickListener);
        asNeededCheckBox.setOnClickListener(onClickListener);
    }

    private void initSendBtn() {
        // Sends the draft, with its preventive flag, for review; on success the screen closes.
        btnSendMedToReview.setOnClickListener(v -> {
            setPreventive(selectedMedication, preventiveCheckBox);
            medicationProvider.sendToReview(selectedMedication, onMedicationUploaded);
        });
    }

    private void setPreventive(Medication selectedMedication, CheckBox preventiveChackBox) {
        // Stores the flag as 1 when checked and 0 when unchecked.
        selectedMedication.preventive = preventiveChackBox.isChecked() ? 1 : 0;
    }

    private void newMedicationItem() {
        if (selectedMedication == null) {
            return;
        }
        setPreventive(selectedMedication, preventiveCheckBox);
        medicationProvider.addToMyMedication(selectedMedication, onMedicationUploaded);
    }

    /**
     * Shows or hides the title, the hint, the review button and the checkbox row together.
     */
    private void setVisibleToFindControlGroup(int state) {
        tvTitleFindResult.setVisibility(state);
        tvHintForFind.setVisibility(state);
        btnSendMedToReview.setVisibility(state);
        checkBoxContainer.setVisibility(state);
    }

    private void popStackScreen() {
        if (getActivity() == null) {
            return;
        }
        // Pops the top back-stack entry, returning to the screen that opened this one.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    private void hideKeyboard(View view) {
        Utils.hideSoftKeyboard(getActivity(), view);
    }

    private void hideSearchList() {
        recyclerFoundMedication.setVisibility(View.GONE);
    }

    private void fillSearchField(Medication medication) {
        // Passing false fills the query without submitting it. The change still reaches
        // onQueryTextChange, and isMedicationWasSelected accounts for it there.
        searchMedication.setQuery(medication.name, false);
        medicationDescription.setText(medication.description);
    }

}
