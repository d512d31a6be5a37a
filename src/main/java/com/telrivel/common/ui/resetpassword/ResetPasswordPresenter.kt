/*
 * Checks the email field on each change, storing the trimmed text before validating it.
 * sendResetPassword validates it again before calling the API with the address and app version.
 * The Boolean reply decides between leaving the screen and showing an error.
 */
package com.telrivel.common.ui.resetpassword

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * "Forgot password": asks the server to mail a reset link to the entered address.
 */
class ResetPasswordPresenter @Inject constructor(private val api: CommonApi) : BaseRxPresenter<ResetPasswordView>() {

    private var mEmail: String = ""

    fun initEditObservable(editEmail: EditText) {
        // doOnNext stores the text before it is mapped to a Boolean, so mEmail holds even an
        // invalid address.
        mDisposable?.add(
            RxTextView.textChanges(editEmail)
                .map { it.toString().trim() }
                .doOnNext { mEmail = it }
                .map { BaseUtils.isValidEmail(it) }
                .subscribeWith(object : BaseObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        view?.changeButtonResetEnable(result)
                    }
                })
        )
    }

    fun sendResetPassword(appVersion: String) {
        // The same toast also covers addresses that are non-empty but malformed.
        if (!BaseUtils.isValidEmail(mEmail)) {
            view?.toast(R.string.empty_email)
            return
        }
        view?.showProgress(true)
        mDisposable?.add(
            api.resetPassword(mEmail, appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Boolean>() {
                    override fun onNext(isSent: Boolean) {
                        // The reply may come after the view has gone; then no UI is touched.
                        ifViewAttached {
                            it.showProgress(false)
                            // A false reply keeps the user on the screen.
                            if (isSent) it.returnToPreviousScreen() else it.toast(R.string.something_wrong)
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
}
