/*
 * Handles sign-in by email and password or by Facebook user id. initEditObservable must be wired
 * first: it copies the trimmed email and the raw password into fields, and enables the login
 * button while the email is valid and the password non-empty. login reuses that check and calls
 * the api, while loginOauth calls the oauth endpoint. Both run on an io thread and report on the
 * main thread. On success both go through onAuthorized, which stores the token, the profile and
 * its id, then opens the main screen.
 */
package com.telrivel.common.ui.login

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.BaseDao
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.AuthorizationResponse
import com.telrivel.common.network.entity.OauthRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

/**
 * Signs in with email and password or with a Facebook user id. On success the token, the user id
 * and the profile are stored the way registration stores them, and the main screen opens.
 */
class LoginPresenter @Inject constructor(
    private val dao: BaseDao,
    private val prefs: SharedPrefersUtils,
    private val api: CommonApi,
    private val dialogManager: DialogManager
) : BaseRxPresenter<LoginView>() {

    /**
     * Written by the doOnNext steps in initEditObservable and read by login, so both stay empty
     * until the fields emit.
     */
    private var mEmail: String = ""
    private var mPassword: String = ""

    /**
     * The tutorial chooser is offered once, the first time the login screen is shown.
     */
    fun initializeTutorial() {
        // The flag is cleared before the tutorial shows, so any later call does nothing.
        if (prefs.isTutorialShowing()) {
            prefs.setIsTutorialShowing(false)
            view?.showTutorial()
        }
    }

    fun initEditObservable(editEmail: EditText, editPassword: EditText) {
        // The email is trimmed and the password is not, so spaces in a password count.
        val email = RxTextView.textChanges(editEmail).map { it.toString().trim() }.doOnNext { mEmail = it }
        val password = RxTextView.textChanges(editPassword).map { it.toString() }.doOnNext { mPassword = it }
        mDisposable?.add(
            Observable.combineLatest(email, password, BiFunction { e: String, p: String ->
                BaseUtils.isValidEmail(e) && p.isNotEmpty()
            }).subscribeWith(object : BaseObserver<Boolean>() {
                override fun onNext(isEnabled: Boolean) {
                    view?.loginButtonEnableChanged(isEnabled)
                }
            })
        )
    }

    fun login() {
        // The button rule is checked again here, so a call made while the button state is out of
        // sync sends nothing.
        if (!BaseUtils.isValidEmail(mEmail) || mPassword.isEmpty()) return
        view?.showProgress(true)
        mDisposable?.add(
            api.login(mEmail, mPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<AuthorizationResponse>>() {
                    override fun onNext(response: Response<AuthorizationResponse>) {
                        view?.showProgress(false)
                        val body = response.body()
                        // A 2xx reply with no body is treated like a rejected password.
                        if (response.isSuccessful && body != null) {
                            onAuthorized(body)
                        } else {
                            // A rejected login is an error status in the response, not an error.
                            view?.showDialogMesage(R.string.invalid_password_text)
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

    fun loginOauth(facebookUserId: String) {
        // Unlike login, there is no input check: any id, including an empty one, is sent.
        view?.showProgress(true)
        mDisposable?.add(
            api.loginOauth(OauthRequest(oauthUserId = facebookUserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<AuthorizationResponse>() {
                    override fun onNext(result: AuthorizationResponse) {
                        view?.showProgress(false)
                        onAuthorized(result)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ifViewAttached {
                            it.showProgress(false)
                            // The server knows no account for this Facebook user.
                            if (e is HttpException && e.code() in 400..499) dialogManager.showInfoDialog(null, R.string.not_found_current_user, null)
                            else it.toast(R.string.check_internet_connection)
                        }
                    }
                })
        )
    }

    private fun onAuthorized(result: AuthorizationResponse) {
        // The token is saved even when the response carries no profile; in that case the stored
        // user id is left unchanged.
        prefs.setAccessToken(result.accessToken)
        result.profile?.let {
            // Writes the profile into its ObjectBox box through the dao's boxStore.
            dao.boxStore.boxFor(UserProfile::class.java).put(it)
            prefs.setUserId(it.id)
            Timber.d("UserProfile: $it")
        }
        // The main screen opens whether or not a profile came back.
        view?.showMainScreen()
    }
}
