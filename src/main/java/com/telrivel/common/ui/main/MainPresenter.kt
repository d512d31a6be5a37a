/*
 * Presenter for the main screen that combines a local object-box store, reached by casting the
 * UserDao to BaseDao, with CommonApi calls. The current user is read from the DAO when a view
 * attaches. The token update and logout paths both change that cached profile and send it to the
 * server. Network work runs on the io scheduler, results arrive on the main thread, and
 * subscriptions are collected in mDisposable.
 */
package com.telrivel.common.ui.main

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.BaseDao
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.Medication
import com.telrivel.common.model.NewRepliesResponse
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.UserProfileResponse
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.SharedPrefersUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MainPresenter @Inject constructor(
    private val dao: UserDao,
    private val prefs: SharedPrefersUtils,
    private val api: CommonApi
) : BaseRxPresenter<MainView>() {

    /**
     * Loaded in attachView and null when no current user is stored. In that case the token changes
     * and the server update are skipped.
     */
    private var mUser: UserProfile? = null

    override fun attachView(view: MainView) {
        super.attachView(view)
        mUser = dao.getCurrentUser()
    }

    private fun fillCalendar() {
        view?.showProgress(true)
    }

    fun cacheMedications() {
        val box = (dao as BaseDao).boxStore.boxFor(Medication::class.java)
        val collection = box?.getAll()
        Timber.d("Getting collection $collection")
        val result = Observable.just(collection)

        // Medications are downloaded only when the local box is null or empty, so once they are
        // cached later calls do nothing. Null items in the response are dropped before saving.
        if (collection.isNullOrEmpty()) {
            mDisposable?.add(
                api.getMedications("mine").map {
                    it.filterNotNull()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        object : BaseObserver<List<Medication>>() {
                            override fun onNext(result: List<Medication>) {
                                (dao as BaseDao).boxStore.boxFor(Medication::class.java)?.put(result)
                                Timber.d("Saving list $result")
                                Timber.d("Medications cached")
                            }

                            override fun onError(throwable: Throwable) {
                                super.onError(throwable)
                                Timber.e("Medications doesn't cached")
                            }
                        }
                    )
            )
        }
    }

    fun checkNewReplies() {
        val disposable = api.getNewReplies().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<NewRepliesResponse>() {
                override fun onNext(result: NewRepliesResponse) {
                    // A null count in the response is shown as "0".
                    view?.showCommunityRepliesCount(result?.newReplies ?: "0")
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    ifViewAttached {
                        it.toast(R.string.check_internet_connection)
                    }
                }
            })
        mDisposable?.add(disposable)
    }

    fun logout() {
        // quietlyUpdateProfile converts the profile into a request right away, so the request
        // carries the changed token even though local user data is cleared right after.
        mUser?.fcmToken = ""
        quietlyUpdateProfile(mUser)
        prefs.invalidateUserLocalData()
        (dao as BaseDao).boxStore.boxFor(UserProfile::class.java).removeAll()
    }

    fun updateFcmToken() {
        val pushToken = prefs.getFcmToken()
        mUser?.fcmToken = pushToken
        // The profile is saved locally before the server update, so the stored token is kept even
        // if the request fails.
        mUser?.pushType = "fcm"
        mUser?.let {
            (dao as BaseDao).boxStore.boxFor(UserProfile::class.java)?.put(it)
            Timber.d("Saving entity $it")
        }

        quietlyUpdateProfile(mUser)
    }

    private fun quietlyUpdateProfile(userProfile: UserProfile?) {
        if (userProfile == null) {
            return
        }
        val response = UserProfileResponse.toResponse(userProfile)
        // Example: a null profile, or one whose converted id is 0L, is never sent. No error
        // handler is overridden, so failures go only through BaseObserver's default handling.
        if (response.id == 0L) {
            return
        }
        mDisposable?.add(
            api.updateUser(response.id, response).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Any>() {
                })
        )
    }
}
