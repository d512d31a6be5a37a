/*
 * Contract the profile-editing screen implements so a presenter can go back, refresh the photo,
 * avatar and user fields, toggle the done button and set the date texts, while the screen exposes
 * a path string.
 */
package com.telrivel.common.ui.editprofile

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.UserProfile
import com.telrivel.common.model.UserProfileState

interface EditProfileView : BaseView {

    fun returnToPreviousScreen()

    fun updateUserPhotoView(user: UserProfile?)

    fun updateUserAvatarView(user: UserProfile?)

    fun showAvatarsFragment(gender: String)

    fun updateUserView(userProfile: UserProfile?)

    /**
     * This overload is the one EditProfileViewState.apply calls to repaint from restored state.
     */
    fun updateUserView(userProfileState: UserProfileState)

    fun disableAppointmentBadge()

    fun setDoneButtonEnabled(isEnabled: Boolean)

    val fileProviderPath: String

    fun setDateOfBirthText(dateOfBirth: String?)

    fun setNextAppointmentText(nextAppointment: String?)

    fun onUserPhotoGallerySelectListener()
    fun onUserAvatarGallerySelectListener()

}
