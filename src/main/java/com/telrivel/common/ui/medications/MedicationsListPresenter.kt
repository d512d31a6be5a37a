/*
 * Loads, deletes and toggles the user's medications through CommonApi and reports results to
 * MedicationsListView. initMedications fetches the list, stores it in the local box store, then
 * splits it on the main thread into preventive and as-needed lists for the view. Each request
 * shows progress first and hides it on success, non-success and error alike, and each subscription
 * is added to mDisposable. Check and uncheck change isMine directly on the Medication objects the
 * adapter displays, then ask the view to redraw rather than reloading.
 */
package com.telrivel.common.ui.medications

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.BaseDao
import com.telrivel.common.model.Medication
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.CheckMedicationResponse
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.DialogManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class MedicationsListPresenter @Inject constructor(private val dao: BaseDao,
                                                   private var api: CommonApi,
                                                   private val dialogManager: DialogManager)
    : BaseRxPresenter<MedicationsListView>() {

    /**
     * Set only when a load returns a non-empty list; an empty response leaves the previous value.
     */
    private var mMedications: MutableList<Medication> = arrayListOf()
    /**
     * These two list instances are reused across loads and are passed to the view as they are, so
     * each new load clears what the view last received.
     */
    private var preventiveList: MutableList<Medication> = arrayListOf()
    private var asNeededList: MutableList<Medication> = arrayListOf()

    fun initMedications() {
        view?.showProgress(true)
        api.getMedications("isMine")
                .map { it.filterNotNull() }
                .doOnNext { list ->
                    // Cache the loaded medications locally
                    list?.let {
                        // This write runs on the io scheduler, because doOnNext sits before
                        // observeOn in the chain.
                        dao.boxStore.boxFor(Medication::class.java)?.put(it)
                        Timber.d("Saving list $it")
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<List<Medication>>() {
                    override fun onNext(medications: List<Medication>) {
                        Timber.i("Medications $medications")
                        // An empty response clears the tabs too.
                        preventiveList.clear()
                        asNeededList.clear()
                        if (medications.isNotEmpty()) {
                            val list = medications as ArrayList<Medication>
                            mMedications = list
                            list.forEach {
                                // Only the value 1 counts as preventive; any other value goes to
                                // as-needed, so values 1, 0 and 2 give one preventive and two
                                // as-needed.
                                if (it.preventive == 1) {
                                    preventiveList.add(it)
                                } else {
                                    asNeededList.add(it)
                                }
                            }
                        }
                        view?.updateMedicationList(preventiveList, asNeededList)
                        view?.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        view?.showProgress(false)
                        // On failure the lists are not cleared, so the tabs keep whatever the
                        // previous load showed.
                        view?.toast(R.string.check_internet_connection)
                    }

                })
                .also { mDisposable?.add(it) }
    }

    fun deleteMedication(medication: Medication, text: String) {
        // The medication name is substituted into the template text; the request is sent only
        // after the user accepts, and onCancel does nothing.
        dialogManager.showAcceptDialog(message = String.format(text, medication.name),
                listener = object : DialogManager.OnAcceptClickListener {
                    override fun onOkClick() {
                        view?.showProgress(true)
                        api.deleteMedication(medication.id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(object : BaseObserver<Response<Void>>() {
                                    override fun onNext(result: Response<Void>) {
                                        view?.showProgress(false)
                                        // A non-success response keeps the row in the list and
                                        // shows the connection toast.
                                        if (result.isSuccessful) {
                                            view?.toast(R.string.success)
                                            view?.removeMedication(medication)
                                        } else {
                                            view?.toast(R.string.check_internet_connection)
                                        }
                                    }

                                    override fun onError(error: Throwable) {
                                        super.onError(error)
                                        view?.showProgress(false)
                                        view?.toast(R.string.check_internet_connection)
                                    }

                                }).also { mDisposable?.add(it) }
                    }

                    override fun onCancel() {
                    }

                })
    }

    fun checkMedication(medication: Medication) {
        view?.showProgress(true)
        api.checkMedicationItem(medication.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<CheckMedicationResponse>() {
                    override fun onNext(checkMedicationResponse: CheckMedicationResponse?) {
                        view?.showProgress(false)
                        // A null response hides progress but leaves isMine unchanged.
                        checkMedicationResponse?.let {
                            medication.isMine = true
                            view?.notifyAdapterHasChanges()
                        }
                    }

                    override fun onError(error: Throwable) {
                        // On error isMine is set to false and the list is redrawn, so the checkbox
                        // the user just ticked shows unchecked again.
                        medication.isMine = false
                        view?.notifyAdapterHasChanges()
                        view?.showProgress(false)
                        view?.toast(R.string.check_internet_connection)
                    }

                }).also { mDisposable?.add(it) }
    }

    fun uncheckMedication(medication: Medication) {
        view?.showProgress(true)
        api.uncheckMedicationItem(medication.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(response: Response<Void>) {
                        view?.showProgress(false)
                        if (response.isSuccessful) {
                            // Only a successful response clears isMine. A non-success response or
                            // an error sets it back to true and redraws the row, so the checkbox
                            // returns to checked.
                            medication.isMine = false
                            view?.notifyAdapterHasChanges()
                        } else {
                            medication.isMine = true
                            view?.notifyAdapterHasChanges()
                            view?.toast(R.string.check_internet_connection)
                        }
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view?.showProgress(false)
                        medication.isMine = true
                        view?.notifyAdapterHasChanges()
                        view?.toast(R.string.check_internet_connection)
                    }

                }).also { mDisposable?.add(it) }
    }
}
