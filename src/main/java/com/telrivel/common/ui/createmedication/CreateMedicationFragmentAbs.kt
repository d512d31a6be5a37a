/*
 * Base screen for creating a medication, built by subclasses through the reflective newInstance
 * factory. The factory stores the caller's medication list in the arguments, and onCreate hands
 * that list to the injected presenter. onViewCreated wires the buttons and gives the presenter the
 * name field and both checkboxes. The presenter drives the create button through
 * setButtonCreateEnabled, and the back path pops the host's backstack.
 */
package com.telrivel.common.ui.createmedication

import android.os.Bundle
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentCreateMedicationBinding
import com.telrivel.common.model.Medication
import com.telrivel.common.utils.viewBinding
import com.rensazo.utils.hideSoftKeyboard
import timber.log.Timber
import java.util.ArrayList
import javax.inject.Inject

abstract class CreateMedicationFragmentAbs :
        BaseMvpFragment<CreateMedicationView, CreateMedicationPresenter>(R.layout.fragment_create_medication), CreateMedicationView {
    @Inject lateinit var mPresenter: CreateMedicationPresenter

    protected val binding by viewBinding { FragmentCreateMedicationBinding.bind(it) }

    override fun createPresenter(): CreateMedicationPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object across configuration changes, so the presenter
        // keeps the list set below.
        retainInstance = true
        val bundle = arguments
        // Missing arguments or a missing key give an empty list, so the presenter never receives
        // null.
        val medications = bundle?.getParcelableArrayList<Medication>(ARG_MEDICATIONS_LIST)
                ?: ArrayList()
        mPresenter.setMMedications(medications as MutableList<Medication>)
    }

    override fun onResume() {
        super.onResume()
        mAppActivity!!.setTitle(R.string.create_medication_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        with(binding){
            // initClickListeners runs first so the buttons are wired before the presenter starts
            // observing the inputs.
            mPresenter!!.initObservable(medicationName, preventiveCb, asNeededCb)
        }
    }

    private fun initClickListeners() {
        with(binding){
            btnCreate.setOnClickListener { mPresenter!!.createNewMedication() }
            btnBack.setOnClickListener { returnToPreviousScreen() }
            // The two checkbox listeners keep the boxes opposite: each click sets the other box to
            // the inverse of the clicked one, so checking preventive clears as-needed, and
            // unchecking it checks as-needed.
            preventiveCb.setOnClickListener { asNeededCb.isChecked = !preventiveCb.isChecked }
            asNeededCb.setOnClickListener { preventiveCb.isChecked = !asNeededCb.isChecked }
        }
    }

    override fun setButtonCreateEnabled(isEnabled: Boolean) {
        binding.btnCreate.isEnabled = isEnabled
    }

    override fun returnToPreviousScreen() {
        // hide keyboard
        view?.hideSoftKeyboard()

        val backstack = mAppActivity!!.mBackstack
        if (backstack != null) {
            backstack.pop()
        } else {
            activity?.onBackPressed()
        }
    }

    companion object {
        protected const val ARG_MEDICATIONS_LIST = "arg_medications_list"
        /**
         * Builds a subclass through its public no-argument constructor and attaches the list under
         * ARG_MEDICATIONS_LIST for onCreate to read; if the constructor is missing or throws, the
         * exception is logged and null is returned.
         */
        fun <T : CreateMedicationFragmentAbs> newInstance(clazz: Class<T>, medicationList: ArrayList<Medication>): T? {
            var fragmentInstance: CreateMedicationFragmentAbs? = null
            try {
                val constructor = clazz.getConstructor()
                fragmentInstance = constructor.newInstance()
                val arguments = Bundle()
                arguments.putParcelableArrayList(ARG_MEDICATIONS_LIST, medicationList)
                fragmentInstance?.arguments = arguments
            } catch (ex: Exception) {
                Timber.e("newInstance not implemented $ex")
            }
            return fragmentInstance as T?
        }
    }
}
