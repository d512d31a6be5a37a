/*
 * Loads the current user's profile from the server, caches it in the local object box and tells
 * the DoctorView whether to show an assigned doctor or a pending doctor invitation. The two fields
 * hold the user and the pending doctor; loadUserProfile refreshes both, and returnToNavigator
 * relies on them. returnToNavigator either deletes the pending invitation or updates the user's
 * doctorId to 4, and both paths call loadUserProfile again on success. Requests run on the io
 * scheduler, results arrive on the main thread, and each subscription is added to mDisposable.
 */
package com.telrivel.common.ui.doctor

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.UserProfileResponse
import com.telrivel.common.utils.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class DoctorPresenter @Inject
constructor(private val dao: UserDao, private val api: CommonApi) : BaseRxPresenter<DoctorView>() {
    // Starts as dao.currentUser and is replaced after each successful load or update; every
    // request path checks its id before calling the server.
    private var mUser: UserProfile? = null
    // Set only in loadUserProfile's onNext; while it is null, onEditDoctorClicked does nothing and
    // returnToNavigator takes the setNavigator path.
    private var mPendingDoctor: PendingDoctorProfile? = null

    init {
        mUser = dao.currentUser
    }

    fun onEditDoctorClicked() {
        if (mPendingDoctor != null) {
            val view = view
            if (view != null) {
                view.editDoctor(mPendingDoctor!!)
            }
        }
    }

    fun loadUserProfile() {
        // A user without an id cannot be requested, so the method only toasts and returns without
        // showing progress.
        if (mUser?.id == null) {
            view?.toast(R.string.not_found_current_user)
            return
        }
        view?.showProgress(true)
        // The include string asks for related records with the user; doOnNext stores the mapped
        // profile while still on the io thread, before it reaches the main thread.
        val observable = api
                .getUserProfile(mUser?.id!!, "user,tags,pendingDoctor,doctor")
                .map<UserProfile> { it.toUserProfile() }
                .doOnNext { profile ->
                    if (profile != null) {
                        dao.boxStore.boxFor(UserProfile::class.java)?.put(profile)
                        Timber.d("Saving entity $profile")
                    }
                }
        val disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<UserProfile>() {
                    override fun onNext(userProfile: UserProfile) {
                        view?.showProgress(false)

                        mUser = userProfile
                        mPendingDoctor = mUser?.pendingDoctor?.target
                        val doctor = mUser?.doctorProfile?.target
                        // user id 4 marks the navigator profile rather than an assigned doctor
                        if (doctor != null && doctor.userId != 4L) {
                            view?.initDoctorView(doctor)
                            return
                        }
                        // Reached only when there is no doctor or the doctor has userId 4: a
                        // pending invitation wins, otherwise the userId-4 doctor is shown, and
                        // with neither only the progress is hidden.
                        if (mPendingDoctor != null) {
                            view?.initPendingDoctorView(mPendingDoctor!!, mUser?.id)
                        } else if (doctor != null) {
                            view?.initDoctorView(doctor)
                        }
                    }

                    // The parent handler runs first, and the view is touched only if it is still
                    // attached.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ifViewAttached {
                            it.showProgress(false)
                            it.toast(R.string.check_internet_connection)
                        }
                    }
                })
        mDisposable?.add(disposable)
    }

    fun returnToNavigator() {
        // A pending invitation is removed first; only when there is none is the user's doctorId
        // changed through an update.
        if (mPendingDoctor != null) {
            deletePendingDoctor()
        } else {
            setNavigator()
        }
    }

    private fun deletePendingDoctor() {
        if (mPendingDoctor?.id == null) {
            view?.toast(R.string.not_found_current_provider)
            return
        }
        // This is set locally before the delete request is sent; it reaches the local store only
        // when the delete succeeds and the profile is saved below.
        mUser?.doctorId = 4L

        view?.showProgress(true)
        val disposable = api
                .deleteInvitedDoctor(mPendingDoctor?.id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(voidResponse: Response<Void>) {
                        if (voidResponse.isSuccessful) {
                            // Clearing the relation before saving keeps the cached profile free of
                            // the invitation until the reload replaces mUser.
                            mUser?.pendingDoctor?.target = null
                            val profile = mUser
                            if (profile != null) {
                                dao.boxStore.boxFor(UserProfile::class.java)?.put(profile)
                                Timber.d("Saving entity $profile")
                            }

                            // loadUserProfile turns progress back on and hides it in its own
                            // callbacks, so progress is not hidden here.
                            loadUserProfile()
                            view?.resetDoctorImage()
                            view?.showPendingInvitationMessage(false)
                        } else {
                            // Non-successful HTTP statuses arrive here in onNext rather than
                            // onError, so progress has to be hidden on this branch too.
                            view?.showProgress(false)
                            view?.toast(R.string.something_wrong)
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
        mDisposable?.add(disposable)
    }

    private fun setNavigator() {
        if (mUser?.id == null) {
            view?.toast(R.string.not_found_current_user)
            return
        }
        // temp keeps the previous doctorId so it can be put back if the request cannot be built or
        // the update fails.
        val temp = mUser?.doctorId
        mUser?.doctorId = 4L
        val request = UserProfileResponse.toResponse(mUser!!)
        // An id of 0 in the built request is treated as a missing user; doctorId is restored first
        // so mUser is left unchanged.
        if (request.id == 0L) {
            view?.toast(R.string.not_found_current_user)
            mUser?.doctorId = temp
            return
        }

        view?.showProgress(true)

        val observer = api
                .updateUser(request.id, request)
                .map<UserProfile> { it.toUserProfile() }
                .doOnNext { profile ->
                    if (profile != null) {
                        dao.boxStore.boxFor(UserProfile::class.java)?.put(profile)
                        Timber.d("Saving entity $profile")
                    }
                }
        val disposable = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<UserProfile>() {
                    override fun onNext(userProfile: UserProfile) {
                        // Progress stays on because loadUserProfile, called next, shows it again
                        // and hides it when it finishes.
                        mUser = userProfile
                        loadUserProfile()
                        view?.resetDoctorImage()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Puts the previous doctorId back on the in-memory user, so the cache and
                        // the server agree again.
                        mUser?.doctorId = temp
                        val profile = mUser
                        if (profile != null) {
                            // This saves the profile with its previous doctorId restored, since
                            // the server update failed.
                            dao.boxStore.boxFor(UserProfile::class.java)?.put(profile)
                            Timber.d("Saving entity $profile")
                        }
                        ifViewAttached {
                            it.showProgress(false)
                            it.toast(R.string.check_internet_connection)
                        }
                    }
                })
        mDisposable?.add(disposable)
    }
}
