/*
 * Shows the user's medications from the server in two sections, preventive and as needed, each a
 * stack of swipeable rows with edit and delete actions. Every resume calls setData, which fetches
 * the list off the main thread, splits it into preventiveList and asNeededList, keeps the whole
 * response in mMedications and rebuilds the views through updateLists. Editing changes a row's
 * description locally and sends it through MedicationProvider, rolling back on failure. Deleting
 * asks for confirmation, calls the API, then drops the item from the local lists and rebuilds
 * without a new fetch.
 */
package com.gardetec.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telrivel.common.listeners.SwipeToDeleteTouchListener;
import com.gardetec.R;
import com.gardetec.model.Medication;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.medication.MedicationProvider;
import com.gardetec.ui.fragment.AddAnotherMedication.AddAnotherMedicationFragment;
import com.telrivel.common.utils.BaseObserver;
import com.gardetec.utils.Utils;
import com.gardetec.utils.dialog.DialogManager;
import com.gardetec.utils.dialog.InputCacheDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMedicationFragment extends BaseFragment {

  /**
   * Bundle key used by setBundle.
   */
  public static final String ARG_DATA_ITEM = "data_item";
  private static final String ARG_SHOW_PREVENTIVE_TAB = "arg_show_preventive_tab";
  /**
   * Read in onCreate; when true, the action bar's up arrow is shown and then hidden again in
   * onDestroyView.
   */
  public static String ARG_SHOW_BTN_BACK = "arg_show_button_back";
  /**
   * Both section lists are final, so each load clears and refills them; deleteMedication trims
   * them and updateLists reads them.
   */
  private final List<Medication> preventiveList = new ArrayList<>();
  private final List<Medication> asNeededList = new ArrayList<>();
  private Unbinder unbinder;
  private View rootView;
  private MedicationProvider medicationProvider;
  private boolean showButtonBack;
  private boolean showPreventiveTab;
  /**
   * The latest non-null response object itself, cast to ArrayList; deleteMedication also removes
   * items from it.
   */
  private ArrayList<Medication> mMedications;
  /**
   * Section and row position of the most recent description edit, read by updateMedicationItem to
   * find that row's view.
   */
  private LastUpdatedMedication lastUpdatedMedication;

  public AddMedicationFragment() {
    super();
    // One provider per fragment instance, reused for every description update.
    medicationProvider = new MedicationProvider();
  }

  public static AddMedicationFragment newInstance() {
    // Defaults: no up arrow, preventive tab shown.
    return newInstance(false, true);
  }

  public static AddMedicationFragment newInstance(boolean buttonBack, boolean showPreventiveTab) {
    AddMedicationFragment fragment = new AddMedicationFragment();
    Bundle args = new Bundle();
    args.putBoolean(ARG_SHOW_BTN_BACK, buttonBack);
    args.putBoolean(ARG_SHOW_PREVENTIVE_TAB, showPreventiveTab);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // A missing key falls back to false or true. With no arguments at all, both fields keep Java's
    // default false, so the preventive tab flag is then false.
    if (getArguments() != null) {
      showButtonBack = getArguments().getBoolean(ARG_SHOW_BTN_BACK, false);
      showPreventiveTab = getArguments().getBoolean(ARG_SHOW_PREVENTIVE_TAB, true);
    }

    // Enabled here and switched off in onDestroyView under the same condition.
    if (showButtonBack && mActivity.getSupportActionBar() != null) {
      mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      mActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
  }

  @Override public void onResume() {
    super.onResume();
    mActivity.setTitle(R.string.add_medication_title);
    // Runs on every resume, not once, so each return to this fragment reloads the list from the
    // server.
    setData();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_add_medication, container, false);
    // The returned Unbinder is kept so onDestroyView can release the click bindings.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  private Bundle setBundle(int item) {
    Bundle bundle = new Bundle();
    bundle.putInt(ARG_DATA_ITEM, item);
    return bundle;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow becomes a back press; the item still goes to the superclass, and its result is
    // returned.
    if (item.getItemId() == android.R.id.home) {
      mActivity.onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Removes the two button listeners bound in onCreateView.
    unbinder.unbind();
    if (showButtonBack && mActivity.getSupportActionBar() != null) {
      mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      mActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
    }
  }

  @OnClick(R.id.btn_add_another_medication)
  public void addAnotherMedication() {
    // mMedications stays null until a list has loaded.
    mActivity.getFragmentBackStack().push(AddAnotherMedicationFragment.newInstance(mMedications, showPreventiveTab));
  }

  @OnClick(R.id.btn_done)
  public void done() {
    // Guards against a click that arrives while the fragment is detached.
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  public void setData() {
    // The loading indicator is hidden again in both onNext and onError.
    showLoading();
    // The request runs on the io scheduler and its result is delivered on the main thread, where
    // the views can be changed.
    Disposable disposable = RestClient.createService(Api.class)
        .getMedications().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BaseObserver<List<Medication>>() {
          @Override public void onNext(List<Medication> medications) {
            // A null response keeps the previous lists and mMedications, but the views
            // are still rebuilt.
            if (medications != null) {
              mMedications = (ArrayList<Medication>) medications;

              preventiveList.clear();
              asNeededList.clear();

              for (Medication medication : medications) {
                // Only a flag of exactly 1 counts as preventive; 0 or any other value goes to as
                // needed.
                if (medication.preventive == 1) {
                  preventiveList.add(medication);
                } else {
                  asNeededList.add(medication);
                }
              }
            }
            updateLists();
            hideLoading();
          }

          // On failure, the lists and views from the previous load stay as they were.
          @Override public void onError(Throwable e) {
            hideLoading();
            Utils.collectError(e.getMessage());
          }
        });
    // Kept in the base fragment's mDisposable together with its other subscriptions.
    mDisposable.add(disposable);
  }

  /**
   * Rebuilds both sections from scratch. Preventive is added first, so when both are present
   * preventive is child 0 and as needed is child 1, while a single section is child 0;
   * updateMedicationItem relies on this order. An empty section is left out, so two empty lists
   * leave the container empty.
   */
  private void updateLists() {
    LinearLayout listContainer = rootView.findViewById(R.id.list_container);
    listContainer.removeAllViews();

    // One touch listener is shared by every row in both sections; the edit and delete clicks reset
    // it.
    SwipeToDeleteTouchListener swipeToDeleteTouchListener = new SwipeToDeleteTouchListener(getContext(),
        R.id.edit_medication_row_opened_view,
        R.id.delete_medication_row_opened_view);

    if (!preventiveList.isEmpty()) {
      View preventiveListView = createViewList(preventiveList, R.string.preventive, R.string.preventive_description, swipeToDeleteTouchListener);
      listContainer.addView(preventiveListView);
    }

    if (!asNeededList.isEmpty()) {
      View asNeededListView = createViewList(asNeededList, R.string.as_needed, R.string.as_needed_description, swipeToDeleteTouchListener);
      listContainer.addView(asNeededListView);
    }
  }

  /**
   * Builds one section: a header with title and description, then one row per medication, each
   * with edit and delete handlers bound to that medication and its index.
   */
  private View createViewList(final List<Medication> list, final int titleRes, int descriptionRes, SwipeToDeleteTouchListener swipeToDeleteTouchListener) {
    if (getActivity() == null) {
      return null;
    }

    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
    @SuppressLint("InflateParams") View preventiveListView = layoutInflater.inflate(R.layout.fragment_medications_list, null);
    TextView namePanel = preventiveListView.findViewById(R.id.name_panel);
    TextView descriptionPanel = preventiveListView.findViewById(R.id.description_panel);
    LinearLayout list_container = preventiveListView.findViewById(R.id.medication_item_container);

    namePanel.setText(titleRes);
    descriptionPanel.setText(descriptionRes);

    int position = 0;
    for (final Medication medication : list) {
      // Final copy of the loop index, so the edit lambda can record this row's position.
      final int saveCount = position;

      View rowView = layoutInflater.inflate(R.layout.swipable_medication_row, null, false);

      // Tapping the edit action revealed by a swipe opens a description dialog for this
      // medication.
      rowView.findViewById(R.id.edit_medication_row_opened_view).setOnClickListener(v -> {
        InputCacheDialog inputDialog = new InputCacheDialog();
        inputDialog.showEditDescriptionDialog(getContext(), medication, description -> {
          // Only the latest edit is kept. The response handler below updates this row's own
          // description view.
          lastUpdatedMedication = new LastUpdatedMedication(titleRes, saveCount);

          final String previousDescription = medication.description;
          medication.description = description;
          // The local object already holds the new text before the server answers, and gets the
          // previous text back if the update does not succeed.
          medicationProvider.updateMedication(medication, new Callback<Medication>() {
            // Retrofit returns a null body for unsuccessful responses, so a non-2xx status also
            // ends in the rollback branch.
            @Override public void onResponse(Call<Medication> call, Response<Medication> response) {
              Medication updated = response.body();
              if (updated == null) {
                medication.description = previousDescription;
                toastUpdateMedicationError();
                return;
              }
              // Only this row's text changes; the section is not rebuilt.
              TextView rowDescription = rowView.findViewById(R.id.medication_description);
              rowDescription.setText(updated.description);
            }

            @Override public void onFailure(Call<Medication> call, Throwable t) {
              medication.description = previousDescription;
              Utils.collectError(t.getMessage());
              toastUpdateMedicationError();
            }
          });
        });
        // Resets the swipe state as soon as the dialog opens, not when the edit finishes.
        swipeToDeleteTouchListener.reset();
      });

      rowView.findViewById(R.id.delete_medication_row_opened_view).setOnClickListener(v -> {
        // The delete request is sent only if the user confirms.
        showDeleteMedicationDialog(medication);
        swipeToDeleteTouchListener.reset();
      });

      // A null entry gets no row, but position still advances.
      if (medication != null) {
        TextView tvName = rowView.findViewById(R.id.medication_name);
        TextView tvDescription = rowView.findViewById(R.id.medication_description);
        tvName.setText(medication.name);

        // With a null or empty description, the row keeps whatever text its layout defines.
        if (medication.description != null && !medication.description.isEmpty()) {
          tvDescription.setText(medication.description);
        }

        rowView.setOnTouchListener(swipeToDeleteTouchListener);
        list_container.addView(rowView);
      }
      position++;
    }

    return preventiveListView;
  }

  private void showDeleteMedicationDialog(Medication medication) {
    // The message template is filled with the medication's name, and no title is given.
    DialogManager.showConfirmationDialog(mActivity, null,
        String.format(getString(R.string.delete_custom_medication_message), medication.name),
        getString(R.string.yes), getString(R.string.cancel), () -> deleteMedication(medication));
  }

  private void deleteMedication(Medication medication) {
    // Shown here and hidden first thing in both callbacks.
    showLoading();
    RestClient.createService(Api.class).deleteMedication(medication.medicationId).enqueue(new Callback<Void>() {
      @Override public void onResponse(Call<Void> call, Response<Void> response) {
        hideLoading();
        // Local removal happens only after the server reports success. The item is taken from the
        // section chosen by the same preventive == 1 rule as setData and from mMedications, then
        // the views are rebuilt without a new fetch.
        if (response.isSuccessful()) {
          Utils.toastSuccess(mActivity, R.string.success, true, true);

          if (medication.preventive == 1) {
            preventiveList.remove(medication);
          } else {
            asNeededList.remove(medication);
          }
          if (mMedications != null) {
            mMedications.remove(medication);
          }
          updateLists();
        } else {
          // A failed status records the error and leaves the lists and views unchanged.
          Utils.collectError(response.message());
        }
        // Called on both the success and failure paths, after the response is handled.
        RestClient.resetRetrofit();
      }

      @Override public void onFailure(Call<Void> call, Throwable t) {
        hideLoading();
        Utils.collectError(t.getMessage());
        RestClient.resetRetrofit();
      }
    });
  }

  /**
   * Writes a returned medication's description into the row recorded in lastUpdatedMedication, and
   * shows the error toast when there is no body or no row could be located.
   */
  private Callback<Medication> onMedicationUpdated = new Callback<Medication>() {
    @Override public void onResponse(Call<Medication> call, Response<Medication> response) {
      Medication medication = response.body();
      if (!updateMedicationItem(medication)) {
        toastUpdateMedicationError();
      }
    }

    @Override public void onFailure(Call<Medication> call, Throwable t) {
      Utils.collectError(t.getMessage());
      toastUpdateMedicationError();
    }
  };

  /**
   * Finds the row named by lastUpdatedMedication and sets its description. Returns false for a
   * null medication, when no edit was recorded, or when the container is empty. Example: an
   * as-needed edit at count 2 with both sections shown picks child 1, then row 2 inside it; with
   * only the as-needed section shown it picks child 0.
   */
  private boolean updateMedicationItem(Medication medication) {
    if (medication == null) return false;

    LinearLayout listContainer = rootView.findViewById(R.id.list_container);
    LinearLayout list = listContainer;
    TextView textView;

    int countViews = listContainer.getChildCount();
    if (lastUpdatedMedication != null && countViews != 0) {
      if (lastUpdatedMedication.type == R.string.preventive) {
        list = (LinearLayout) listContainer.getChildAt(0);
      } else if (lastUpdatedMedication.type == R.string.as_needed) {
        if (countViews == 1) {
          list = (LinearLayout) listContainer.getChildAt(0);
        } else {
          list = (LinearLayout) listContainer.getChildAt(1);
        }
      }

      // If type matches neither section, list is still the outer container, and findViewById
      // returns the first section's item container.
      LinearLayout container = list.findViewById(R.id.medication_item_container);
      // count is used directly as the child index inside the section's item container.
      textView = container.getChildAt(lastUpdatedMedication.count).findViewById(R.id.medication_description);
      textView.setText(medication.description);
      return true;
    }
    return false;
  }

  private void toastUpdateMedicationError() {
    // No toast once the fragment is detached, for example when a response arrives after the user
    // has left the screen.
    if (getContext() == null) return;
    Toast.makeText(getContext(), R.string.cannot_update_medication, Toast.LENGTH_SHORT).show();
  }

  /**
   * Records which section, by its title string resource, and which row position the last edit
   * touched.
   */
  private class LastUpdatedMedication {
    final int type;
    final int count;

    LastUpdatedMedication(int type, int count) {
      this.type = type;
      this.count = count;
    }
  }
}
