/*
 * Keeps an editable copy of the current user's profile, checks the edit form as the user types,
 * and sends profile changes, photos and account deletion or restore requests through the injected
 * API. On creation it reads the user from the DAO and builds a UserProfileState with parsed dates.
 * The field bindings write into that state, and onDoneClicked copies it back into the UserProfile
 * before calling updateUser. Each network call runs on the io scheduler, delivers on the main
 * thread and adds its disposable to mDisposable. Account operations run in a fixed order: choose
 * social or password verification, fetch an operation token, confirm in a dialog, then delete or
 * restore and reload the profile.
 */
package com.telrivel.common.ui.editprofile

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.UserProfile
import com.telrivel.common.model.UserProfileState
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.CancelAccountDeletionRequest
import com.telrivel.common.network.entity.DeleteAccountRequest
import com.telrivel.common.network.entity.DeleteAccountResponse
import com.telrivel.common.network.entity.UserProfileResponse
import com.telrivel.common.network.entity.VerifyAccountForOperationRequest
import com.telrivel.common.network.entity.VerifyAccountForOperationResponse
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.toInt
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rensazo.utils.hideSoftKeyboard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Presenter for editing the user profile
 */
class EditProfilePresenter @Inject constructor(private val dao: UserDao,
                                               private val dialogManager: DialogManager,
                                               private val permissionUtils: PermissionRequestUtils,
                                               private val api: CommonApi,
                                               private val context: Context)
    : BaseRxPresenter<EditProfileView>() {

    /**
     * Form state that the bindings and pickers edit. Each binding reads this property at the
     * moment of each event, so after loadUserProfile replaces the object, later edits go into the
     * new one.
     */
    var mUserProfileViewState: UserProfileState? = null
    /**
     * Profile as last read from the DAO or returned by the server. When the DAO has no current
     * user it is null, and every method that goes through mUser?. then does nothing.
     */
    private var mUser :UserProfile? = null
    /**
     * Latest combined result of the text-field checks, without gender. It stays false until
     * combineLatest has one value from every field.
     */
    private var mIsValidEdits: Boolean = false

    init {
        mUser = dao.currentUser
        mUserProfileViewState = if (mUser != null) {
            UserProfileState.fromUserProfile(mUser!!)
        } else {
            UserProfileState()
        }
        // The three dates are set here from the raw profile strings whichever branch ran above, so
        // the state always holds parsed DateTime values from the start.
        mUserProfileViewState?.dateOfBirth = BaseUtils.getDateFromStringDateResponse(mUser?.dateOfBirth)
        mUserProfileViewState?.deletionDate = BaseUtils.getDateFromDeletionAccountString(mUser?.deletionDate)
        // Stored at start of day so the picker and the tomorrow-or-later check in
        // onNextAppointmentClicked work on whole days.
        mUserProfileViewState?.nextAppointment =
                BaseUtils.getDateFromStringDateResponse(mUser?.nextAppointment)?.withTimeAtStartOfDay()
    }

    fun initEditObservable(editEmail: EditText,
                           editUsername: EditText,
                           editFirstName: EditText,
                           editLastName: EditText,
                           chbAllowEmailNotifications: CheckBox) {
        // skipInitialValue drops the value emitted on subscription, so only a real toggle writes
        // allowEmail, as an Int from toInt. Without a toggle the value from the profile stays.
        RxCompoundButton.checkedChanges(chbAllowEmailNotifications)
                .skipInitialValue()
                .doOnNext{ isChecked->
                    mUserProfileViewState?.allowEmail = isChecked.toInt()
                }.subscribe()

        val emailObservable = RxTextView.textChanges(editEmail)
                .map { it.toString() }
                .map { it.trim() }
                .doOnNext {
                    mUserProfileViewState?.email = it
                }
                .map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

        // The username goes into defaultName and counts as valid when it is non-empty after
        // trimming, so "   " gives false.
        val usernameObservable = RxTextView.textChanges(editUsername)
                .map { it.toString() }
                .map { it.trim() }
                .doOnNext {
                    mUserProfileViewState?.defaultName = it
                }
                .map { it.isNotEmpty() }

        // Same pattern as the username: store the trimmed first name, then report whether it is
        // non-empty.
        val firstNameObservable = RxTextView.textChanges(editFirstName)
                .map { it.toString() }
                .map { it.trim() }
                .doOnNext {
                    mUserProfileViewState?.firstName = it
                }
                .map { it.isNotEmpty() }

        // Same pattern for the last name. The state keeps the trimmed value even when it is empty.
        val lastNameObservable = RxTextView.textChanges(editLastName)
                .map { it.toString() }
                .map { it.trim() }
                .doOnNext {
                    mUserProfileViewState?.lastName = it
                }
                .map { it.isNotEmpty() }

        // Only the observables in this list gate the Done button. Username, first name and last
        // name are always in it, and email is added only for non-social users.
        val listOfObservables = arrayListOf<Observable<Boolean>>()
        listOfObservables.add(usernameObservable)
        listOfObservables.add(firstNameObservable)
        listOfObservables.add(lastNameObservable)

        // the email is only validated for users not signed in through a social account
        if ((mUser?.user?.target?.oauthClient.isNullOrEmpty()) and (mUser?.user?.target?.oauthClientId ?.isNullOrEmpty() ?:true)) {
            // Added only when oauthClient is null or empty and oauthClientId is null or empty.
            // Kotlin's infix and on Booleans evaluates both sides.
            listOfObservables.add(emailObservable)
        }

        // combineLatest emits once every listed field has emitted, and again on each later change.
        // The function returns true only if every Boolean is true, so username "x", first name ""
        // and last name "y" give false.
        Observable.combineLatest(listOfObservables) { validationResultsArray ->
            var isValid = true
            for (validationResult in validationResultsArray) {
                if (!(validationResult as Boolean)) {
                    isValid = false
                    break
                }
            }
            isValid
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isValidEdits ->
                    mIsValidEdits = isValidEdits
                    // The button also needs a non-empty gender. changeGender repeats this same
                    // expression, so the two stay in step.
                    view?.setDoneButtonEnabled(isValidEdits && !mUserProfileViewState?.gender.isNullOrEmpty())
                }
    }

    fun onNextAppointmentClicked() {
        // The picker opens on the stored appointment or, if there is none, on today.
        val dateOfAppointment = mUserProfileViewState?.nextAppointment?.withTimeAtStartOfDay() ?:DateTime.now().withTimeAtStartOfDay()
        dialogManager.showDatePicker(dateOfAppointment, object : DialogManager.OnDateSelectedListener{
            override fun onDateSelected(date: DateTime) {
                // Any date before tomorrow's midnight is refused, including any time today, so the
                // earliest accepted appointment is tomorrow. A refused date leaves the state
                // unchanged.
                if (date.isBefore(DateTime.now().withTimeAtStartOfDay().plusDays(1))) {
                    dialogManager.showInfoDialog(R.string.oops, R.string.date_appointment_invalid)
                } else {
                    mUserProfileViewState?.nextAppointment = date.withTimeAtStartOfDay()
                    // The appointment is shown with the same formatter used for the date of birth.
                    view?.setNextAppointmentText(BaseUtils.getBirthFromDate(mUserProfileViewState?.nextAppointment))
                }
            }
        })
    }

    fun onDateOfBirthClicked() {
        // With no stored birth date the picker opens on the current moment.
        val dateOfBirth = mUserProfileViewState?.dateOfBirth ?: DateTime.now()
        dialogManager.showDatePicker(dateOfBirth, object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(date: DateTime) {
                // Compared against the current time, not the start of the day, so any date up to
                // now is accepted and later ones show the invalid dialog.
                if (date.isAfter(DateTime.now())) {
                    dialogManager.showInfoDialog(R.string.oops, R.string.date_of_birth_invalid)
                } else {
                    mUserProfileViewState?.dateOfBirth = date
                    view?.setDateOfBirthText(BaseUtils.getBirthFromDate(mUserProfileViewState?.dateOfBirth))
                }
            }
        })
    }

    //accept only gender "1" or "2" and update the done button
    fun changeGender(gender: String?) {
        // equals on a null String? returns false here, so null, like any other value, leaves the
        // previous gender in place while the button state below is still recomputed.
        if (gender.equals("1") || gender.equals("2")) {
                mUserProfileViewState?.gender = gender
        }
        // The flag keeps only the text-field result. The button combines it with the stored
        // gender.
        view?.setDoneButtonEnabled(mIsValidEdits && !mUserProfileViewState?.gender.isNullOrEmpty())
    }

    fun onChangePhotoClicked() {
        // Both photo and avatar dialogs need the view's fileProviderPath. If it is null, or no
        // view is attached, nothing is shown.
        view?.fileProviderPath?.let { url ->
            permissionUtils.showPhotoDialog(url) {
                view?.onUserPhotoGallerySelectListener()
            }
        }
    }

    fun onChangeAvatarClicked() {
        view?.fileProviderPath?.let { url ->
            permissionUtils.showAvatarDialog(url,
                    {
                        view?.onUserAvatarGallerySelectListener()
                    },
                    object : PermissionRequestUtils.OnAvatarSelectClick {
                        // The avatar list depends on gender, so this choice does nothing until a
                        // gender is set.
                        override fun onClick() {
                            val gender = mUserProfileViewState?.gender
                            if (!gender.isNullOrEmpty()) {
                                view?.showAvatarsFragment(gender)
                            }
                        }
                    })
        }
    }

    /**
     * isValidForm runs first and shows its own toasts. Gender is checked separately because the
     * text-field checks do not cover it.
     */
    fun onDoneClicked() {
        if (isValidForm()) {
            val gender =  mUserProfileViewState?.gender
            if (!gender.isNullOrEmpty()) {
                mUser?.dateOfBirth = BaseUtils.getStringDateResponse(mUserProfileViewState?.dateOfBirth)
                mUser?.gender = mUserProfileViewState?.gender
                // The account's email and username both receive the state's email value, and the
                // profile's own email field gets it as well.
                mUser?.user?.target?.email = mUserProfileViewState?.email
                mUser?.user?.target?.username = mUserProfileViewState?.email
                mUser?.email = mUserProfileViewState?.email
                mUser?.user?.target?.oauthClient = mUserProfileViewState?.oauthClient
                mUser?.user?.target?.oauthClientId = mUserProfileViewState?.oauthClientId
                mUser?.firstName = mUserProfileViewState?.firstName
                mUser?.lastName = mUserProfileViewState?.lastName
                mUser?.defaultName = mUserProfileViewState?.defaultName
                mUser?.nextAppointment = BaseUtils.getStringDateResponse(mUserProfileViewState?.nextAppointment)
                // A null allowEmail is sent as 0.
                mUser?.allowEmails = mUserProfileViewState?.allowEmail ?: 0
                // true makes the success handler in updateUser leave the screen. On failure the
                // screen stays and only a toast is shown.
                updateUser(true)
            } else {
                view?.toast(R.string.choose_gender)
            }
        }
    }

    /**
     * Runs only when mUser has an id. The server profile is written to the box store on the io
     * thread in doOnNext and again on the main thread in onNext, then the view and form state are
     * rebuilt from it.
     */
    fun loadUserProfile() {
        mUser?.id?.let { id ->
            view?.showProgress(true)
            // The second argument is a fixed comma-separated string passed with the profile
            // request.
            val disposable = api.getUserProfile(id, "user,tags,pendingDoctor,doctor")
                    .map { response -> response.toUserProfile() }
                    .doOnNext {
                        it?.let { it1 ->
                            dao.boxStore.boxFor(UserProfile::class.java)?.put(it1)
                            Timber.d("Saving entity $it1")
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseObserver<UserProfile>() {
                        override fun onNext(user: UserProfile) {
                            super.onNext(user)
                            view?.showProgress(false)
                            mUser = user
                            mUser?.let { dao.boxStore.boxFor(UserProfile::class.java)?.put(it)
                            Timber.d("Saving entity $it") }
                            view?.updateUserView(mUser)
                            // Unlike init, this rebuild does not set the three dates separately
                            // from the raw strings, so they hold whatever fromUserProfile
                            // produces.
                            mUser?.let { mUserProfileViewState = UserProfileState.fromUserProfile(it) }
                        }

                        override fun onError(error: Throwable) {
                            super.onError(error)
                            // The progress and toast calls run only while a view is attached.
                            ifViewAttached { view ->
                                view.showProgress(false)
                                view.toast(R.string.check_internet_connection)
                            }
                        }
                    })
            mDisposable?.add(disposable)
        }
    }

    /**
     * Sends only the email. On success it sends the whole profile through updateUser(true). An id
     * of 0 or null sends nothing and shows no progress.
     */
    private fun updateUserEmail() {
        mUser?.let { user->
            user.id?.let { id ->
                if (id == 0L) return
                ifViewAttached { view -> view.showProgress(true) }
                val email = UserProfileResponse.UserEmailResponse(user.email)
                val disposable = api.updateEmail(id, email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<UserProfileResponse.UserEmailResponse>() {
                            override fun onNext(response: UserProfileResponse.UserEmailResponse) {
                                super.onNext(response)
                                updateUser(true)
                            }

                            override fun onError(error: Throwable) {
                                super.onError(error)
                                ifViewAttached { view ->
                                    view.showProgress(false)
                                    view.toast(R.string.check_internet_connection)
                                }
                            }
                        })
                mDisposable?.add(disposable)
            }
        }
    }

    /**
     * Converts mUser with UserProfileResponse.toResponse and sends it. A missing or 0 id sends
     * nothing. The three flags choose what runs after success: leaving the screen, refreshing the
     * avatar view or refreshing the photo view. Several flags may be true at once.
     */
    private fun updateUser(toPrevious: Boolean = false,
                           updateAvatarView: Boolean = false,
                           updatePhotoView: Boolean = false) {
        mUser?.let { UserProfileResponse.toResponse(it) }?.let { response ->
            response.id?.let { id ->
                if (id == 0L) return
                view?.showProgress(true)
                // The returned profile is written to the box store on the io thread before onNext
                // sees it.
                val disposable = api.updateUser(id, response)
                        .map { userProfileResponse -> userProfileResponse.toUserProfile() }
                        .doOnNext {
                            it?.let { it1 ->
                                dao.boxStore.boxFor(UserProfile::class.java)?.put(it1)
                                Timber.d("Saving entity $it1")
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<UserProfile>() {
                            override fun onNext(user: UserProfile) {
                                view?.showProgress(false)
                                // mUser takes the server's copy, but mUserProfileViewState is not
                                // rebuilt here, so the form keeps its own values.
                                mUser = user
                                if(toPrevious) {
                                    // Checks the saved appointment before leaving. A future
                                    // appointment makes the view clear its badge.
                                    if (isUpdatedAppointment()) {
                                        view?.disableAppointmentBadge()
                                    }
                                    view?.returnToPreviousScreen()
                                }
                                if(updateAvatarView) {
                                    view?.updateUserAvatarView(mUser)
                                }
                                if(updatePhotoView) {
                                    view?.updateUserPhotoView(mUser)
                                }
                            }

                            override fun onError(error: Throwable) {
                                super.onError(error)
                                ifViewAttached { view ->
                                    view.showProgress(false)
                                    view.toast(R.string.check_internet_connection)
                                }
                            }
                        })
                mDisposable?.add(disposable)
            }
        }
    }

    /**
     * Does nothing unless both strings are non-empty. It sets only the defaultAvatar relation from
     * the base URL and path, then saves and refreshes the avatar view.
     */
    fun updateUserDefaultAvatar(avatarUrl: String?, avatarBaseUrl: String?) {
        if (!avatarUrl.isNullOrEmpty() && !avatarBaseUrl.isNullOrEmpty()) {
            val file = com.telrivel.common.model.File()
            file.baseUrl=avatarBaseUrl
            file.path=avatarUrl
            // If defaultAvatar is null the assignment is skipped, but updateUser still runs.
            mUser?.defaultAvatar?.target= file
            updateUser(updateAvatarView = true)
        }
    }

    /**
     * Uploads the picked file as multipart, then attaches the returned file either as the default
     * avatar or as the picture and saves the profile. An empty or null path shows the not-loaded
     * toast without a request.
     */
    fun uploadUserPhoto(picturePath: String?, isAvatar: Boolean) {
        Timber.d("CropImage picturePath: %s", picturePath)
        if (!picturePath.isNullOrEmpty()) {
            view?.showProgress(true)
            val file = java.io.File(picturePath)
            // The file is read when the request is sent, so a path to a missing file fails in the
            // upload rather than here.
            val photo = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The form part is always named "avatar", whatever isAvatar is. isAvatar only decides
            // where the result is stored afterwards.
            val body = MultipartBody.Part.createFormData("avatar", file.getName(), photo)
            val params = RequestBody.create(MultipartBody.FORM, "personalize photo")
            // The map to customResponse.data sits after observeOn, so it runs on the main thread.
            val disposable = api.uploadPhoto(params, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { customResponse -> customResponse.data }
                    .subscribeWith(object : BaseObserver<com.telrivel.common.model.File>() {

                        override fun onNext(file: com.telrivel.common.model.File) {
                            view?.showProgress(false)
                            if(isAvatar) {
                                // For an avatar, the path and base URL are also copied into
                                // defaultImagePath and defaultImageUrl before saving.
                                mUser?.defaultAvatar?.target = file
                                mUser?.defaultImagePath = file.path
                                mUser?.defaultImageUrl = file.baseUrl
                                updateUser(updateAvatarView = true)
                            } else {
                                // For a photo, the path and base URL go into avatarPath and
                                // avatarBaseUrl alongside the picture relation.
                                mUser?.picture?.target = file
                                mUser?.avatarPath = file.path
                                mUser?.avatarBaseUrl = file.baseUrl
                                updateUser(updatePhotoView = true)
                            }
                        }

                        override fun onError(error: Throwable) {
                            super.onError(error)
                            view?.toast(R.string.photo_not_loaded)
                            view?.showProgress(false)
                        }
                    })
            mDisposable?.add(disposable)
        } else {
            view?.toast(R.string.photo_not_loaded)
        }
    }



    /**
     * Runs every check without stopping early, so several toasts can show at once. It returns
     * false if any check fails.
     */
    private fun isValidForm(): Boolean {
        var formIsValid = true
        // Email is required only when the state has no oauthClient and no oauthClientId. This is
        // the same rule used for the email binding, but it is read from the form state instead of
        // mUser.
        if ((mUserProfileViewState?.email.isNullOrEmpty() and mUserProfileViewState?.oauthClient.isNullOrEmpty() ) and
                ( mUserProfileViewState?.oauthClientId ?.isNullOrEmpty() ?: true)) {
            formIsValid = false
            view?.toast(R.string.empty_email)
        }

        if (mUserProfileViewState?.defaultName.isNullOrEmpty()) {
            formIsValid = false
            view?.toast(R.string.empty_username)
        }
        if (mUserProfileViewState?.firstName.isNullOrEmpty()) {
            formIsValid = false
            view?.toast(R.string.empty_first_name)
        }
        if (mUserProfileViewState?.lastName.isNullOrEmpty()) {
            formIsValid = false
            view?.toast(R.string.empty_last_name)
        }
        return formIsValid
    }

    /**
     * True only when the saved profile has an id and an appointment that parses to a moment after
     * now.
     */
    private fun isUpdatedAppointment(): Boolean {
        return (mUser?.id != null) &&
                (mUser?.nextAppointment != null) &&
                (BaseUtils.getDateFromUserField(mUser?.nextAppointment).isAfterNow)
    }

    /**
     * Only "delete" and "cancel" are accepted. A user with no linked account object returns
     * silently. Social verification is chosen only when both oauthClient and oauthClientId are
     * non-blank, and otherwise a password is asked for.
     */
    fun accountOperationFlow(operation: String) {
        if (operation != "delete" && operation != "cancel") {
            view?.toast("Unknown Account Operation")
            return
        }
        val user = mUser?.user?.target ?: return
        val oauthClient = user.oauthClient
        val oauthClientId = user.oauthClientId

        if (!oauthClient.isNullOrBlank() && !oauthClientId.isNullOrBlank()) {
            showContinueAsSocialUserDialog(oauthClient, oauthClientId, operation)
        } else {
            showPasswordRequestDialog(operation)
        }
    }

    /**
     * The user must confirm continuing with the social account. OK requests a token with the
     * stored client pair and a null password. Cancel does nothing.
     */
    private fun showContinueAsSocialUserDialog(oauthClient: String, oauthClientId: String, operation: String) {
        dialogManager.showAcceptDialog(
            null,
            R.string.continue_as_social_user_text,
            R.string.continue_btn,
            R.string.cancel,
            object : DialogManager.OnAcceptClickListener {
                override fun onOkClick() {
                    requestTokenForAccountOperation(null, oauthClient, oauthClientId, operation)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * A blank password shows the invalid-password dialog and sends nothing. Both buttons hide the
     * keyboard of the view they receive.
     */
    private fun showPasswordRequestDialog(operation: String) {
        dialogManager.showPasswordAlert(
            R.string.account_verification_title,
            R.string.account_verification_text,
            R.string.ok,
            R.string.cancel,
            object : DialogManager.PasswordAlertListener {
                override fun onPositiveClick(v: View?, password: String?) {
                    v?.hideSoftKeyboard()
                    if (!password.isNullOrBlank()) {
                        requestTokenForAccountOperation(password, null, null, operation)
                    } else {
                        dialogManager.showInfoDialog(R.string.invalid_password_title, R.string.invalid_password_text)
                    }
                }

                override fun onNegativeClick(v: View?) {
                    v?.hideSoftKeyboard()
                }
            }
        )
    }

    /**
     * The callers pass either a password or the oauth pair, and leave the other values null. The
     * returned operation token drives the confirmation dialog.
     */
    private fun requestTokenForAccountOperation(
        password: String?,
        oauthClient: String?,
        oauthClientId: String?,
        operation: String
    ) {
        view?.showProgress(true)
        val disposable = api.getTokenForAccountOperations(
            VerifyAccountForOperationRequest(
                password = password,
                oauthClient = oauthClient,
                oauthClientId = oauthClientId,
                operation = operation
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<VerifyAccountForOperationResponse>() {
                override fun onNext(response: VerifyAccountForOperationResponse) {
                    super.onNext(response)
                    view?.showProgress(false)
                    showConfirmAccountOperationDialog(response.operationToken, operation)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.showProgress(false)
                    if (error is HttpException) {
                        // A 400 reply is shown as an invalid password. Any other HTTP code is
                        // shown as "code: message". An IOException shows the connectivity toast,
                        // and anything else shows its message or "Unknown error".
                        if (error.code() == 400) {
                            dialogManager.showInfoDialog(
                                R.string.invalid_password_title,
                                R.string.invalid_password_text
                            )
                        } else {
                            val errorText = "${error.code()}: ${error.message()}"
                            view?.toast(errorText)
                        }
                    } else if (error is IOException) {
                        view?.toast(R.string.check_internet_connection)
                    } else {
                        view?.toast(error.message ?: "Unknown error")
                    }
                }
            })
        mDisposable?.add(disposable)
    }

    private fun showConfirmAccountOperationDialog(token: String?, operation: String) {
        // A null token ends the flow with a toast, and no dialog is shown.
        if (token == null) {
            view?.toast("Operation token is null")
            return
        }

        // The operation string is routed again here because the token response does not carry it.
        if (operation == "delete") {
            showConfirmAccountDeletionDialog(token)
        } else if (operation == "cancel") {
            showConfirmAccountRestoringDialog(token)
        } else {
            view?.toast("Unknown Account Operation")
        }
    }

    /**
     * Cancel does nothing. Only OK spends the token on deleteAccount.
     */
    private fun showConfirmAccountDeletionDialog(token: String) {
        dialogManager.showAcceptDialog(
            R.string.delete_account_title,
            R.string.delete_account_text,
            R.string.delete,
            R.string.cancel,
            object : DialogManager.OnAcceptClickListener {
                override fun onOkClick() {
                    deleteAccount(token)
                }

                override fun onCancel() {
                }
            })
    }
    /**
     * Same confirm step for restoring, leading to restoreAccount.
     */
    private fun showConfirmAccountRestoringDialog(token: String) {
        dialogManager.showAcceptDialog(
            R.string.restore_account_title,
            R.string.restore_account_text,
            R.string.restore,
            R.string.cancel,
            object : DialogManager.OnAcceptClickListener {
                override fun onOkClick() {
                    restoreAccount(token)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Sends the token, shows the deletion date formatted from the response, then reloads the
     * profile. The profile is reloaded after failures too, so the view shows the server's current
     * account state either way.
     */
    private fun deleteAccount(token: String) {
        view?.showProgress(true)
        val disposable = api.deleteAccount(
            DeleteAccountRequest(
                operationToken = token
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<DeleteAccountResponse>() {
                override fun onNext(response: DeleteAccountResponse) {
                    super.onNext(response)
                    view?.showProgress(false)
                    // The response's deletion date is parsed with the same helper init uses for
                    // the stored deletionDate.
                    val deletionDate = BaseUtils.getDateFromDeletionAccountString(response.deletionDate)
                    val dateString = BaseUtils.formatDateForDeletionAccountInfo(deletionDate)
                    dialogManager.showInfoDialog(
                        context.getString(R.string.success),
                        context.getString(R.string.account_deletion_success, dateString)
                    )
                    loadUserProfile()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.showProgress(false)

                    if (error is HttpException) {
                        // On this call a 400 reply means the operation token was refused. The
                        // other error branches match requestTokenForAccountOperation.
                        if (error.code() == 400) {
                            dialogManager.showInfoDialog(
                                R.string.invalid_operation_token_title,
                                R.string.invalid_operation_token_text
                            )
                        } else {
                            val errorText = "${error.code()}: ${error.message()}"
                            view?.toast(errorText)
                        }
                    } else if (error is IOException) {
                        view?.toast(R.string.check_internet_connection)
                    } else {
                        view?.toast(error.message ?: "Unknown error")
                    }
                    loadUserProfile()
                }
            })
        mDisposable?.add(disposable)
    }

    /**
     * Restores with the token, shows a fixed success dialog and reloads the profile. As with
     * deletion, it also reloads after an error.
     */
    private fun restoreAccount(token: String) {
        view?.showProgress(true)
        val disposable = api.cancelDeletionAccount(
            CancelAccountDeletionRequest(
                operationToken = token
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Unit>>() {
                override fun onNext(response: Response<Unit>) {
                    super.onNext(response)
                    view?.showProgress(false)
                    dialogManager.showInfoDialog(
                        R.string.success,
                        R.string.account_restoring_success
                    )
                    loadUserProfile()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.showProgress(false)

                    if (error is HttpException) {
                        // A 400 reply shows the invalid-token dialog. Other errors use the same
                        // toasts as deleteAccount.
                        if (error.code() == 400) {
                            dialogManager.showInfoDialog(
                                R.string.invalid_operation_token_title,
                                R.string.invalid_operation_token_text
                            )
                        } else {
                            val errorText = "${error.code()}: ${error.message()}"
                            view?.toast(errorText)
                        }
                    } else if (error is IOException) {
                        view?.toast(R.string.check_internet_connection)
                    } else {
                        view?.toast(error.message ?: "Unknown error")
                    }
                    loadUserProfile()
                }
            })
        mDisposable?.add(disposable)
    }

}
