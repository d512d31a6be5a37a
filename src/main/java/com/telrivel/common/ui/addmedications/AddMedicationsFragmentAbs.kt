/*
 * Hosts two tabs of a list fragment class named by the subclass. It keeps the medications those
 * tabs report so the create screen can compare new names with them. Each child created in
 * childFragmentManager is handed the shared listener by a lifecycle callback that is registered in
 * onCreate and removed in onDestroy. initTabs passes each tab its type as a string resource id.
 * The up arrow and the options menu follow the flag given to newInstance. Leaving pops the
 * activity's backstack when there is one.
 */
package com.telrivel.common.ui.addmedications

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telrivel.common.R
import com.telrivel.common.base.BaseFragment
import com.telrivel.common.databinding.FragmentAddMedicationBinding
import com.telrivel.common.model.Medication
import com.telrivel.common.ui.createmedication.CreateMedicationFragmentAbs
import com.telrivel.common.ui.medications.MedicationsListFragmentAbs
import com.telrivel.common.utils.viewBinding
import timber.log.Timber

/**
 * "My medications": a preventive and an as-needed tab, each a MedicationsListFragmentAbs of the
 * subclass. "Add another medication" opens the create screen with the medications the tabs
 * reported; "Done" goes back.
 */
abstract class AddMedicationsFragmentAbs : BaseFragment(R.layout.fragment_add_medication) {

    /** Told the user's medications, both types together, each time a tab has loaded them. */
    interface OnAddMedicationsListener {
        fun onAddMedications(medications: ArrayList<Medication>)
    }

    /**
     * FragmentTabHost instantiates this class for each tab from the class alone, so it needs a
     * constructor the framework can call.
     */
    abstract val medicationsListFragmentClass: Class<out MedicationsListFragmentAbs>

    /**
     * Handed to CreateMedicationFragmentAbs.newInstance to build the create screen.
     */
    abstract val createMedicationFragmentClass: Class<CreateMedicationFragmentAbs>

    private val binding by viewBinding(FragmentAddMedicationBinding::bind)

    /**
     * Holds the list a tab last reported, replaced by reference rather than merged. It stays empty
     * until a tab reports.
     */
    private var mMedications: ArrayList<Medication> = arrayListOf()

    private val mListener = object : OnAddMedicationsListener {
        override fun onAddMedications(medications: ArrayList<Medication>) {
            mMedications = medications
        }
    }

    /**
     * Only fragments that are MedicationsListFragmentAbs get the listener; other children are
     * ignored.
     */
    private val mChildListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            (f as? MedicationsListFragmentAbs)?.mListener = mListener
        }
    }

    private var showButtonBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false means only direct children, the tab fragments, trigger the callback, not
        // their own children.
        childFragmentManager.registerFragmentLifecycleCallbacks(mChildListener, false)
        // A missing bundle or a missing key both mean no back arrow.
        showButtonBack = arguments?.getBoolean(ARG_SHOW_BUTTON_BACK, false) ?: false
        // The menu is enabled only together with the arrow, so onOptionsItemSelected sees the home
        // item.
        setHasOptionsMenu(showButtonBack)
        setUpButton(showButtonBack)
    }

    /** The toolbar's up arrow is shown only when asked for, and taken away on leaving. */
    private fun setUpButton(show: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(show)
            setDisplayShowHomeEnabled(show)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id the toolbar's up arrow reports.
        if (item.itemId == android.R.id.home) {
            returnToPreviousScreen()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undone only when this screen turned the arrow on, so it does not hide an arrow that
        // another screen set.
        if (showButtonBack) setUpButton(false)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title comes back whenever this screen returns to the front.
        mAppActivity.setTitle(R.string.add_medication_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        binding.btnAddAnotherMedication.setOnClickListener {
            // mMedications is passed as last reported, which is an empty list if no tab has loaded
            // yet. Without a backstack the button does nothing.
            mAppActivity.mBackstack?.push(
                CreateMedicationFragmentAbs.newInstance(createMedicationFragmentClass, mMedications)
            )
        }
        binding.btnDone.setOnClickListener { returnToPreviousScreen() }
    }

    private fun initTabs() {
        val tabHost = binding.tabhost
        // Tab contents go into android.R.id.tabcontent and are managed by childFragmentManager,
        // the manager mChildListener watches.
        tabHost.setup(requireContext(), childFragmentManager, android.R.id.tabcontent)
        // Each resource id gives the tab its tag and label, and it is also the value the tab reads
        // under ARG_DATA_ITEM.
        for (type in intArrayOf(R.string.preventive, R.string.as_needed)) {
            val args = Bundle()
            args.putInt(ARG_DATA_ITEM, type)
            tabHost.addTab(
                tabHost.newTabSpec(getString(type)).setIndicator(getString(type)),
                medicationsListFragmentClass,
                args
            )
        }
    }

    private fun returnToPreviousScreen() {
        // Without a backstack this falls back to the activity's own back handling.
        val backstack = mAppActivity.mBackstack
        if (backstack != null) {
            backstack.pop()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Unregistered in onDestroy to match the registration in onCreate.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(mChildListener)
        super.onDestroy()
    }

    companion object {
        /** The tab a MedicationsListFragmentAbs shows: R.string.preventive or R.string.as_needed. */
        const val ARG_DATA_ITEM = "data_item"
        private const val ARG_SHOW_BUTTON_BACK = "arg_show_button_back"

        /**
         * Needs a public no-argument constructor on clazz. Any reflection failure is logged and
         * yields null rather than throwing.
         */
        fun <T : AddMedicationsFragmentAbs> newInstance(clazz: Class<out T>, showButtonBack: Boolean = false): T? {
            var fragment: T? = null
            try {
                fragment = clazz.getConstructor().newInstance()
                // This bundle carries the flag that onCreate reads back; without it showButtonBack
                // stays false.
                fragment.arguments = Bundle().apply { putBoolean(ARG_SHOW_BUTTON_BACK, showButtonBack) }
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }
}
