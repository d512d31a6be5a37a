/*
 * Shows one tab of the user's medications, either preventive or as-needed, chosen by an int
 * argument read in onCreate. Once the view exists, the fragment builds the adapter and asks the
 * presenter to load medications. The presenter calls back updateMedicationList with both groups;
 * the fragment keeps only its own tab's group in the adapter and hands the combined list to
 * mListener. Checkbox and delete taps on rows go to the presenter, which later calls
 * notifyAdapterHasChanges or removeMedication.
 */
package com.telrivel.common.ui.medications

import android.os.Bundle
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentMedicationsListBinding
import com.telrivel.common.model.Medication
import com.telrivel.common.ui.addmedications.AddMedicationsFragmentAbs
import com.telrivel.common.ui.createmedication.CreateMedicationFragmentAbs
import com.telrivel.common.utils.viewBinding
import javax.inject.Inject
import timber.log.Timber

abstract class MedicationsListFragmentAbs : BaseMvpFragment<MedicationsListView, MedicationsListPresenter>(R.layout.fragment_medications_list), MedicationsListView {

    private var mMedicationsListAdapter: MedicationsListAdapter? = null
    // String resource id of the tab this list shows (preventive or as-needed)
    private var tabType: Int = R.string.preventive

    @Inject
    lateinit var mPresenter: MedicationsListPresenter

    private val binding: FragmentMedicationsListBinding by viewBinding(FragmentMedicationsListBinding::bind)

    var mListener: AddMedicationsFragmentAbs.OnAddMedicationsListener? = null

    override fun createPresenter() = mPresenter

    protected abstract fun getCreateMedicationFragmentClass(): Class<CreateMedicationFragmentAbs>

    companion object {
        // Builds the subclass through its public no-argument constructor by reflection; if that
        // constructor is missing or throws, the error is logged and null is returned.
        fun <T : MedicationsListFragmentAbs> newInstance(clazz: Class<T>): T? {
            return try {
                clazz.getConstructor().newInstance()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setHasOptionsMenu(true)
        val args = arguments
        // The preventive default applies only when there are no arguments at all; if arguments
        // exist without the key, getInt gives 0, which is not the preventive id, so this fragment
        // shows the as-needed group.
        tabType = args?.getInt("data_item") ?: R.string.preventive
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // The adapter must exist before loading starts, because updateMedicationList writes
        // through a null-safe adapter reference and would drop the results otherwise.
        mPresenter.initMedications()
    }

    private fun initAdapter() {
        mMedicationsListAdapter = MedicationsListAdapter(activity)
        mMedicationsListAdapter?.setOnItemClickListener(object : MedicationsListAdapter.OnItemClickListener {
            override fun onCheckedChange(isChecked: Boolean, medication: Medication) {
                if (isChecked) {
                    mPresenter.checkMedication(medication)
                } else {
                    mPresenter.uncheckMedication(medication)
                }
            }

            override fun onDeleteClick(medication: Medication) {
                // The string resource acts as a format template; the presenter fills in the
                // medication name before showing the confirmation dialog.
                mPresenter.deleteMedication(medication, getString(R.string.delete_my_medication))
            }
        })
        binding.medList.adapter = mMedicationsListAdapter
    }

    override fun updateMedicationList(preventiveMedications: MutableList<Medication>, asNeededMedications: MutableList<Medication>) {
        // Clearing before adding replaces the content instead of appending to the previous load.
        mMedicationsListAdapter?.clear()
        if (tabType == R.string.preventive) {
            mMedicationsListAdapter?.addAll(preventiveMedications)
        } else {
            mMedicationsListAdapter?.addAll(asNeededMedications)

        }
        // The listener always gets both groups, whatever the tab; with 2 preventive and 3
        // as-needed it receives 5 items.
        val medications = arrayListOf<Medication>()
        medications.addAll(preventiveMedications)
        medications.addAll(asNeededMedications)
        mListener?.onAddMedications(medications)
    }

    override fun notifyAdapterHasChanges() {
        mMedicationsListAdapter?.notifyDataSetChanged()
    }

    override fun removeMedication(medication: Medication) {
        mMedicationsListAdapter?.remove(medication)
    }
}
