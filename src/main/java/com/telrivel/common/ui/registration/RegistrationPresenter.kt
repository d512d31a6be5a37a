/*
 * Runs a sign-up form by copying text fields and a checkbox into one mutable RegistrationRequest
 * and tracking validity flags that decide whether the register button is enabled.
 * initEditObservable must run first, because it creates mRequest, which every other method reads
 * or writes. Sign-up goes through api.signUp in one of two ways: a manual submit that checks the
 * passwords, or the Facebook path, where fillOauthRequest adds OAuth data, fetches name and email
 * from the Graph API and then calls register(false). On success the profile is stored in the box
 * store and the token and user id go to prefs. On failure the personalize flag is reset and a
 * dialog or toast is shown.
 */
package com.telrivel.common.ui.registration

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.widget.CheckBox
import android.widget.EditText
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.BaseDao
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.AuthorizationResponse
import com.telrivel.common.network.entity.RegistrationRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.accessToken
import com.telrivel.common.utils.showPersonalize
import com.telrivel.common.utils.userId
import com.telrivel.common.utils.toInt
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.DateTime
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

class RegistrationPresenter @Inject constructor(
    private val dao: BaseDao,
    private val api: CommonApi, private val prefs: SharedPrefersUtils,
    private val dialogManager: DialogManager,
    private val context: Context
) : BaseRxPresenter<RegistrationView>() {

    /**
     * Created only in initEditObservable, so calling any other method first throws
     * UninitializedPropertyAccessException. The stream subscriptions change this object in place,
     * so it always holds the latest trimmed field text.
     */
    private lateinit var mRequest: RegistrationRequest

    /**
     * Last accepted birth date. It seeds the picker and is null when no date was chosen or a
     * future date was rejected.
     */
    private var mDateOfBirth: DateTime? = null

    /**
     * Combined result of the email, name and password-match streams. The password strength flag
     * below does not feed the button and is checked only when the user submits.
     */
    private var isValidEdits = false
    private var isValidGender = false
    private var isValidDateOfBirth = false
    private var isValidPassword = false
    private var isMatchPassword = false


    fun initEditObservable(
        editLogin: EditText,
        editFirstName: EditText,
        editLastName: EditText,
        editPassword: EditText,
        editPasswordRepeat: EditText,
        chbAllowEmailNotifications: CheckBox
    ) {
        // Seeds the request from the current text. textChanges emits the current value on
        // subscription, so the trimmed values overwrite these fields right away.
        mRequest = RegistrationRequest(
            email = editLogin.text.trim().toString(),
            password = editPassword.text.toString(),
            firstName = editFirstName.text.toString(),
            lastName = editLastName.text.toString()
        )

        // The box's state as shown is taken at once, and again on each toggle.
        RxCompoundButton.checkedChanges(chbAllowEmailNotifications)
            .doOnNext { isEnabled -> mRequest.allowEmails = isEnabled.toInt() }
            .subscribe()

        val isValidLoginObservable = RxTextView.textChanges(editLogin)
            .map { it.toString() }
            .map { it.trim() }
            .doOnNext { login ->
                mRequest.email = login
                // The email is also used as the user name, the same as in the Facebook path.
                mRequest.userName = login
            }
            .map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

        // Text is trimmed before the check, so a name of only spaces counts as empty.
        val isValidFirstNameObservable = RxTextView.textChanges(editFirstName)
            .map { it.toString() }
            .map { it.trim() }
            .doOnNext { firstName -> mRequest.firstName = firstName }
            .map { it.isNotEmpty() }

        val isValidLastNameObservable = RxTextView.textChanges(editLastName)
            .map { it.toString() }
            .map { it.trim() }
            .doOnNext { lastName -> mRequest.lastName = lastName }
            .map { it.isNotEmpty() }


        // The password is stored trimmed, so leading and trailing spaces are never sent.
        val passwordObservable = RxTextView.textChanges(editPassword)
            .map { it.toString() }
            .map { it.trim() }
            .doOnNext { password -> mRequest.password = password }


        val passwordRepeatObservable = RxTextView.textChanges(editPasswordRepeat)
            .map { it.toString() }
            .map { it.trim() }


        // Emits whether both password fields hold the same text
        val isMatchPasswordObservable = Observable.combineLatest(
            passwordObservable,
            passwordRepeatObservable,
            BiFunction<String, String, Boolean> { password, passwordRepeat ->
                isValidPassword = BaseUtils.isValidPassword(password) && BaseUtils.isValidPassword(passwordRepeat)

                // Both values are already trimmed, so "abc" and "abc " match. The strength flag
                // set just above needs both fields to pass BaseUtils.isValidPassword.
                isMatchPassword = password == passwordRepeat

                return@BiFunction isMatchPassword
            })

        // combineLatest emits only after all four sources have emitted once. That happens at once,
        // because each text stream starts with the current text. For example, with a valid email
        // and both names filled but different passwords, the result is false and the button stays
        // disabled.
        Observable
            .combineLatest(
                arrayListOf(
                    isValidLoginObservable,
                    isValidFirstNameObservable,
                    isValidLastNameObservable,
                    isMatchPasswordObservable
                ),

                Function<Array<Any>, Boolean> { result ->
                    return@Function result.all { it == true }
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                isValidEdits = result
                // Re-evaluates the button, since the gender and date flags may have changed on
                // their own.
                validateRegisterButton()
            }
    }

    fun changeGender(gender: String?) {
        // Only "1" or "2" is accepted. Any other value, or null, clears the flag but leaves the
        // gender stored earlier in mRequest.
        if (gender != null && (gender.equals("1") || gender.equals("2"))) {
            mRequest.gender = gender
            isValidGender = true
        } else isValidGender = false
        validateRegisterButton()
    }

    fun showDatePickerBirth() {
        // The picker opens at the last accepted date, or at today if there is none.
        val bornFrom = mDateOfBirth ?: org.joda.time.DateTime.now()
        dialogManager.showDatePicker(bornFrom, object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(dateTime: DateTime) {
                // A future date is rejected and all date state is cleared, so the button turns off
                // again.
                if (dateTime.isAfterNow) {
                    mDateOfBirth = null
                    isValidDateOfBirth = false
                    mRequest.dateOfBirth = null
                    view?.setTextDateOfBirth(R.string.date_of_birth)
                    dialogManager.showInfoDialog(
                        null,
                        R.string.date_of_birth_invalid,
                        null
                    )
                } else {
                    view?.setTextDateOfBirth(BaseUtils.getBirthFromDate(dateTime))
                    mDateOfBirth = dateTime
                    // The request gets the string that BaseUtils formats for the server, not the
                    // DateTime itself.
                    mRequest.dateOfBirth = BaseUtils.getStringDateResponse(mDateOfBirth)
                    isValidDateOfBirth = true
                }
                validateRegisterButton()
            }
        })
    }

    fun fillOauthRequest(accessToken: AccessToken?) {
        // Returns without changing anything when there is no token or user id. Past this check the
        // token is known to be non-null.
        if (accessToken?.userId == null) return

        mRequest.oauthClient = "facebook"
        mRequest.oauthUserId = accessToken.userId

        val profileRequest = GraphRequest.newMeRequest(accessToken) { profile, _ ->
            try {
                // Sets the email only when the profile has a non-null "email" value. Otherwise
                // whatever the form put there stays.
                if (profile != null && !profile.isNull("email")) {
                    mRequest.email = profile.getString("email")
                    mRequest.userName = profile.getString("email")
                }

                if (profile != null && !profile.isNull("name")) {
                    val name = profile.getString("name")
                    // The name is split on single spaces and used only when it has exactly two
                    // parts. "Ann Lee" gives Ann and Lee, while "Ann Marie Lee" leaves the names
                    // unchanged.
                    val partsOfName = name.split(" ")
                    if (partsOfName.size == 2) {
                        mRequest.firstName = partsOfName[0]
                        mRequest.lastName = partsOfName[1]
                    }
                }
                Timber.d("Request $mRequest")
                // Skips the password checks and keeps the OAuth fields, but still requires a
                // gender. A JSONException in the lines above stops this call from being reached.
                register(false)

            } catch (e: JSONException) {
                Timber.e("Facebook profile not parsing $profile")
            }
        }

        val params = Bundle()
        // Asks the Graph API for only the two fields read in the callback.
        params.putString("fields", "name,email")
        profileRequest.parameters = params
        profileRequest.executeAsync()
    }

    /**
     * A manual submit clears the OAuth fields, so an earlier Facebook attempt is not sent along
     * with the typed password.
     */
    fun register(validatePass: Boolean = true) {
        if (validatePass) {
            mRequest.oauthClient = null
            mRequest.oauthUserId = null
            if (!isValidPassword()) return
        }
        if (mRequest.gender.isNullOrEmpty()) {
            view?.toast(R.string.choose_gender)
            return
        }

        // Set before the request and reset in onError, so it stays true only after a successful
        // sign-up.
        prefs.showPersonalize = true
        view?.showProgress(true)


        val disposable = api.signUp(mRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<AuthorizationResponse>() {
                override fun onNext(result: AuthorizationResponse) {
                    view?.showProgress(false)
                    if (result.profile != null) {
                        Timber.i("User profile response ${result.profile}")

                        result.profile?.let {
                            // Stores the returned profile in the local box store before the token
                            // is saved.
                            dao.boxStore.boxFor(UserProfile::class.java).put(it)
                            Timber.d("Saving entity $it")
                        }
                    }
                    saveAccessToken(result)

                    view?.showNextScreen()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.showProgress(false)
                    prefs.showPersonalize = false
                    if (error is HttpException) {
                        // Status 413 is treated as an email that is already taken, and the message
                        // is filled in with the email sent. Any other HTTP code, and any non-HTTP
                        // error, shows the connection toast.
                        if (error.code() == 413) {
                            val toastAlreadyHasBeenTaken = String.format(
                                context
                                    .getString(R.string.email_has_already_taken),
                                mRequest.email
                            )
                            dialogManager.showInfoDialog(
                                null,
                                toastAlreadyHasBeenTaken,
                                null
                            )

                        } else view?.toast(R.string.check_internet_connection)
                    } else view?.toast(R.string.check_internet_connection)
                }
            })

        // Tracked with the base presenter's disposables. If mDisposable is null, the call runs
        // untracked.
        mDisposable?.add(disposable)
    }

    /**
     * A null response is ignored. The user id is written only when a profile came back, while the
     * token is written even if it is null.
     */
    fun saveAccessToken(response: AuthorizationResponse?) {
        if (response == null) return
        prefs.accessToken = response.accessToken
        if (response.profile != null) {
            prefs.userId = response.profile!!.id
            Timber.d("UserProfile: " + response.profile!!)
        }
        Timber.d("Access token saved: ${prefs.accessToken != null}")
    }

    /**
     * Strength is checked before match, so only the first failure is shown to the user.
     */
    private fun isValidPassword(): Boolean {
        if (!isValidPassword) {

            dialogManager.showInfoDialog(
                null,
                R.string.password_invalid,
                null
            )
            return false
        }

        if (!isMatchPassword) {
            view?.toast(R.string.password_match)
            return false
        }
        return true
    }

    fun validateRegisterButton() {
        // Password strength is left out here. A weak password keeps the button enabled and is
        // caught in register.
        view?.registerButtonEnableChanged(isValidEdits && isValidGender && isValidDateOfBirth)
    }
}
