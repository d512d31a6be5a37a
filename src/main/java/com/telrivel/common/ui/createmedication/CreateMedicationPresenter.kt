/*
 * Validates the name and type fields as the user edits them. It then creates the medication and
 * adds it to the user's medications in two API calls in a row. initObservable stores the latest
 * trimmed name and the preventive flag in fields that createNewMedication later sends. isExisting
 * compares names against the list given to setMMedications. Progress stays shown from the create
 * call until the second call answers, and either failure hides it with a toast.
 */
package com.telrivel.common.ui.createmedication

import android.widget.CheckBox
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.Medication
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.CheckMedicationResponse
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.DialogManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

/**
 * Creates a medication of the user's own and adds it to the user's medications. The name must
 * not be empty nor one of the medications the user already has, and one type must be chosen.
 */
class CreateMedicationPresenter(
    private val dialogManager: DialogManager,
    private val api: CommonApi
) : BaseRxPresenter<CreateMedicationView>() {

    /**
     * Held by reference, so appending the new medication changes the caller's list too.
     */
    private var mMedications: MutableList<Medication> = mutableListOf()
    private var mName: String = ""
    /**
     * Only the preventive box is kept. The type sent is 1 when it is checked and 0 otherwise, so
     * with both boxes checked 1 is sent.
     */
    private var mPreventive: Boolean = false

    fun setMMedications(medications: MutableList<Medication>) {
        mMedications = medications
    }

    fun initObservable(name: EditText, preventive: CheckBox, asNeeded: CheckBox) {
        val disposable = Observable.combineLatest(
            RxTextView.textChanges(name).map { it.toString().trim() },
            RxCompoundButton.checkedChanges(preventive),
            RxCompoundButton.checkedChanges(asNeeded),
            Function3<String, Boolean, Boolean, Boolean> { text, isPreventive, isAsNeeded ->
                mName = text
                mPreventive = isPreventive
                // For example, " Aspirin " is trimmed to "Aspirin" and rejected if the list
                // already holds "aspirin".
                text.isNotEmpty() && (isPreventive || isAsNeeded) && !isExisting(text)
            })
            .subscribeWith(object : BaseObserver<Boolean>() {
                override fun onNext(isValid: Boolean) {
                    view?.setButtonCreateEnabled(isValid)
                }
            })
        mDisposable?.add(disposable)
    }

    private fun isExisting(name: String): Boolean =
        mMedications.any { it.name?.trim().equals(name, ignoreCase = true) }

    fun createNewMedication() {
        // Only the name is checked again here; the type boxes are not.
        if (mName.isEmpty() || isExisting(mName)) return
        view?.showProgress(true)
        val disposable = api.newMedicationItem(mName, "", "", if (mPreventive) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Medication>() {
                override fun onNext(medication: Medication) {
                    // Progress stays on here; addToMyMedications hides it when the second call
                    // ends.
                    addToMyMedications(medication)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }

    private fun addToMyMedications(medication: Medication) {
        // Uses the id the server gave the newly created medication.
        val disposable = api.checkMedicationItem(medication.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<CheckMedicationResponse>() {
                override fun onNext(response: CheckMedicationResponse) {
                    view?.showProgress(false)
                    // The local list grows only after this call succeeds. If it fails, the list
                    // stays unchanged even though the create call already succeeded.
                    mMedications.add(medication)
                    view?.returnToPreviousScreen()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }
}
