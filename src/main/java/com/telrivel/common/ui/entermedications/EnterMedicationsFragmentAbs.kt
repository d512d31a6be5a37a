/*
 * Abstract screen for reviewing and adding medications. newInstance builds a concrete subclass and
 * packs the record id, date, flags, medications and weather into its arguments, and onCreate
 * unpacks them into the injected presenter. The presenter then drives the screen through the view
 * callbacks, which fill the two lists, open the insights screen, pop back, or return the list to a
 * target fragment. Subclasses supply the heading resource and the fragment classes for the add and
 * insights screens. The number picker dialog keeps its current value in a field until OK is
 * pressed.
 */
package com.telrivel.common.ui.entermedications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentEnterMedicationsBinding
import com.telrivel.common.model.Medication
import com.telrivel.common.ui.addmedications.AddMedicationsFragmentAbs
import com.telrivel.common.ui.insights.InsightsNewFragmentAbs
import com.telrivel.common.utils.viewBinding
import com.rensazo.utils.hideSoftKeyboard
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

abstract class EnterMedicationsFragmentAbs : BaseMvpFragment<EnterMedicationsView, EnterMedicationsPresenter>(R.layout.fragment_enter_medications),
    EnterMedicationsView {

    protected val binding: FragmentEnterMedicationsBinding by viewBinding(FragmentEnterMedicationsBinding::bind)

    companion object {
        protected const val ARG_MEDICATIONS = "arg_medications"
        protected const val ARG_DTO_ID = "arg_dto_id"
        protected const val ARG_DATE = "arg_date"
        protected const val ARG_IS_CREATE = "arg_is_create"
        protected const val ARG_RETURN_TO_PREVIOUS = "arg_return_to_previous"
        protected const val ARG_WEATHER = "arg_weather"
        const val REQUEST_MEDICATIONS = "request_medications"

        // Creates the subclass through its public no-argument constructor. If that constructor is
        // missing or throws, the error is logged and null is returned, so callers must handle a
        // null fragment.
        fun <T: EnterMedicationsFragmentAbs> newInstance (clazz: Class<T>,
                                                dtoId: Long,
                                                dateOfDtoCreated: String,
                                                isCreate: Boolean = true,
                                                returnToPreviousScreen: Boolean,
                                                medications: ArrayList<Medication>? = null,
                                                weather: Serializable? = null): T? {

            var fragment: T? = null
            try {
                fragment = clazz.getConstructor()?.newInstance()

                val bundle = Bundle()
                bundle.putLong(ARG_DTO_ID, dtoId)
                bundle.putString(ARG_DATE, dateOfDtoCreated)
                bundle.putBoolean(ARG_IS_CREATE, isCreate)
                bundle.putBoolean(ARG_RETURN_TO_PREVIOUS, returnToPreviousScreen)
                // A null list is stored as null, and onCreate then falls back to an empty list.
                bundle.putParcelableArrayList(ARG_MEDICATIONS, medications)
                bundle.putSerializable(ARG_WEATHER, weather)

                fragment?.arguments = bundle

            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return fragment
        }
    }

    /**
     * Both onCreate and createPresenter read this field, so it must be injected before either
     * runs; reading a lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: EnterMedicationsPresenter

    private var isCreate = false
    private var returnToPreviousScreen = false
    /**
     * Holds the picker's current value between scroll events and the OK click.
     */
    private var pickerCount = 0

    override fun createPresenter(): EnterMedicationsPresenter {
        return mPresenter
    }

    /**
     * String resource id that onViewCreated sets as the screen heading.
     */
    abstract val medsTitle: Int

    abstract val addMedicationFragmentClass: Class<AddMedicationsFragmentAbs>

    /**
     * When this is null, showNextScreen does nothing.
     */
    abstract val insightsFragmentClass: Class<InsightsNewFragmentAbs>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps these fields and the presenter reference across configuration
        // changes.
        retainInstance = true
        pickerCount = 0
        val dtoMedicationsList: ArrayList<Medication> = arguments?.getParcelableArrayList(ARG_MEDICATIONS) ?: arrayListOf()
        // Missing arguments give an id of 0, and the flags below default to false.
        val dtoID = arguments?.getLong(ARG_DTO_ID, 0L) ?: 0L
        val dtoDate = arguments?.getString(ARG_DATE)
        val weather = arguments?.getSerializable(ARG_WEATHER)

        mPresenter.weather = weather
        isCreate = arguments?.getBoolean(ARG_IS_CREATE, false) ?: false
        returnToPreviousScreen = arguments?.getBoolean(ARG_RETURN_TO_PREVIOUS, false) ?: false
        Timber.e("DTO meds %s", dtoMedicationsList)
        // Weather is assigned first, so it is already set on the presenter when this call runs.
        mPresenter.initDtoMedications(dtoMedicationsList, isCreate, returnToPreviousScreen, dtoID, dtoDate)
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.medications)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvEnterMedTitle.setText(medsTitle)
        initClickListeners()
    }

    override fun showMedicationList(preventiveMedications: List<Medication>, asNeededMedications: List<Medication>) {

        // Rows are appended to whatever the containers already hold. While the fragment has no
        // activity, no row is added.
        for (med in preventiveMedications) {
            activity?.let {
                binding.preventiveList.addView(mPresenter.createPreventiveMedicationItem(med, it))
            }
        }

        for (med in asNeededMedications) {
            activity?.let {
                binding.neededList.addView(mPresenter.createNeededMedicationItem(med, it))
            }
        }
    }

    private fun initClickListeners() {
        with(binding) {
            btnAddNewMedication.setOnClickListener {
                // Batch state is saved and the keyboard hidden before the add screen is pushed. If
                // mBackstack is null, nothing is pushed.
                mPresenter.saveBatchState()
                hideSoftKeyboard(it)
                mAppActivity.mBackstack?.push(AddMedicationsFragmentAbs.newInstance(addMedicationFragmentClass))
            }

            btnDone.setOnClickListener {
                mPresenter.sendMedicationBatch()
            }
        }
    }

    override fun showNextScreen() {

        insightsFragmentClass?.let {
            mAppActivity.mBackstack?.push(InsightsNewFragmentAbs.newInstance(it, true))
        }
    }

    override fun returnToPreviousScreen() {
        // Uses the app backstack when it exists and otherwise falls back to the activity's back
        // handling.
        val backstack = mAppActivity.mBackstack
        if (backstack != null) {
            backstack.pop()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onResultMedications(medications: ArrayList<Medication>) {
        val intent = Intent().apply {
            putParcelableArrayListExtra(REQUEST_MEDICATIONS, medications)
        }
        // Delivers the list to the target's onActivityResult with RESULT_OK under
        // REQUEST_MEDICATIONS. With no target fragment, the result is dropped but the screen still
        // closes below.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

        val backstack = mAppActivity.mBackstack
        if (backstack != null) {
            backstack.pop()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun showNumberPicker(context: Context, initNumber: Int, title: Int, listener: OnReturnNumber): AlertDialog {

        val builder = AlertDialog.Builder(context)
        val np = NumberPicker(context)
        // The range runs from 0 to 100, and wrapping is turned off below, so scrolling stops at
        // both ends.
        np.minValue = 0
        np.maxValue = 100
        np.value = initNumber
        pickerCount = initNumber
        np.wrapSelectorWheel = false
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        np.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // Every scroll updates pickerCount, so OK reports the last value shown. After Cancel the
        // value lingers until the next dialog resets it to its initNumber.
        np.setOnValueChangedListener { _, _, newVal -> pickerCount = newVal }
        builder.setMessage(title)
            .setView(np)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener.onNumberChoose(pickerCount)
                // After OK the field is cleared back to 0.
                pickerCount = 0
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
        return builder.show()
    }

    /**
     * Receives the value chosen when the picker's OK button is pressed.
     */
    interface OnReturnNumber {
        fun onNumberChoose(value: Int)
    }
}
