/*
 * Fetches avatar data from CommonApi on the IO scheduler and delivers it on the main thread to the
 * attached AvatarsView. The progress indicator is switched on before the request and off on either
 * outcome, and a failure also shows a connection toast. The subscription is added to the base
 * presenter's mDisposable.
 */
package com.telrivel.common.ui.avatar

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.AvatarsResponse
import com.telrivel.common.utils.BaseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AvatarsPresenter @Inject constructor(
        private val api: CommonApi) : BaseRxPresenter<AvatarsView>() {

    /**
     * Gender "1" selects paths.man and "2" selects paths.woman; any other value, an empty url or a
     * missing list shows nothing, although the progress indicator has already been hidden.
     */
    fun initAvatars(gender: String) {
        view?.showProgress(true)
       api.getAvatars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<AvatarsResponse>() {
                    override fun onNext(avatarResponse: AvatarsResponse) {
                        view?.showProgress(false)

                        if (avatarResponse.url.isNullOrEmpty()) {

                        } else {
                            var paths: com.telrivel.common.network.entity.Paths? = avatarResponse.paths
                            if (gender.equals("1") && paths != null) {
                                if (paths!!.man != null) {
                                    // Null entries are dropped before display, for example [a,
                                    // null, b] becomes [a, b].
                                    val man = paths!!.man!!.filterNotNull()
                                    view?.showAvatars(man, avatarResponse.url)
                                }

                            } else if (gender.equals("2") && paths != null) {
                                if (paths!!.woman != null) {
                                    val woman = paths!!.woman!!.filterNotNull()
                                    view?.showAvatars(woman, avatarResponse.url)
                                }
                            }
                        }

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Unlike onNext, which uses the nullable view, this path goes through
                        // ifViewAttached before touching the view.
                        ifViewAttached {
                            it.showProgress(false)
                            it.toast(R.string.check_internet_connection)
                        }
                    }
                }).apply {
                    mDisposable?.add(this)
                }
    }

}
