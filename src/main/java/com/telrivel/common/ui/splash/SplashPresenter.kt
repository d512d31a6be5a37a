/*
 * Checks at launch whether this version is still allowed. checkAppVersion sends the version with
 * the platform "android". Only a CRITICAL reply asks for an update. Any other type, and any error,
 * continue normally. A repeat call cancels the earlier request, and detaching without retaining
 * the instance cancels the one pending.
 */
package com.telrivel.common.ui.splash

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.AppVersionResponse
import com.telrivel.common.network.entity.AppVersionType
import com.telrivel.common.utils.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Asks the server whether this app version may still be used. A critical version entry asks the
 * user to upgrade; anything else, and any failure, lets the launch go on.
 */
class SplashPresenter @Inject constructor(private val api: CommonApi) : MvpBasePresenter<SplashView>() {

    /**
     * At most one check is tracked at a time.
     */
    private var mDisposable: Disposable? = null

    fun checkAppVersion(version: String) {
        // Cancels any earlier check so that only the newest reply reaches the view.
        mDisposable?.dispose()
        mDisposable = api.checkRelevanceVersion(version, "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<AppVersionResponse>() {
                override fun onNext(result: AppVersionResponse) {
                    ifViewAttached {
                        // Every type other than CRITICAL lets the launch go on.
                        if (result.type == AppVersionType.CRITICAL) it.showUpdateDialog() else it.standardRoutine()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors never block launch.
                    ifViewAttached { it.standardRoutine() }
                }
            })
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // When the instance is retained, the request is left running.
        if (!retainInstance) mDisposable?.dispose()
    }
}
