/*
 * Drives a doctor-search screen: it reacts to typing, runs debounced server searches and, when
 * Done is pressed, either links the current user to a registered doctor or sends an invite for an
 * unregistered one. A list click records the choice in mDoctorId or mInviteDoctorRequest, and
 * onDoneClicked reads that state to pick a path. Every network chain works on the io scheduler,
 * delivers on the main thread, and ends in updateUser, which saves the returned profile and leaves
 * the screen. The presenter also keeps mUser and mPendingDoctor so the saved profile's
 * pending-doctor relation matches the last invite or deletion.
 */
package com.telrivel.common.ui.searchdoctor

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.DoctorSearchResponse
import com.telrivel.common.network.entity.InviteDoctorRequest
import com.telrivel.common.network.entity.UserProfileResponse
import com.telrivel.common.utils.BaseObserver
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class SearchDoctorPresenter @Inject constructor(
        private val dao: UserDao,
        private val api: CommonApi
) : BaseRxPresenter<SearchDoctorView>() {
    /**
     * Read once when the presenter is built; after that only updateUser's results replace it.
     */
    private var mUser: UserProfile? = dao.currentUser
    private var mPendingDoctor: PendingDoctorProfile? = null
    /**
     * A value of -1 means no registered doctor is chosen, so onDoneClicked takes the invite path.
     */
    private var mDoctorId: Long = -1L
    private var mInviteDoctorRequest: InviteDoctorRequest? = null

    fun initObservable(tvDoctorName: TextView, editSearch: EditText) {
        // Holds the latest text of tvDoctorName so the search filters below can skip a query equal
        // to the name already shown.
        var doctorName = ""

        RxTextView.textChanges(tvDoctorName)
                .map { it.toString() }
                .doOnNext { doctorName = it }
                .map { it.isNotEmpty() }
                .subscribe(object : BaseObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        // A non-empty name counts as a chosen doctor: it shows the name, hides the
                        // can't-find layout and enables Done.
                        if (t) {
                            getView()?.setCantFindDoctorLayoutVisibility(View.GONE)
                            getView()?.setNameVisibility(View.VISIBLE)
                        } else {
                            getView()?.setCantFindDoctorLayoutVisibility(View.VISIBLE)
                            getView()?.setNameVisibility(View.GONE)
                        }
                        getView()?.setButtonDoneEnabled(t)
                    }
                })

        val queryObservable = RxTextView.textChanges(editSearch)
                .map { it.toString() }

        queryObservable.subscribe(object: BaseObserver<String>() {
            override fun onNext(t: String) {
                if (t.isNotEmpty()) {
                    getView()?.setClearEditButtonVisibility(View.VISIBLE)

                } else {
                    getView()?.setClearEditButtonVisibility(View.GONE)

                }
            }
        })

        // Runs at once, without debounce, so short queries and the chosen name hide the list right
        // away; for example, "ab" (length 2) hides it.
        queryObservable.filter { it.length < 3 || it == doctorName }
                .subscribe(object : BaseObserver<String>() {
                    override fun onNext(t: String) {
                        getView()?.setMoreResultLabelVisibility(View.GONE)
                        getView()?.setDoctorsVisibility(View.GONE)
                    }
                })

        // Only queries of at least three characters that differ from the shown name reach the
        // server, and only after 300 ms without further typing. debounce emits on RxJava's
        // computation scheduler, so searchDoctors moves the results back to the main thread.
        queryObservable.debounce(300L, TimeUnit.MILLISECONDS)
                .filter { it.length >= 3 && it != doctorName }
                .subscribe(object : BaseObserver<String>() {
                    override fun onNext(t: String) {
                        Timber.d("Search..." + t)
                        searchDoctors(t)
                    }
                })
    }

    fun onDoctorItemClicked(doctor: DoctorSearchResponse) {
        Timber.i("Doctor:%s", doctor)

        // isUsed == 1 marks a doctor that already has an account; its userId is linked directly.
        // Any other value clears the id and prepares an invite instead.
        if (doctor.isUsed == 1) {
            mDoctorId = doctor.userId
        } else {
            mDoctorId = -1L
            initInviteDoctorRequest(doctor)
        }
    }

    private fun initInviteDoctorRequest(doctor: DoctorSearchResponse) {
        // Without a current user the request can't carry a patientId, so no request is built.
        mUser ?: run {
            view?.toast(R.string.not_found_current_provider)
            return
        }

        mInviteDoctorRequest = InviteDoctorRequest()
        mInviteDoctorRequest?.doctorCodeId = doctor.id
        mInviteDoctorRequest?.patientId = mUser?.id

        // Joins the name parts with a space after the first name: "Ann" and "Lee" give "Ann Lee",
        // a first name alone gives "Ann " with a trailing space, and no parts give an empty
        // string.
        val builder = StringBuilder()
        doctor.firstName?.let {
            builder.append(it)
            builder.append(" ")
        }
        doctor.lastName ?.let { builder.append(it) }
        mInviteDoctorRequest?.name = builder.toString()
        mInviteDoctorRequest?.phone = doctor.phone
        mInviteDoctorRequest?.address = doctor.address
        mInviteDoctorRequest?.city = doctor.city

    }

    private fun searchDoctors(query: String) {
        mDisposable?.add(
                api.searchDoctors(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<List<DoctorSearchResponse>>() {
                            override fun onNext(doctors: List<DoctorSearchResponse>) {
                                // Nulls are dropped before the list is shown, but the checks below
                                // use the size of the list as received.
                                getView()?.setDoctors(doctors.filterNotNull())
                                if (doctors.isEmpty()) {
                                    getView()?.setDoctorsVisibility(View.GONE)
                                    getView()?.setMoreResultLabelVisibility(View.GONE)
                                } else {
                                    getView()?.setDoctorsVisibility(View.VISIBLE)
                                    // Ten or more results show the more-results label: 12 results
                                    // show both list and label, while 4 show only the list.
                                    if (doctors.size >= 10) {
                                        getView()?.setMoreResultLabelVisibility(View.VISIBLE)
                                    } else {
                                        getView()?.setMoreResultLabelVisibility(View.GONE)
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                ifViewAttached {
                                    it.setMoreResultLabelVisibility(View.GONE)
                                    it.toast(R.string.check_internet_connection)
                                }
                            }
                        })
        )
    }

    private fun updateUser() {
        mUser ?: run {
            view?.toast(R.string.something_wrong)
            return
        }

        // An id of 0 means the profile has no server id to send in the update call, so the flow
        // stops with a toast.
        val response = UserProfileResponse.toResponse(mUser!!)
        if (response.id == 0L) {
            view?.toast(R.string.not_found_current_user)
            return
        }
        view?.showProgress(true)
        mDisposable?.add(
                api.updateUser(response.id, response)
                        .map { it.toUserProfile() }
                        .doOnNext { profile ->
                            profile?.let {
                                // Saved in doOnNext, which runs on the io thread before delivery,
                                // so the stored profile is written off the main thread.
                                dao.boxStore.boxFor(UserProfile::class.java)?.put(it)
                                Timber.d("Saving entity " + it)
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<UserProfile>() {
                            override fun onNext(t: UserProfile) {
                                view?.showProgress(false)
                                // The server profile replaces mUser, and the in-memory
                                // mPendingDoctor is then attached to it. Callers set
                                // mPendingDoctor before calling updateUser, so the relation
                                // reflects the latest invite or deletion.
                                mUser = t
                                mUser?.pendingDoctor?.target = mPendingDoctor
                                mUser?.let {
                                    // Saved a second time so the copy in the box also holds the
                                    // pending-doctor relation set just above.
                                    dao.boxStore.boxFor(UserProfile::class.java)?.put(it)
                                    Timber.d("Saving entity " + it)
                                }
                                view?.returnToPreviousScreen()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                ifViewAttached {
                                    it.showProgress(false)
                                    it.toast(R.string.check_internet_connection)
                                }
                            }

                        })
        )
    }

    private fun inviteDoctor() {
        mInviteDoctorRequest ?: run {
            view?.toast(R.string.not_found_current_provider)
            return
        }

        // The progress shown here stays up when the invite succeeds, because updateUser keeps it
        // until its own result or error.
        view?.showProgress(true)
        mDisposable?.add(
                api.inviteDoctor(mInviteDoctorRequest!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<PendingDoctorProfile?>() {
                            override fun onNext(doctor: PendingDoctorProfile?) {
                                // Only a non-null response is stored as the pending doctor and
                                // leads on to updateUser; a null response just hides the progress
                                // and stays on the screen.
                                doctor?.let {
                                    mPendingDoctor = doctor
                                    mUser?.doctorId = 4L
                                    updateUser()

                                } ?: run {
                                    view?.showProgress(false)
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                ifViewAttached {
                                    it.showProgress(false)
                                    it.toast(R.string.check_internet_connection)
                                }

                            }
                        })
        )

    }

    private fun deletePendingDoctor(doctorId: Long) {
        view?.showProgress(true)
        mDisposable?.add(
                api.deleteInvitedDoctor(doctorId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<Response<Void>>() {
                            override fun onNext(t: Response<Void>) {
                                // Once the server accepts the deletion, the in-memory pending
                                // doctor is cleared, so the next updateUser leaves the relation
                                // empty.
                                super.onNext(t)
                                mPendingDoctor = null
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
        )
    }


    fun onDoneClicked() {
        mUser ?: run {
            view?.toast(R.string.not_found_current_user)
            return
        }

        // Invite path, also after a failed invite. The navigator's id is written to the user once
        // the invite succeeds.
        if (mDoctorId == -1L) {
            inviteDoctor()

        } else {
            mUser?.doctorId = mDoctorId
            // If the user still has a pending invited doctor, that invite is deleted first, and
            // deletePendingDoctor then calls updateUser itself. Otherwise the update runs
            // directly.
            mUser?.pendingDoctor?.targetId?.let {
                deletePendingDoctor(it)

            } ?: updateUser()
        }
    }
}
