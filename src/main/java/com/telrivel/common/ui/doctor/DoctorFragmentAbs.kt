/*
 * Base screen that shows the user's current or pending doctor and lets them call, open the patient
 * portal, change, edit or delete the doctor. onViewCreated wires the click listeners and then asks
 * the presenter to load the profile. The view callbacks initDoctorView and initPendingDoctorView
 * fill the layout and store the phone number and link that the call and portal handlers read
 * later. Subclasses supply the concrete search and invite fragment classes and the string
 * resources for the delete and pending-invitation messages. Navigation pushes onto the host
 * activity's backstack, and nothing is pushed when that backstack is null.
 */
package com.telrivel.common.ui.doctor

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentDoctorBinding
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.ui.intivedoctor.InviteDoctorFragmentAbs
import com.telrivel.common.ui.searchdoctor.SearchDoctorFragmentAbs
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.viewBinding
import timber.log.Timber
import javax.inject.Inject

abstract class DoctorFragmentAbs : BaseMvpFragment<DoctorView, DoctorPresenter>(R.layout.fragment_doctor), DoctorView {
    @Inject lateinit var mPresenter: DoctorPresenter
    @Inject lateinit var mPermissions: PermissionRequestUtils
    @Inject lateinit var mDialogManager: DialogManager
    private val binding by viewBinding { FragmentDoctorBinding.bind(it) }
    abstract val searchDoctorFragmentClass: Class<SearchDoctorFragmentAbs>
    abstract val inviteDoctorFragmentClass: Class<InviteDoctorFragmentAbs>
    abstract val deleteDoctorMessageResId: Int
    /**
     * Set only when a valid phone number was shown; onCallClicked does nothing while this is null.
     */
    private var mDoctorPhoneNumber: String? = null
    /**
     * Set only for a non-empty portal link; onAccessPortalClicked does nothing while this is null.
     */
    private var mDoctorLink: String? = null
    abstract val pendingProviderMessage: Int

    override fun createPresenter(): DoctorPresenter {
        return mPresenter
    }

