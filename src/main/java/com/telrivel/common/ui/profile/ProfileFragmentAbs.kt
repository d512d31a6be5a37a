/*
 * Shows the user's profile screen: personal details, the assigned provider, medications, the daily
 * notification setting and the avatar. Subclasses supply the concrete screen classes to open and
 * two texts; those screens are pushed onto the host activity's backstack. Once the view exists,
 * clicks are routed to the presenter and it is asked to load the profile and medications. The
 * presenter then calls back through the ProfileView methods to fill the views. A new avatar comes
 * from the gallery picker or the camera, is cropped, and the cropped file is handed to the
 * presenter for upload.
 */
package com.telrivel.common.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentProfileBinding
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.Medication
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.UserProfile
import com.telrivel.common.ui.addmedications.AddMedicationsFragmentAbs
import com.telrivel.common.ui.changepassword.ChangePasswordFragmentAbs
import com.telrivel.common.ui.community.CommunityFragmentAbs
import com.telrivel.common.ui.editprofile.EditProfileFragmentAbs
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.photoUri
import com.telrivel.common.utils.viewBinding
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * The host activity and its backstack come from the base class as mAppActivity. Subclasses only
 * fill in the abstract class references and texts.
 */
abstract class ProfileFragmentAbs : BaseMvpFragment<ProfileView, ProfilePresenter>(R.layout.fragment_profile),
    ProfileView {

    companion object {
        protected const val ARG_FROM_HOME = "arg_from_home"

        /**
         * Builds the fragment by reflection through its public no-argument constructor. Any
         * exception, such as a missing constructor or an abstract class, is logged and null is
         * returned instead of crashing.
         */
        fun <T: ProfileFragmentAbs> newInstance(clazz: Class<T>, fromHome: Boolean = true): T? {
            var instance: ProfileFragmentAbs? = null
            try {
                instance = clazz.getConstructor().let {
                    it?.newInstance()
                }
                instance?.arguments = Bundle().apply {
                    putBoolean(ARG_FROM_HOME, fromHome)
                }
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return instance as? T
        }
    }


    /**
     * Read in onActivityResult to find the photo the camera wrote.
     */
    @Inject lateinit var mPrefs: SharedPrefersUtils
    /**
     * Created in onCreate and attached to the switch only by updateNotificationSwitch. Until the
     * presenter calls that method, toggling the switch does not reach the presenter.
     */
    private lateinit var mCheckedListener: NotificationsCheckedChangeListener
    @Inject lateinit var mPresenter: ProfilePresenter
    protected val binding by viewBinding(FragmentProfileBinding::bind)
    /**
     * Overwritten in onCreate. Missing arguments or a missing key both leave it true.
     */
    protected var isOpeningFromHome: Boolean = true
    /**
     * Stays null until onCreate. The avatar loaders skip loading while it is null.
     */
    private var avatarsSize: Int? = null
    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. A cancelled pick delivers a null uri and nothing happens.
     */
    private val pickPhotoLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uri?.let { BaseUtils.goCropping(it, context, this) }
    }

    /**
     * Returns the injected field, so injection must have run before the base class asks for the
     * presenter.
     */
    override fun createPresenter(): ProfilePresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        isOpeningFromHome = arguments?.getBoolean(ARG_FROM_HOME, true) ?: true
        avatarsSize = resources.getDimensionPixelSize(R.dimen.profile_avatars_size)
        mCheckedListener = NotificationsCheckedChangeListener()
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.profile_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The interface and the base class both declare this method, so the base class is named
        // explicitly.
        super<BaseMvpFragment>.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.inviteProvider.text = getString(pendingProviderMessage)
            // OR-ing keeps the existing paint flags and adds the underline.
            it.tvDailyNotification.paintFlags = it.tvDailyNotification.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            initClickListeners()
            initHomeViewState()
            // Both loads answer later through initUserView, initDoctorProfileView and
            // initMedicationsView. The click listeners above are already in place by then.
            mPresenter.loadUserProfile()
            mPresenter.loadMedications()
        }
    }

    private fun initClickListeners() {
        binding?.apply {
            llDailyNotification.setOnClickListener {
                mPresenter.changeNotificationTime()
            }

            ivUserAvatar.setOnClickListener {
                mPresenter.onUserAvatarClicked()
            }

            btnGetStarted.setOnClickListener {
                showMainActivity()
            }
            llAppointment.setOnClickListener {
                mPresenter.onNextAppointmentClicked()
            }
            llDateBirth.setOnClickListener {
                mPresenter.onDateOfBirthClicked()
            }
            btnEditDetails.setOnClickListener {
                // Child screens get the inverted flag. For example, a profile opened from home
                // (true) opens edit with false.
                mAppActivity.mBackstack?.push(EditProfileFragmentAbs.newInstance(editProfileFragmentClass, !isOpeningFromHome))
            }
            btnAddMedication.setOnClickListener {
                mAppActivity.mBackstack?.push(AddMedicationsFragmentAbs.newInstance(addMedicationsFragmentClass, !isOpeningFromHome))
            }
            btnChangePassword.setOnClickListener {
                mPresenter.onChangePasswordClicked()
            }
        }
    }

    override fun showChangePassword(user: UserProfile?) {
        mAppActivity.mBackstack?.push(ChangePasswordFragmentAbs.newInstance(changePasswordFragmentClass, user, !isOpeningFromHome))
    }

    abstract val editProfileFragmentClass: Class<out EditProfileFragmentAbs>
    abstract val addMedicationsFragmentClass: Class<out AddMedicationsFragmentAbs>
    abstract val changePasswordFragmentClass: Class<out ChangePasswordFragmentAbs>

    /**
     * The image-only filter limits the picker to pictures. The chosen uri reaches
     * pickPhotoLauncher's callback, which starts cropping.
     */
    override fun onUserAvatarGallerySelectListener() {
        pickPhotoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    abstract val mainActivityClass: Class<out MainActivityAbs>
    /**
     * The host activity is finished after the main activity starts, so Back does not return to
     * this screen. Without an attached activity nothing happens.
     */
    private fun showMainActivity() {
        if (activity != null) {
            startActivity(MainActivityAbs.newIntent(requireActivity(), mainActivityClass))
            activity?.finish()
        }
    }

    private fun initHomeViewState() {
        binding?.apply {
            tvDailyNotificationLabel.text = dailyNotificationLabel
            if (isOpeningFromHome) {
                btnGetStarted.visibility = View.GONE
            } else {
                btnGetStarted.visibility = View.VISIBLE
            }
        }
    }

    abstract val communityFragmentClass: Class<out CommunityFragmentAbs>

    abstract val dailyNotificationLabel: String

    @get:StringRes
    abstract val pendingProviderMessage: Int

    /**
     * A null user only shows a toast and leaves every view unchanged. The avatar is refreshed
     * before the text fields.
     */
    override fun initUserView(user: UserProfile?) {
        if (user == null) {
            toast(R.string.something_wrong)
            return
        }

        updateUserAvatarView(user)

        binding?.apply {
            // Builds the name piece by piece. First name "Ann" with a null last name gives "Ann "
            // with a trailing space; both null give an empty label.
            with(StringBuilder()) {
                if (user.firstName != null) {
                    append(user.firstName).append(" ")
                }

                if (user.lastName != null) {
                    append(user.lastName)
                }
                tvUserUsername.text = this
            }

            if (user.nextAppointment != null) {
                tvAppointmentDate.text = BaseUtils.getDateFromResponse(user.nextAppointment)
                // Only an appointment in the past changes the colour and shows the badge. This
                // method never hides the badge again.
                if (BaseUtils.getDateFromUserField(user.nextAppointment).isBeforeNow) {
                    tvAppointmentDate.setTextColor(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // With no attached activity, the colour falls back to the resources
                            // lookup.
                            activity?.getColor(R.color.red_badge) ?: resources.getColor(R.color.red_badge)
                        } else {
                            resources.getColor(R.color.red_badge)
                        }
                    )
                    ivAppointmentBadge.visibility = View.VISIBLE
                }
            } else {
                tvAppointmentDate.setText(R.string.set_appointment)
            }

            if (user.dateOfBirth != null) {
                tvDateOfBirth.text = BaseUtils.getDateFromResponse(user.dateOfBirth)
            }

            if (user.gender != null) {
                // "1" selects the male icon and any other non-null value the female icon. A null
                // gender leaves the icon as it was.
                if (user.gender == "1") {
                    ivGender.setImageResource(R.drawable.icon_male_white)
                } else {
                    ivGender.setImageResource(R.drawable.icon_female_white)
                }
            }

            // Accounts signed in through an OAuth client have no password to change
            btnChangePassword.visibility =
                if (user.user?.target?.oauthClient.isNullOrEmpty() || user.user?.target?.oauthClientId.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    override fun initDoctorProfileView(doctor: DoctorProfile?, hasPendingDoctor: Boolean) {
        if (doctor == null) {
            toast(R.string.cant_find_provider)
            return
        }

        binding?.run {
            // The URL is base + "/" + path, so all three values must be present. The activity
            // check avoids requireActivity throwing when the fragment is detached.
            if (doctor.photoBaseUrl != null && doctor.photoPath != null && avatarsSize != null) {
                if ((activity != null)) {
                    val size = avatarsSize!!
                    Glide.with(requireActivity())
                        .load(doctor.photoBaseUrl + "/" + doctor.photoPath)
                        .override(size, size)
                        .centerCrop()
                        .into(ivDoctorAvatar)
                }
            }

            with(StringBuilder()) {
                if (doctor.firstName != null) {
                    append(doctor.firstName).append(" ")
                }

                if (doctor.lastName != null) {
                    append(doctor.lastName)
                }
                tvDoctorUsername.text = this
            }

            // Shows the pending-provider notice only when the presenter reports a pending
            // provider.
            llMessageOfPendingDoctor.visibility = if (hasPendingDoctor) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Replaces the provider name label with the pending provider's name. Nothing changes when the
     * profile or its name is null.
     */
    override fun initPendingDoctorView(pendingDoctor: PendingDoctorProfile?) {
        pendingDoctor?.name?.let { name ->
            binding?.tvDoctorUsername?.let { tv ->
                tv.text = name
            }
        }
    }

    override fun updateUserAvatarView(user: UserProfile?) {
        if (user == null) {
            toast(R.string.something_wrong)
            return
        }

        // Uses the same guards and the same base + "/" + path URL as the provider avatar. Here the
        // result is drawn into ivUserAvatar at the avatarsSize square.
        binding?.run {
            if (user.avatarBaseUrl != null && user.avatarPath != null && avatarsSize != null) {
                if (activity != null) {
                    val size = avatarsSize!!
                    Glide.with(requireActivity())
                        .load(user.avatarBaseUrl + "/" + user.avatarPath)
                        .override(size, size)
                        .centerCrop()
                        .into(ivUserAvatar)
                }
            }
        }
    }

    /**
     * Forwards only the new checked state to the presenter. The button that changed is ignored.
     */
    inner class NotificationsCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            mPresenter.onNotificationCheckedChange(isChecked)
        }
    }

    override fun updateNotificationSwitch(isChecked: Boolean) {
        // Detach the listener so setting the state programmatically doesn't report a user change
        binding?.switchDailyNotification?.run {
            setOnCheckedChangeListener(null)
            setChecked(isChecked)
            setOnCheckedChangeListener(mCheckedListener)
        }
    }

    override fun updateNotificationText(notificationTimeLabel: String?) {
        binding?.tvDailyNotification?.let {
            // A null or empty label keeps whatever text the view already shows.
            if (!notificationTimeLabel.isNullOrEmpty()) {
                it.text = notificationTimeLabel
            }
        }
    }

    /**
     * Only medications with mine set are shown. preventive equal to 1 goes to the preventive
     * container and any other value to the needed one. Rows are appended to existing children
     * without removing earlier ones.
     */
    override fun initMedicationsView(medications: List<Medication>?) {
        if (medications != null) {
            for (medication in medications.filter { it.mine }) {
                if (medication.preventive != 1) {
                    binding?.rvNeeded?.addView(createMedicationItem(medication))
                } else {
                    binding?.rvPreventive?.addView(createMedicationItem(medication))
                }
            }
        }
    }

    protected fun createMedicationItem(medication: Medication): View? {
        // Inflating with a null parent means layout parameters from the row's root are not
        // applied. The result is null when the fragment has no activity.
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val medicationItem = inflater?.inflate(R.layout.simple_medication_row, null)
        medicationItem?.findViewById<TextView?>(R.id.medication_name)?.let {
            it.text = BaseUtils.getFullMedicationName(medication)
        }
        return medicationItem
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 10001: photo taken with the camera, 203: result of the cropping screen
        if (requestCode == PermissionRequestUtils.REQUEST_PHOTO_CAMERA && resultCode == Activity.RESULT_OK && mPrefs.photoUri != null) {
            Timber.i("Photo received from camera")
            BaseUtils.goCropping(mPrefs.photoUri, context, this)
            mPrefs.clearPhotoUri()
        } else if (requestCode == 203) {
            // parseResult turns the result code and intent into a CropResult carrying the success
            // flag, the uri and any error.
            val result: CropImageView.CropResult = CropImageContract().parseResult(resultCode, data)
            if (result.isSuccessful) {
                val uriContent = result.uriContent
                // The presenter uploads a File, so a cropped image without a resolvable file path
                // is reported to the user and not uploaded.
                val picturePath = result.getUriFilePath(requireContext())

                Timber.d("CropImage resultUri: %s\n picturePath: %s", uriContent, picturePath)
                if (picturePath.isNullOrEmpty()) {
                    toast(R.string.photo_not_loaded)
                    return
                }
                mPresenter.uploadUserPhoto(File(picturePath))
            } else if (result !is CropImage.CancelledResult) {
                result.error?.message?.let { toast(it) }
            }
        }
    }
}
