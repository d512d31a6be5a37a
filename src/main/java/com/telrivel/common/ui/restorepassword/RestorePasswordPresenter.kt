/*
 * Drives a restore-password screen: it watches two password fields, enables the confirm button
 * only when their trimmed texts match and pass BaseUtils.isValidPassword, and sends the new
 * password with a token to the API. The password watcher writes each trimmed value into the shared
 * mRequest, which onConfirmPassword later sends, so initEditObservable should run first. The
 * caller must set mToken before confirming. Results reach the view on the main thread.
 */
package com.telrivel.common.ui.restorepassword

import android.widget.EditText
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.RestorePasswordRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RestorePasswordPresenter @Inject constructor(
    private val api: CommonApi
) : BaseRxPresenter<RestorePasswordView>() {

    /**
     * One request object serves the whole screen, and only initEditObservable writes its password.
     */
    private val mRequest: RestorePasswordRequest = RestorePasswordRequest()
    var mToken: String? = null

    fun initEditObservable(editPassword: EditText, editPasswordRepeat: EditText) {
        // Seeds the request with the raw text; textChanges emits the current text on subscribe, so
        // the trimmed value then replaces it.
        mRequest.password = editPassword.text.toString()
        // Emitter for password EditText
        val passwordObservable = RxTextView.textChanges(editPassword)
            .map {
                it.toString()
            }
            .map {
                it.trim()
            }
            .doOnNext {
                mRequest.password = it
            }
        // Emitter for repeat password EditText
        val passwordRepeatObservable = RxTextView.textChanges(editPasswordRepeat)
            .map {
                it.toString()
            }
            .map {
                it.trim()
            }
        // If mDisposable is null, the safe call skips its argument, so nothing is subscribed and
        // the button never changes. For example, "  abc1" and "abc1" trim to the same text and
        // give true if that text is a valid password.
        mDisposable?.add(Observable.combineLatest(passwordObservable, passwordRepeatObservable,
            { password: String, passwordRepeat: String ->
                // Enabled only when both entries match and are valid passwords
                password == passwordRepeat &&
            BaseUtils.isValidPassword(password) && BaseUtils.isValidPassword(passwordRepeat)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    view?.confirmButtonEnableChanged(result)
                }
            }))
    }

    fun onConfirmPassword(){
        val token = mToken
        // With no token or an empty password, the call does nothing and shows nothing.
        if (!token.isNullOrEmpty() && !mRequest.password.isNullOrEmpty()) {
            view?.showProgress(true)
            mDisposable?.add(
                api.restorePassword(mToken!!, mRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseObserver<Boolean>() {
                        override fun onNext(isSuccessful: Boolean) {
                            view?.showProgress(false)
                            if (isSuccessful == true) {
                                view?.toast(R.string.your_password_changed)
                                view?.returnToLogin()
                            } else {
                                view?.toast(R.string.your_password_not_changed)
                                view?.returnToLogin()
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            view?.showProgress(false)
                            view?.toast(R.string.your_password_not_changed)
                        }
                    })
            )
        }
    }
}
