/*
 * Maps a network profile response to the UserProfile model by delegating to its own toUserProfile
 * conversion.
 */
package com.telrivel.common.ui.intivedoctor

import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.entity.UserProfileResponse

internal object UserProfileResponseToProfile : (UserProfileResponse) -> UserProfile {
    override fun invoke(it: UserProfileResponse) = it.toUserProfile()
}
