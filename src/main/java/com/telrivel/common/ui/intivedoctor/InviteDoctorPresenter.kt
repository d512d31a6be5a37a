/*
 * Drives a screen for inviting a new doctor or editing a pending one. The screen's text fields and
 * two specialization checkboxes are bound in initEditObservable, which copies their values into a
 * single request object and turns the done button on only when the form is valid. onDoneClicked
 * then sends that request to create or update the doctor. After a new invite, the current user is
 * also updated on the server, and each result is saved to the local box store before the view is
 * sent back.
 */
package com.telrivel.common.ui.intivedoctor

import android.widget.CheckBox
import android.widget.EditText
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.BaseDao
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.InviteDoctorRequest
import com.telrivel.common.network.entity.UserProfileResponse
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.DialogManager
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class InviteDoctorPresenter @Inject constructor(private val dao: UserDao, private val api: CommonApi,
                                                var mDoctor: PendingDoctorProfile? = null, private val dialogManager: DialogManager) :
    BaseRxPresenter<InviteDoctorView>() {
    /**
     * Read from the DAO once at construction; later replaced by the server's copy once updateUser
     * succeeds.
     */
    private var mUser: UserProfile? = null
    /**
     * Used as the request type when the neurologist box is checked; if null, the fragment's
     * specialization or "Primary Care" is used instead.
     */
    var mDoctorType: String? = null
    /**
     * Shown in the info dialog after a successful invite; it may be null.
     */
    var mPendingProviderMessage: String? = null

    /**
     * One request object gathers every field edit and is sent unchanged by both the invite and
     * edit calls.
     */
    private var mRequest = InviteDoctorRequest()

    init {
        mUser = dao.currentUser
        // With no current user, patientId stays 0, and editDoctor will then refuse to send.
        mRequest.patientId = mUser?.id ?: 0
    }

    fun initEditObservable(editName: EditText, editPhone: EditText, editCity: EditText,
                           editAddress: EditText, editEmail: EditText, chbPrimaryCare: CheckBox,
                           chbNeurologist: CheckBox) {

        // Copying the pending doctor's id here lets editDoctor call the update endpoint; for a new
        // invite the id keeps its default, which editDoctor treats as 0.
        if (mDoctor?.id != null) {
            mRequest.id = mDoctor!!.id
        }
        // Each field stream writes its trimmed text into mRequest as a side effect and emits
        // whether that text is non-empty; the e-mail is optional and always counts. These writes
        // only happen once the combined stream below is subscribed.
        val observableName = RxTextView.textChanges(editName)
            .map { it.toString() }.map { it.trim() }
            .doOnNext { s -> mRequest.name = s }.map { it.isNotEmpty() }
        // RxBinding emits each field's current text as soon as it is subscribed, so combineLatest
        // below gets a first value from every source right away.
        val observablePhone = RxTextView.textChanges(editPhone)
            .map { it.toString() }.map { it.trim() }
            .doOnNext { s -> mRequest.phone = s }.map { it.isNotEmpty() }
        val observableCity = RxTextView.textChanges(editCity)
            .map { it.toString() }.map { it.trim() }
            .doOnNext { s -> mRequest.city = s }.map { it.isNotEmpty() }
        val observableAddress = RxTextView.textChanges(editAddress)
            .map { it.toString() }.map { it.trim() }
            .doOnNext { s -> mRequest.address = s }.map { it.isNotEmpty() }
        val observableEmail = RxTextView.textChanges(editEmail)
            .map { it.toString() }.map { it.trim() }
            .doOnNext { s -> mRequest.email = s }.map { true }

        val observableNeurologistChecked = RxCompoundButton.checkedChanges(chbNeurologist)
            .doOnNext { aBoolean ->
                if (aBoolean) {
                    // The fallback order is mDoctorType, then the fragment's specialization when
                    // the view is an InviteDoctorFragmentAbs, then "Primary Care". Unchecking a
                    // box does not reset the type.
                    mRequest.type = mDoctorType ?: (if (view is InviteDoctorFragmentAbs) (view as InviteDoctorFragmentAbs).getDoctorSpecialization() else null)
                            ?: "Primary Care"
                }
            }

        val observablePrimaryCareChecked = RxCompoundButton.checkedChanges(chbPrimaryCare)
            .doOnNext { aBoolean ->
                if (aBoolean) {
                    mRequest.type = "Primary Care"
                }
            }

        // A specialization is chosen when either checkbox is checked
        val observableCheckSpecialization = Observable.combineLatest(
                arrayListOf(observableNeurologistChecked, observablePrimaryCareChecked),
            Function<Array<Any>, Boolean> { values -> values.asList().map { it as Boolean }.any { it } }
        )

        // The done button is enabled only when every input is valid
        val observableSubmit = Observable.combineLatest(
            arrayListOf(
                observableName, observablePhone, observableCity, observableAddress,
                observableEmail, observableCheckSpecialization
            ), Function<Array<Any>, Boolean> { values -> values.asList().map { it as Boolean }.all { it } }
        )

        // Subscribing here is what starts every field and checkbox stream, so mRequest is filled
        // only after this point.
        observableSubmit.subscribe(
            object : BaseObserver<Boolean>() {
                override fun onNext(isVisible: Boolean) {
                    view?.setButtonDoneEnabled(isVisible)
                }
            })

        // Runs after the subscription, so any text this puts into the fields passes through the
        // streams above and into mRequest.
        if (mDoctor != null) {
            view?.initDoctorView(mDoctor!!)
        }
    }

    /**
     * mDoctor is set after an invite succeeds, so a later click on the same presenter goes to the
     * edit path.
     */
    fun onDoneClicked() {
        if (mDoctor == null) {
            inviteDoctor()
        } else {
            editDoctor()
        }
    }

    private fun inviteDoctor() {
        // On success the progress indicator stays visible, because updateUser hides it when it
        // finishes.
        view?.showProgress(true)
        val subscription = api.inviteDoctor(mRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<PendingDoctorProfile>() {
                override fun onNext(profile: PendingDoctorProfile) {
                    mDoctor = profile
                    // The doctorId change is sent to the server by updateUser through the user
                    // converted from mUser.
                    mUser?.doctorId = 4
                    updateUser()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }
                }
            })

        mDisposable?.add(subscription)
    }

    private fun editDoctor() {
        // A zero id means there is no doctor to update, and a zero patientId means there was no
        // current user at construction.
        if (mRequest.id == 0L || mRequest.patientId == 0L) {
            view?.toast(R.string.something_wrong)
            return
        }

        view?.showProgress(true)
        val subscription = api.updateInvitedDoctor(mRequest.id, mRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<PendingDoctorProfile>() {
                override fun onNext(profile: PendingDoctorProfile) {
                    view?.showProgress(false)
                    mDoctor = profile
                    // The user is linked to the updated doctor and saved locally, so the doctor
                    // screen can read the new data.
                    mUser?.pendingDoctor?.target = mDoctor
                    mUser?.let { user ->
                        (dao as BaseDao).boxStore.boxFor(UserProfile::class.java)?.put(user)
                        Timber.d("Saving entity $user")
                    }
                    view?.toast(R.string.success)
                    view?.returnToDoctorScreen()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                        // Unlike the invite path, a failed edit still leaves the screen.
                        it.returnToDoctorScreen()
                    }
                }
            })

        mDisposable?.add(subscription)
    }

    private fun updateUser() {
        val user = mUser
        // Without a user or a server id there is nothing to update, so the screen closes and the
        // invite still stands.
        if (user == null) {
            view?.returnToPreviousScreen()
            return
        }

        val request = UserProfileResponse.toResponse(mUser!!)
        if (request.id == 0L) {
            view?.returnToPreviousScreen()
            return
        }

        // The server's version of the user is converted and saved on the IO thread before it
        // reaches onNext.
        val update = api.updateUser(request.id, request).map { UserProfileResponse.toProfile(it) }.doOnNext { profile ->
            (dao as BaseDao).boxStore.boxFor(UserProfile::class.java)?.put(profile)
            Timber.d("Saving entity $profile")
        }

        val subscription = update
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<UserProfile>() {
                override fun onNext(user: UserProfile) {
                    view?.showProgress(false)
                    mUser = user
                    // The returned profile is linked to the new doctor and saved again, so the
                    // stored copy has both the server fields and the pending doctor.
                    mUser?.pendingDoctor?.target = mDoctor
                    mUser?.let { profile ->
                        (dao as BaseDao).boxStore.boxFor(UserProfile::class.java)?.put(profile)
                        Timber.d("Saving entity $profile")
                    }
                    // The screen only returns after the user taps OK in this dialog.
                    dialogManager.showInfoWebDialog(null, mPendingProviderMessage,
                            object : DialogManager.OnClickListener {
                                override fun onOkClick() {
                                    view?.returnToPreviousScreen()
                                }
                            })
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the local user, with its changed doctorId, is still saved, so
                    // local data can differ from the server.
                    mUser?.let { profile ->
                        (dao as BaseDao).boxStore.boxFor(UserProfile::class.java)?.put(profile)
                        Timber.d("Saving entity $profile")
                    }
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                        it.returnToPreviousScreen()
                    }
                }
            })
        mDisposable?.add(subscription)
    }
}
