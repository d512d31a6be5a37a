package com.telrivel.common.ui.intivedoctor

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.PendingDoctorProfile

/**
 * Screen contract for inviting a provider or editing a pending invitation.
 */
interface InviteDoctorView : BaseView {
    fun setButtonDoneEnabled(isEnabled: Boolean)
    fun initDoctorView(doctor: PendingDoctorProfile?)
    fun returnToPreviousScreen()
    fun returnToDoctorScreen()
}
