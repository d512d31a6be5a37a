/*
 * Loads the user's medications from the API, caches them in the local box store, and splits the
 * ones marked mine into preventive and as-needed lists for the view. It also keeps
 * medicationBatch, keyed by medication id, in step with the checkbox, counter and seekbar rows it
 * builds. List loading seeds or rebuilds the batch, row listeners change it, saveBatchState copies
 * it back into the DTO medications, and sendMedicationBatch posts its entries. initDtoMedications
 * should run before the list arrives, since onNext reads isCreate, mStartedMedications and
 * mDTOMapMedications. After a successful send, the view either gets the counted medications back
 * or moves to the next screen.
 */
package com.telrivel.common.ui.entermedications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.BaseDao
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.Medication
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.MedicationBatchEntity
import com.telrivel.common.network.entity.MedicationBatchRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class EnterMedicationsPresenter @Inject constructor(
    private val dao: UserDao,
    private val api: CommonApi
) : BaseRxPresenter<EnterMedicationsView>() {

    /**
     * Copied into all four id fields of the batch request in sendMedicationBatch.
     */
    protected var dtoId: Long = 0
    protected var dateOfCreating: String? = null
    /**
     * After a successful send, chooses between handing counted medications to the view and showing
     * the next screen.
     */
    private var returnToPreviousScreen = false
    var weather: Serializable? = null
    /**
     * Stays true until the first list is delivered. Until then, row builders take the initial
     * checkbox state from creation mode or the DTO map rather than from medicationBatch.
     */
    private var isInit = true
    private var mStartedMedications: List<Medication> = ArrayList()
    /**
     * Holds the preventive ids from the previous load, because rebaseBatch runs before onNext
     * clears and refills it. Ids listed here keep their existing batch entry instead of being
     * reset to count 1.
     */
    private val preventiveIdList = ArrayList<Long>()
    /**
     * The LinkedHashMap keeps insertion order, so request entries follow the order in which
     * medications were added.
     */
    var medicationBatch: MutableMap<Long, Medication> = LinkedHashMap()
    /**
     * Keyed by medicationId, but looked up with the loaded medications' id.
     */
    private val mDTOMapMedications: MutableMap<Long, Medication> = LinkedHashMap()
    /**
     * False means an existing record is being edited. This changes batch seeding, checkbox
     * defaults and saveBatchState.
     */
    private var isCreate = true

    override fun attachView(view: EnterMedicationsView) {
        super.attachView(view)
        // Every attach reloads the list from the API.
        fillMedications()
    }

    fun initDtoMedications(
        medications: List<Medication>?, isCreateMedications: Boolean,
        returnToPreviousScreen: Boolean, dtoId: Long, dateOfCreating: String?
    ) {
        this.isCreate = isCreateMedications
        this.returnToPreviousScreen = returnToPreviousScreen
        this.dtoId = dtoId
        this.dateOfCreating = dateOfCreating

        // A null list keeps whatever mStartedMedications already held.
        medications?.let {
            mStartedMedications = it.filterNotNull()
        }

        // Elvis binds tighter than the comparison, so a null count becomes 0 and is excluded. For
        // example, count 2 with medicationId 7 is flagged mine and stored under 7.
        mStartedMedications.filter {
            (it.count ?: 0 > 0) && it.medicationId != null
        }.forEach {
            it.mine = true
            mDTOMapMedications[it.medicationId!!] = it
        }
    }

    private fun fillMedications() {
        view?.showProgress(true)
        val disposable = api.getMedications("isMine").map {
            it.filterNotNull()
        }
            .doOnNext {
                if (it != null) {
                    // Runs upstream of observeOn, so the store write happens before results reach
                    // the main thread.
                    val box = (dao as BaseDao).boxStore.boxFor(Medication::class.java)
                    box?.put(it)
                    Timber.d("Saving list $it")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : BaseObserver<List<Medication>>() {
                override fun onNext(medications: List<Medication>) {
                    // When editing with an empty batch, the batch is seeded from the DTO. In every
                    // other case, the existing batch is rebased onto the fresh list.
                    if (!isCreate && medicationBatch.isEmpty()) {
                        initBatchForHeadacheMeds(medications)
                    } else {
                        rebaseBatch(medications)
                    }
                    preventiveIdList.clear()
                    val needed = ArrayList<Medication>()
                    val preventive = ArrayList<Medication>()
                    // Flags loaded medications as mine when their id equals a started medication's
                    // id, on top of any mine flag already set.
                    medications.forEach { med ->
                        mStartedMedications.forEach { startedMed ->
                            if (med.id == startedMed.id) {
                                med.mine = true
                            }
                        }
                    }
                    // Only medications marked mine are shown. preventive == 1 goes to the
                    // preventive list; any other value, including null, goes to the needed list.
                    medications.filter { it.mine }.forEach {
                        if (it.preventive == 1) {
                            preventiveIdList.add(it.id)
                            preventive.add(it)
                        } else {
                            needed.add(it)
                        }
                    }
                    view?.showMedicationList(preventive, needed)
                    view?.showProgress(false)
                    isInit = false
                }

                override fun onError(e: Throwable) {
                    // ifViewAttached skips the UI calls if the view has already detached.
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }
                }
            })
        mDisposable?.add(disposable)
    }

    /**
     * Copies count and efficiency from the matching DTO entry onto the loaded object and stores
     * that object itself. Later row edits therefore change the same instance.
     */
    private fun initBatchForHeadacheMeds(medications: List<Medication>?) {
        if (medications.isNullOrEmpty()) return

        medications.forEach {
            if (mDTOMapMedications.containsKey(it.id)) {
                val dtoMedication = mDTOMapMedications[it.id]
                it.count = dtoMedication?.count
                it.efficiency = dtoMedication?.efficiency
                medicationBatch[it.id] = it
            }
        }

        Timber.d("Batch %s", medicationBatch)
    }

    /**
     * Keeps existing entries whose id is still loaded and mine, and drops the rest. It then puts
     * in every preventive mine medication not in preventiveIdList with count 1. For example, batch
     * {5: count 3} with preventive med 5 not in the list becomes {5: count 1}; if 5 is listed,
     * count 3 survives.
     */
    private fun rebaseBatch(medications: List<Medication>) {
        if (medications.isEmpty()) return
        val listNotPreventive = ArrayList<Medication>()
        val newMedicationBatch = LinkedHashMap<Long, Medication>()
        medications.forEach {
            if (medicationBatch.containsKey(it.id) && it.mine) {
                val medication = medicationBatch[it.id]
                medication?.let { batchMedication ->
                    newMedicationBatch[it.id] = batchMedication
                }
            }
            if (it.mine) {
                // Skips non-preventive medications (null or any value but 1) and preventive ones
                // already listed in the previous load.
                if (it.preventive?.let { preventive -> preventive == 1 } != true || preventiveIdList.contains(it.id)) {
                    return@forEach
                }
                listNotPreventive.add(it)
            }
        }
        listNotPreventive.forEach {
            it.count = 1
            newMedicationBatch[it.id] = it
        }
        // Replaces the map reference, so code holding the old map no longer sees updates.
        medicationBatch = newMedicationBatch
    }

    fun saveBatchState() {
        if (!isCreate) {
            for (dtoMedication in mDTOMapMedications.values) {
                // The positional destructuring takes component1 as the id, component13 as count
                // and component14 as efficiency. It depends on Medication's declared property
                // order.
                for ((entityId, _, _, _, _, _, _, _, _, _, _, _, count, efficiency) in medicationBatch.values) {
                    // For each DTO medication, finds the batch entry whose id equals its
                    // medicationId and copies id, efficiency and count into it. This only happens
                    // while editing.
                    if (dtoMedication.medicationId == entityId) {
                        dtoMedication.id = entityId
                        dtoMedication.efficiency = efficiency
                        dtoMedication.count = count
                    }
                }
            }
        }
    }

    fun sendMedicationBatch() {
        Timber.d("Batch %s", medicationBatch)

        view?.showProgress(true)

        val batchRequest = MedicationBatchRequest().apply {
            headacheId = dtoId
            rheumatoidDtoId = dtoId
            itpId = dtoId
            psoriasisId = dtoId
            date = dateOfCreating
        }

        medicationBatch.forEach {
            // A null count passes this check and is sent as 0. Entries with count exactly 0 are
            // left out of the request.
            if (it.value.count != 0) {
                it.value.run {
                    batchRequest.medications.add(
                        MedicationBatchEntity(id, count ?: 0, efficiency ?: 0)
                    )
                }
            }
        }

        val disposable = api.sendUserMedications(batchRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    view?.showProgress(false)
                    if (returnToPreviousScreen) {
                        // Only medications with a positive count are returned to the caller.
                        val medications = getSymptomsMeds(medicationBatch)
                        view?.onResultMedications(medications)
                    } else {
                        view?.showNextScreen()
                    }
                }

                override fun onError(e: Throwable) {
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }

    /**
     * Mutates each returned object by setting medicationId to its id, and these are the same
     * instances held in the batch.
     */
    private fun getSymptomsMeds(medicationMap: Map<Long, Medication>): ArrayList<Medication> {
        val medications = ArrayList<Medication>()
        for (medication in medicationMap.values) {
            if ((medication.count ?: 0) > 0) {
                medication.medicationId = medication.id
                medications.add(medication)
            }
        }
        return medications
    }

    /**
     * Returns null for a null medication. The listener is attached before isChecked is assigned,
     * so setting the initial check state already adds or removes the batch entry. For example, in
     * create mode during init every preventive row is checked and enters the batch with count 1
     * unless already present.
     */
    fun createPreventiveMedicationItem(medication: Medication?, context: Context): View? {
        medication?.let {
            val mainLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = mainLayoutInflater.inflate(R.layout.medication_row, null)

            val chBox = view.findViewById<CheckBox>(R.id.medication_checkBox)
            chBox.text = BaseUtils.getFullMedicationName(it)
            chBox.setOnCheckedChangeListener { _, b ->
                if (b) {
                    if (!medicationBatch.containsKey(it.id)) {
                        it.count = 1
                        medicationBatch[it.id] = it
                    }
                } else {
                    medicationBatch.remove(it.id)
                }
            }

            if (isInit) {
                if (isCreate) chBox.isChecked = true
                else {
                    // While editing, a row starts checked only if the DTO held this medication
                    // with a positive count.
                    val dtoMedicationItem = mDTOMapMedications.containsKey(it.id)
                    chBox.isChecked = dtoMedicationItem
                }
            } else {
                chBox.isChecked = medicationBatch.containsKey(it.id)
            }

            return view
        }

        return null
    }

    /**
     * Returns null for a null medication. The seekbar progress stores efficiency minus one, so an
     * efficiency of 3 shows as progress 2.
     */
    fun createNeededMedicationItem(medication: Medication?, context: Context, isVisibleEfficiency: Boolean = true): View? {
        medication?.let {
            val mainLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = mainLayoutInflater.inflate(R.layout.simple_counter_row, null)

            val name = view.findViewById<TextView>(R.id.medication_name)
            val count = view.findViewById<TextView>(R.id.medication_counter)
            val ll_efficiency = view.findViewById<LinearLayout>(R.id.ll_efficiency_medication)
            val efficiency = view.findViewById<SeekBar>(R.id.medication_efficiency)

            ll_efficiency.visibility = if (isVisibleEfficiency) View.VISIBLE else View.GONE

            name.text = BaseUtils.getFullMedicationName(it)
            count.text = (it.count ?: 0).toString()
            if (it.efficiency ?: 0 > 0) {
                efficiency.progress = it.efficiency!! - 1
            }
            // The seekbar is enabled only when the count is positive.
            efficiency.isEnabled = it.count ?: 0 > 0

            // Batch values override the medication's own count and efficiency. A batch entry with
            // no efficiency resets progress to 0.
            if (medicationBatch.containsKey(it.id)) {
                val med = medicationBatch[it.id]
                count.text = "${med?.count}"
                med?.efficiency?.let {
                    if (it > 0) efficiency.progress = it - 1
                    else efficiency.progress = 0
                } ?: run {
                    efficiency.progress = 0
                }
                efficiency.isEnabled = med?.count ?: 0 > 0
            }

            // The picker opens at the row object's count, which may differ from a separate batch
            // entry's count.
            count.setOnClickListener { counterView ->
                this@EnterMedicationsPresenter.view?.showNumberPicker(context, it.count
                    ?: 0, R.string.select_amount, object : EnterMedicationsFragmentAbs.OnReturnNumber {
                    override fun onNumberChoose(value: Int) {
                        (counterView as TextView).text = value.toString()
                        // A positive value enables the seekbar and adds the row object to the
                        // batch (with medicationId set) if it is absent; otherwise only the batch
                        // count is updated.
                        if (value > 0) {
                            efficiency.isEnabled = true
                            if (!medicationBatch.containsKey(it.id)) {
                                it.count = value
                                it.medicationId = it.id
                                medicationBatch[it.id] = it
                            } else {
                                medicationBatch[it.id]?.count = value
                            }
                        } else {
                            efficiency.isEnabled = false
                            efficiency.progress = 0
                            it.efficiency = 0
                            // A zero value keeps the batch entry with count 0, and
                            // sendMedicationBatch skips it.
                            if (medicationBatch.containsKey(it.id)) {
                                medicationBatch[it.id]?.count = 0
                            }
                        }
                    }
                })
            }
            // Registered after the initial progress is set, so that setup does not touch the
            // batch. Any later change stores progress plus one as the efficiency, adding the
            // medication to the batch even when its count is zero.
            efficiency.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (!medicationBatch.containsKey(it.id)) {
                        it.efficiency = progress + 1
                        medicationBatch[it.id] = it
                    } else {
                        medicationBatch[it.id]?.efficiency = progress + 1
                    }
                    Timber.d("MedicationEfficiency %s", progress + 1)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            return view
        }

        return null
    }
}