    override fun onResume() {
        super.onResume()
        mAppActivity!!.setTitle(R.string.doctor_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        // Listeners are attached before loading, so the buttons are ready when the profile
        // callbacks change their visibility.
        mPresenter.loadUserProfile()
    }

    private fun initClickListeners() {
        with(binding){
            llPendingInvitation.setOnClickListener { mDialogManager.showInfoWebDialog(null, getString(pendingProviderMessage), null) }
            btnCall.setOnClickListener { onCallClicked() }
            btnChangeDoctor.setOnClickListener { onChangeDoctorClicked() }
            btnPatientPortal.setOnClickListener { onAccessPortalClicked() }
            btnDeleteDoctor.setOnClickListener { onDeleteDoctorClicked() }
        }
    }

    private fun onAccessPortalClicked() {
        if (mDoctorLink != null) {
            val i = Intent(Intent.ACTION_VIEW)
            // Opens the stored link with ACTION_VIEW, so any installed app that handles the URI
            // can open it.
            i.data = Uri.parse(mDoctorLink)
            startActivity(i)
        }
    }

    private fun onChangeDoctorClicked() {
        val backstack = mAppActivity!!.mBackstack
        backstack?.push(SearchDoctorFragmentAbs.newInstance(searchDoctorFragmentClass, true))
    }

    override fun editDoctor(doctor: PendingDoctorProfile) {
        val backstack = mAppActivity!!.mBackstack
        backstack?.push(InviteDoctorFragmentAbs.newInstance(inviteDoctorFragmentClass, doctor, true))
    }

    private fun onDeleteDoctorClicked() {
        // Asks for confirmation first; only the yes button calls the presenter's
        // returnToNavigator, and the cancel button has no listener.
        BaseUtils.showMessageAlertYesNo(
            activity, deleteDoctorMessageResId, R.string.yes, R.string.cancel, true,
                { _: DialogInterface?, _: Int -> mPresenter.returnToNavigator() }, null
        )
    }

    private fun onCallClicked() {
        if (mDoctorPhoneNumber != null) {
            mPermissions.makePhoneCall(mDoctorPhoneNumber)
        }
    }

    override fun showPendingInvitationMessage(show: Boolean) {
        binding.llPendingInvitation.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun initDoctorView(doctor: DoctorProfile?) {
        with(binding){
            if (doctor == null) {
                // With no profile, only a toast is shown and the views keep their previous state.
                toast(R.string.not_found_current_provider)
            } else {
                // The delete button is hidden only when userId is exactly 4, and it is shown for a
                // null userId or any other value.
                if (doctor.userId == null || doctor.userId!! != 4L) {
                    btnDeleteDoctor.visibility = View.VISIBLE
                } else {
                    btnDeleteDoctor.visibility = View.GONE
                }
                val phone = doctor.officePhone
                // The call button shows only for a phone number that passes
                // BaseUtils.isValidPhoneNumber.
                if (BaseUtils.isValidPhoneNumber(phone)) {
                    btnCall.visibility = View.VISIBLE
                    mDoctorPhoneNumber = phone
                } else {
                    btnCall.visibility = View.GONE
                }
                val link = doctor.myChartLink
                if (link != null && link.isNotEmpty()) {
                    btnPatientPortal.visibility = View.VISIBLE
                    mDoctorLink = link
                } else {
                    // mychart link is null or empty - let's hide the button
                    btnPatientPortal.visibility = View.GONE
                }
                val baseUrl = doctor.photoBaseUrl
                val photoPath = doctor.photoPath
                // The photo loads only when both parts are present, joined with a slash: base "B"
                // and path "p.png" give "B/p.png". The placeholder shows while the image loads;
                // otherwise the avatar keeps its current image.
                if (baseUrl != null && photoPath != null) {
                    activity?.let {
                        Glide.with(it)
                            .load("$baseUrl/$photoPath")
                            .placeholder(R.drawable.ic_profile_white)
                            .centerCrop()
                            .into(ivDoctorAvatar)
                    }
                }
                // Null parts are skipped: first "F" with last "L" gives "F L", while first name
                // alone gives "F " with a trailing space.
                var name = StringBuilder()
                if (doctor.firstName != null) {
                    name.append(doctor.firstName).append(" ")
                }
                if (doctor.lastName != null) {
                    name.append(doctor.lastName)
                }
                tvDoctorName.text = name.toString()
                // A null email leaves the previous text in place, not blank.
                if (doctor.officeEmail != null) {
                    tvDoctorEmail.text = doctor.officeEmail
                }
                // Each non-null part is followed by a space, so address "A" with zip "Z" gives "A
                // Z ", with the trailing space kept.
                val address = StringBuilder()
                if (doctor.officeAddress != null) {
                    address.append(doctor.officeAddress).append(" ")
                }
                if (doctor.officeCity != null) {
                    address.append(doctor.officeCity).append(" ")
                }
                if (doctor.officeState != null) {
                    address.append(doctor.officeState).append(" ")
                }
                if (doctor.officeZip != null) {
                    address.append(doctor.officeZip).append(" ")
                }
                tvDoctorAddress.text = address
            }
        }
    }

    /**
     * Pending profiles always show the pending row and the delete button and always hide the
     * portal button. Their address uses only street and city.
     */
    override fun initPendingDoctorView(doctor: PendingDoctorProfile?, userId: Long?) {
        with(binding){
            if (doctor == null) {
                toast(R.string.not_found_current_provider)
            } else {
                llPendingInvitation.visibility = View.VISIBLE
                btnDeleteDoctor.visibility = View.VISIBLE
                val phone = doctor.phone
                if (BaseUtils.isValidPhoneNumber(phone)) {
                    btnCall.visibility = View.VISIBLE
                    mDoctorPhoneNumber = phone
                } else {
                    btnCall.visibility = View.GONE
                }
                btnPatientPortal.visibility = View.GONE
                // A null name or email leaves the previous text in place.
                if (doctor.name != null) {
                    tvDoctorName.text = doctor.name
                }
                if (doctor.email != null) {
                    tvDoctorEmail.text = doctor.email
                }
                val address = StringBuilder()
                if (doctor.address != null) {
                    address.append(doctor.address).append(" ")
                }
                if (doctor.city != null) {
                    address.append(doctor.city).append(" ")
                }
                tvDoctorAddress.text = address
            }
        }
    }

    override fun resetDoctorImage() {
        binding.ivDoctorAvatar.setImageResource(R.drawable.ic_profile_white)
    }

    companion object {
        /**
         * Unlike the medication factory, this sets no arguments. A missing or failing no-argument
         * constructor is logged and gives null.
         */
        fun <T : DoctorFragmentAbs?> newInstance(clazz: Class<T>): T? {
            var fragmentInstance: DoctorFragmentAbs? = null
            try {
                val constructor = clazz.getConstructor()
                fragmentInstance = constructor.newInstance()
            } catch (ex: Exception) {
                Timber.e("newInstance not implemented $ex")
            }
            return fragmentInstance as T?
        }
    }
}
