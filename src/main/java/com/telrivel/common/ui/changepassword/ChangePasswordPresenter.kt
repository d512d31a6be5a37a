/*
 * Keeps one ChangePasswordRequest that the text streams fill and onDoneClicked sends. initRequest
 * has to run first to set the user and the request's email. initEditObservable then watches both
 * fields, writes each trimmed new password into the request, and enables Done when the two entries
 * match and pass BaseUtils.isValidPassword. onDoneClicked checks the user and the password again,
 * then calls the API on the io scheduler and reports the result on the main thread.
 */
package com.telrivel.common.ui.changepassword

import android.widget.EditText
import com.gardetec.network.enteties.ChangePasswordRequest
import com.gardetec.network.enteties.ChangePasswordResponse
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sets a new password for the signed-in user. Done is enabled while both entries match and are
 * valid passwords.
 */
class ChangePasswordPresenter @Inject constructor(
    private val dialogManager: DialogManager,
    private val api: CommonApi
) : BaseRxPresenter<ChangePasswordView>() {

    /**
     * Null until initRequest runs; while it is null, onDoneClicked stops with a toast.
     */
    private var mUser: UserProfile? = null
    /**
     * Only email and newPassword are set on it here, and the same object is sent on every Done.
     */
    private val mRequest = ChangePasswordRequest()

    fun initRequest(user: UserProfile?) {
        mUser = user
        mRequest.email = user?.email
    }

    fun initEditObservable(editPassword: EditText, editPasswordRepeat: EditText) {
        // The text is trimmed, so leading or trailing spaces never reach the request.
        val password = RxTextView.textChanges(editPassword).map { it.toString().trim() }
            .doOnNext { mRequest.newPassword = it }
        val passwordRepeat = RxTextView.textChanges(editPasswordRepeat).map { it.toString().trim() }
        // combineLatest emits only once both fields have emitted. RxTextView emits the current
        // text on subscribe, so Done gets its state at once.
        mDisposable?.add(
            Observable.combineLatest(password, passwordRepeat, BiFunction { first: String, second: String ->
                first == second && BaseUtils.isValidPassword(first)
            }).subscribeWith(object : BaseObserver<Boolean>() {
                override fun onNext(isValid: Boolean) {
                    view?.setDoneButtonEnabled(isValid)
                }
            })
        )
    }

    fun onDoneClicked() {
        val user = mUser
        if (user == null) {
            view?.toast(R.string.not_found_current_user)
            return
        }
        // Only the first field is checked here, not the match. A null password, before any text
        // event, counts as empty.
        if (!BaseUtils.isValidPassword(mRequest.newPassword ?: "")) {
            dialogManager.showInfoDialog(null, R.string.password_invalid, null)
            return
        }
        view?.showProgress(true)
        // user.id and mRequest both go to the API, and the progress shown above is hidden on
        // success and on failure.
        mDisposable?.add(
            api.changePassword(user.id, mRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<ChangePasswordResponse>() {
                    override fun onNext(result: ChangePasswordResponse) {
                        // ifViewAttached skips the UI steps if the view was detached during the
                        // call.
                        ifViewAttached {
                            it.showProgress(false)
                            it.toast(R.string.your_password_changed)
                            it.returnToPreviousScreen()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // super.onError keeps the base observer's own handling before the user is
                        // told.
                        super.onError(e)
                        ifViewAttached {
                            it.showProgress(false)
                            it.toast(R.string.your_password_not_changed)
                        }
                    }
                })
        )
    }
}
