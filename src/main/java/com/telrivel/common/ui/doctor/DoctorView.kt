package com.telrivel.common.ui.doctor

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.PendingDoctorProfile

/**
 * Screen contract for "My provider": the assigned doctor, or a pending invitation.
 */
interface DoctorView : BaseView {
    fun editDoctor(doctor: PendingDoctorProfile)
    fun showPendingInvitationMessage(show: Boolean)
    fun initDoctorView(doctor: DoctorProfile?)
    fun initPendingDoctorView(doctor: PendingDoctorProfile?, userId: Long?)
    fun resetDoctorImage()
}
