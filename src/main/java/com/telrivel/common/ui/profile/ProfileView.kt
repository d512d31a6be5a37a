/*
 * Declares what a profile screen offers its presenter: filling in user, doctor, pending doctor and
 * medication sections from nullable models, refreshing the avatar, opening password change and
 * reflecting notification state.
 */
package com.telrivel.common.ui.profile

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.Medication
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.UserProfile

interface ProfileView : BaseView {
    fun onUserAvatarGallerySelectListener()
    fun initMedicationsView(medications: List<Medication>?)
    fun updateUserAvatarView(user: UserProfile?)
    fun initUserView(user: UserProfile?)
    fun initDoctorProfileView(doctor: DoctorProfile?, hasPendingDoctor: Boolean)
    fun initPendingDoctorView(pendingDoctor: PendingDoctorProfile?)
    val fileProviderPath: String?
    fun showChangePassword(user: UserProfile?)
    /**
     * Both notification methods have defaults, so a bare call passes false or an empty label.
     */
    fun updateNotificationSwitch(isChecked: Boolean = false)
    fun updateNotificationText(notificationTimeLabel: String? = "")
}
