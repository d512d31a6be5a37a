/*
 * Drives an editable user-profile screen. It fills text fields, gender toggles and two images
 * either from a server-side UserProfile or from a locally held UserProfileState, and forwards user
 * actions to EditProfilePresenter. Images come from the system photo picker or the camera and pass
 * through the crop screen. The crop result returns in onActivityResult, where the isAvatar flag,
 * set just before cropping starts, decides whether the file uploads as avatar or photo. A stock
 * avatar is picked by pushing an avatars fragment targeted back at this one, which answers with
 * REQUEST_DEFAULT_AVATAR. Subclasses supply the email checkbox visibility, the app name and the
 * avatars fragment class.
 */
package com.telrivel.common.ui.editprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.telrivel.common.R
import com.telrivel.common.base.BaseViewStateFragment
import com.telrivel.common.databinding.FragmentEditProfileBinding
import com.telrivel.common.model.UserProfile
import com.telrivel.common.model.UserProfileState
import com.telrivel.common.ui.avatar.AvatarsFragmentAbs
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.toBoolean
import com.telrivel.common.utils.viewBinding
import timber.log.Timber
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Abstract base; concrete subclasses need a public no-argument constructor because newInstance
 * builds them by reflection.
 */
abstract class EditProfileFragmentAbs : BaseViewStateFragment<EditProfileView, EditProfilePresenter, EditProfileViewState>(
    R.layout.fragment_edit_profile, EditProfileViewState::class.java
), EditProfileView {

    companion object {

        /**
         * Argument key read in onCreate; a missing key yields false, so the up arrow stays off.
         */
        protected const val ARG_SHOW_BTN_BACK = "arg_show_button_back"

        /**
         * Request code set as the target request on the avatars fragment and matched in
         * onActivityResult to read the chosen avatar's URL parts.
         */
        const val REQUEST_DEFAULT_AVATAR = 101001
        /**
         * Instantiates the given subclass reflectively and stores showButtonBack in its arguments.
         * Any exception, such as a missing public no-argument constructor, is only logged, so
         * callers get null and must handle it.
         */
        fun <T : EditProfileFragmentAbs> newInstance(clazz: Class<T>, showButtonBack: Boolean = false): T? {
            var fragment: T? = null
            try {
                fragment = clazz.getConstructor().newInstance()

                val args = Bundle()
                args.putBoolean(ARG_SHOW_BTN_BACK, showButtonBack)
                fragment?.arguments = args
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return fragment
        }
    }

    /**
     * Tells the crop-result branch whether the cropped image is the avatar (true) or the photo
     * (false). Each picker callback and camera branch writes it right before goCropping.
     */
    private var isAvatar: Boolean = false

    @Inject
    lateinit var mPresenter: EditProfilePresenter

    @Inject
    lateinit var mPrefs: SharedPrefersUtils

    /**
     * Binding is usable only between onViewCreated and onDestroyView; every method that touches
     * views relies on being called in that window.
     */
    private val binding by viewBinding(FragmentEditProfileBinding::bind)

    /**
     * Registered at construction time, as the Activity Result API requires registration before the
     * fragment is created. A null uri means the picker was closed without a choice, and nothing
     * happens.
     */
    private val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                isAvatar = false
                BaseUtils.goCropping(uri, context, this)
            }
        }


    /**
     * Same flow as the photo launcher, except isAvatar is set to true so the crop result uploads
     * as the avatar.
     */
    private val pickAvatarLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                isAvatar = true
                BaseUtils.goCropping(uri, context, this)

            }
        }

    /**
     * Filled from arguments in onCreate; it turns the action-bar up arrow on in onResume and off
     * in onDestroyView.
     */
    private var showButtonBack = false
    /**
     * Returns the injected presenter, so injection has to be done before the base class asks for
     * it.
     */
    override fun createPresenter(): EditProfilePresenter {
        return mPresenter
    }


    /**
     * Subclass hooks: a View visibility constant for the email checkbox, the name inserted into
     * its label, and the avatars screen to open.
     */
    abstract fun getMCheckboxEmailVisibility(): Int
    abstract fun getAppName(): String
    abstract fun getAvatarsFragmentClass(): Class<AvatarsFragmentAbs>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the home arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        showButtonBack = arguments?.getBoolean(ARG_SHOW_BTN_BACK) ?: false
    }

    /**
     * The profile is loaded only when the base class reports a freshly created view state.
     */
    override fun onNewStateCreated() {
        mPresenter.loadUserProfile()
    }

    override fun onResume() {
        super.onResume()
        // Title is reapplied on every resume because the host activity is shared with other
        // screens.
        mAppActivity.setTitle(R.string.edit_profile_title)
        if (showButtonBack) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        }

    }

    override fun onPause() {
        super.onPause()
        // Saves the presenter's current edit state into the view state and the bundle under
        // "arg_user_state", the same key updateUserView writes.
        viewState?.mUser = mPresenter.mUserProfileViewState
        mBundle.putParcelable("arg_user_state", mPresenter.mUserProfileViewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()

        with(binding) {
            chbEmailNotifications.visibility = getMCheckboxEmailVisibility()
            val emailNotificationsTitle = getString(R.string.allow_monitor_to_send_me_email)
            // The string resource is used as a format pattern with the app name as its only
            // argument.
            chbEmailNotifications.text = String.format(emailNotificationsTitle, getAppName())

            // The edit fields go to the presenter only after the binding exists; the presenter
            // receives the views themselves.
            mPresenter.initEditObservable(
                editEmail,
                editUsername,
                editFirstName,
                editLastName,
                chbEmailNotifications)
        }
    }

    private fun initClickListeners() {
        with(binding) {
            toggleMale.setOnClickListener { onMaleClicked() }
            toggleFemale.setOnClickListener { onFemaleClicked() }
            btnUploadPhoto.setOnClickListener { mPresenter.onChangePhotoClicked() }
            btnSelectAvatar.setOnClickListener { mPresenter.onChangeAvatarClicked() }
            btnBirthDate.setOnClickListener { mPresenter.onDateOfBirthClicked() }
            btnNextAppointment.setOnClickListener { mPresenter.onNextAppointmentClicked() }
            btnDone.setOnClickListener { mPresenter.onDoneClicked() }
            btnCancel.setOnClickListener { returnToPreviousScreen() }
            // The strings "delete" and "cancel" select which account operation the presenter runs.
            btnDeleteAccount.setOnClickListener { mPresenter.accountOperationFlow("delete") }
            btnRestoreAccount.setOnClickListener { mPresenter.accountOperationFlow("cancel") }
        }
    }

    /**
     * Keeps the two toggles opposite. Tapping male sets female to the inverse, then sends "1" if
     * male ends up checked, else "2". For example, tapping an already checked male unchecks it,
     * checks female and sends "2".
     */
    private fun onMaleClicked() {
        with(binding) {
            toggleFemale.isChecked = !toggleMale.isChecked
            mPresenter.changeGender(if (toggleMale.isChecked) "1" else "2")
        }
    }

    /**
     * Mirror of onMaleClicked: female checked sends "2", unchecked sends "1".
     */
    private fun onFemaleClicked() {
        with(binding) {
            toggleMale.isChecked = !toggleFemale.isChecked
            mPresenter.changeGender(if (toggleFemale.isChecked) "2" else "1")
        }
    }

    /**
     * Full refresh from the server profile. A null profile only shows a toast and leaves every
     * field as it was.
     */
    override fun updateUserView(userProfile: UserProfile?) {
        with(binding) {
            if (userProfile == null) {
                toast(R.string.something_wrong)
                return
            }
            viewState?.mUser = mPresenter.mUserProfileViewState
            mBundle.putParcelable("arg_user_state", mPresenter.mUserProfileViewState)
            updateUserAvatarView(userProfile)
            updateUserPhotoView(userProfile)

            btnBirthDate.text = BaseUtils.getBirthFromString(userProfile.dateOfBirth)

            // A null next appointment shows the prompt text instead of a date.
            if (userProfile.nextAppointment != null) {
                btnNextAppointment.text = BaseUtils.getBirthFromString(userProfile.nextAppointment)
            } else {
                btnNextAppointment.setText(R.string.set_appointment)
            }
            if (userProfile.allowEmails != null) {
                // With allowEmails null, the checkbox keeps whatever state it already had.
                chbEmailNotifications.isChecked = userProfile.allowEmails!!.toBoolean()
            }
            editFirstName.setText(userProfile.firstName)
            editLastName.setText(userProfile.lastName)
            // A gender other than "1" or "2" leaves both toggles untouched.
            val isMale = userProfile.gender == "1"
            if (isMale) {
                toggleMale.isChecked = true
                toggleFemale.isChecked = false
            } else if (userProfile.gender == "2") {
                toggleFemale.isChecked = true
                toggleMale.isChecked = false
            }
            editUsername.setText(userProfile.defaultName)
            if (userProfile.user?.target?.email != null) {
                editEmail.setText(userProfile.user?.target?.email)
            }

            // Email can't be edited for accounts signed in through OAuth
            val isEmailEnabled =
                userProfile.user?.target?.oauthClient == null && userProfile.user?.target?.oauthClientId == null
            editEmail.isEnabled = isEmailEnabled

            // Account deletion area: a parsed deletion date switches from the delete button to
            // info text.
            val dateTime: DateTime? = BaseUtils.getDateFromDeletionAccountString(userProfile.deletionDate)
            if (dateTime != null) {
                // True when the deletion date lies in the future, meaning deletion is still
                // pending.
                val pastDate = dateTime.isAfterNow
                tvAccountDeletionInfo.text = if (pastDate) {
                    getString(R.string.account_will_be_deleted_pattern,
                        BaseUtils.formatDateForDeletionAccountInfo(dateTime)
                    )
                } else {
                    getString(R.string.account_deleted)
                }
                tvAccountDeletionInfo.visibility = View.VISIBLE
                // Delete stays hidden whenever any deletion date exists. Restore is offered only
                // while the date is still ahead, as in the case where it reads "will be deleted".
                btnRestoreAccount.visibility = if (pastDate) View.VISIBLE else View.GONE
                btnDeleteAccount.visibility = View.GONE
            } else {
                tvAccountDeletionInfo.visibility = View.GONE
                btnRestoreAccount.visibility = View.GONE
                btnDeleteAccount.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Refresh from local edit state. Unlike the UserProfile overload, it does not touch the email
     * checkbox, email enablement or deletion UI, and it formats dates with getBirthFromDate.
     */
    override fun updateUserView(userProfileState: UserProfileState) {
        with(binding) {
            updateUserAvatarView(userProfileState)
            updateUserPhotoView(userProfileState)

            btnBirthDate.text = BaseUtils.getBirthFromDate(userProfileState.dateOfBirth)

            if (userProfileState.nextAppointment != null) {
                btnNextAppointment.text = BaseUtils.getBirthFromDate(userProfileState.nextAppointment)
            } else {
                btnNextAppointment.setText(R.string.set_appointment)
            }
            editFirstName.setText(userProfileState.firstName)
            editLastName.setText(userProfileState.lastName)
            val isMale = userProfileState.gender == "1"
            if (isMale) {
                toggleMale.isChecked = true
                toggleFemale.isChecked = false
            } else if (userProfileState.gender == "2") {
                toggleFemale.isChecked = true
                toggleMale.isChecked = false
            }
            editUsername.setText(userProfileState.defaultName)
            if (userProfileState.email != null) {
                editEmail.setText(userProfileState.email)
            }
        }
    }

    /**
     * The image URL is base and path joined by a slash, so base "B" and path "p.png" load
     * "B/p.png". It is scaled to the view's current size and centre-cropped. If either part is
     * null, the old image stays.
     */
    override fun updateUserAvatarView(user: UserProfile?) {
        with(binding) {
            if (user == null) {
                toast(R.string.something_wrong)
                return
            }
            if (user.defaultImageUrl == null || user.defaultImagePath == null) {
                return
            }
            // When the fragment is detached, activity is null and no load starts.
            activity?.let {
                Glide.with(it)
                    .load("${user.defaultImageUrl}/${user.defaultImagePath}")
                    .override(ivUserAvatar.width, ivUserAvatar.height)
                    .centerCrop()
                    .into(ivUserAvatar)
            }
        }
    }

    /**
     * Same loading as the public overload; no null check, since the state parameter is
     * non-nullable.
     */
    private fun updateUserAvatarView(user: UserProfileState) {
        with(binding) {
            if (user.defaultImageUrl == null || user.defaultImagePath == null) {
                return
            }
            activity?.let {
                Glide.with(it)
                    .load("${user.defaultImageUrl}/${user.defaultImagePath}")
                    .override(ivUserAvatar.width, ivUserAvatar.height)
                    .centerCrop()
                    .into(ivUserAvatar)
            }
        }
    }

    /**
     * Loads the photo from avatarBaseUrl and avatarPath into ivUserPhoto; null parts leave the
     * image unchanged.
     */
    override fun updateUserPhotoView(user: UserProfile?) {
        with(binding) {
            if (user == null) {
                toast(R.string.something_wrong)
                return
            }
            if (user.avatarBaseUrl == null || user.avatarPath == null) {
                return
            }
            activity?.let {
                Glide.with(it)
                    .load("${user.avatarBaseUrl}/${user.avatarPath}")
                    .override(ivUserPhoto.width, ivUserPhoto.height)
                    .centerCrop()
                    .into(ivUserPhoto)
            }
        }
    }

    private fun updateUserPhotoView(user: UserProfileState) {
        with(binding) {

            if (user.avatarBaseUrl == null || user.avatarPath == null) {
                return
            }
            activity?.let {
                Glide.with(it)
                    .load("${user.avatarBaseUrl}/${user.avatarPath}")
                    .override(ivUserPhoto.width, ivUserPhoto.height)
                    .centerCrop()
                    .into(ivUserPhoto)
            }
        }
    }

    /**
     * The gender is passed to the avatars screen. Setting this fragment as target routes the pick
     * back through onActivityResult with REQUEST_DEFAULT_AVATAR.
     */
    override fun showAvatarsFragment(gender: String) {
        val fragment = AvatarsFragmentAbs.newInstance(getAvatarsFragmentClass(), gender)
        fragment?.setTargetFragment(this, REQUEST_DEFAULT_AVATAR)
        mAppActivity.mBackstack?.push(fragment)
    }

    /**
     * A null value keeps the current button text.
     */
    override fun setNextAppointmentText(nextAppointment: String?) {
        if (nextAppointment != null) {
            binding.btnNextAppointment.text = nextAppointment
        }
    }

    override fun setDateOfBirthText(dateOfBirth: String?) {
        if (dateOfBirth != null) {
            binding.btnBirthDate.text = dateOfBirth
        }
    }

    override fun setDoneButtonEnabled(isEnabled: Boolean) {
        binding.btnDone.isEnabled = isEnabled
    }

    /**
     * The badge is cleared only when the host is a MainActivityAbs; other hosts are ignored.
     */
    override fun disableAppointmentBadge() {
        if (mAppActivity is MainActivityAbs) {
            (mAppActivity as MainActivityAbs).showProfileBadge(false)
        }
    }

    /**
     * Restricts the picker to images; the result arrives in pickAvatarLauncher's callback.
     */
    override fun onUserAvatarGallerySelectListener() {
        pickAvatarLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    }

    override fun onUserPhotoGallerySelectListener() {
        pickPhotoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Uses the activity's back handling when attached, otherwise pops the app backstack.
     */
    override fun returnToPreviousScreen() {
        if (activity != null) {
            activity?.onBackPressed()
        } else {
            mAppActivity.mBackstack?.pop()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera results take the URI from preferences and clear it once cropping has started, so
        // a later result cannot reuse the old URI.
        if (requestCode == PermissionRequestUtils.REQUEST_PHOTO_CAMERA
            && resultCode == Activity.RESULT_OK
            && mPrefs.getPhotoUri() != null) {
            Timber.i("Photo received from camera")
            isAvatar = false
            BaseUtils.goCropping(mPrefs.getPhotoUri(), context, this)

            mPrefs.clearPhotoUri()
        } else if (requestCode == PermissionRequestUtils.REQUEST_AVATAR_CAMERA
            && resultCode == Activity.RESULT_OK
            && mPrefs.getPhotoUri() != null) {
            Timber.i("Photo received from camera")
            isAvatar = true
            BaseUtils.goCropping(mPrefs.getPhotoUri(), context, this)

            mPrefs.clearPhotoUri()
        } else if (requestCode == REQUEST_DEFAULT_AVATAR && resultCode == Activity.RESULT_OK) {

            // Both extras are null when data is null, and are still passed on to the presenter.
            val avatarUrl = data?.getStringExtra(AvatarsFragmentAbs.REQUEST_AVATAR_URL)
            val baseUrl = data?.getStringExtra(AvatarsFragmentAbs.REQUEST_AVATAR_BASE_URL)
            Timber.d("avatarUrl %s baseUrl %s", avatarUrl, baseUrl)
            mPresenter.updateUserDefaultAvatar(avatarUrl, baseUrl)


        } else if (requestCode == 203) {
            // Result of the image cropping screen
            val result = CropImageContract().parseResult(resultCode, data)
            // On success, the cropped file path is uploaded as avatar or photo according to
            // isAvatar. A user cancel is silent; other failures toast the error message if there
            // is one.
            if (result.isSuccessful) {

                mPresenter.uploadUserPhoto(result.getUriFilePath(requireContext(), false), isAvatar)
            } else if (result !is CropImage.CancelledResult) {
                result.error?.message?.let { toast(it) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow goes back the same way returnToPreviousScreen does, then still falls
        // through to the superclass.
        if (item.itemId == android.R.id.home) {
            if (activity != null) {
                activity?.onBackPressed()
            } else {
                mAppActivity.mBackstack?.pop()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turns off the up arrow that onResume enabled, so the next screen in the shared activity
        // does not inherit it.
        if (showButtonBack) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        }
    }
}
