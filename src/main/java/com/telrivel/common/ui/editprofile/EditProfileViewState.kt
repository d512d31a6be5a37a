/*
 * Keeps one UserProfileState for the edit-profile screen across recreation: saveInstanceState
 * parcels it into the bundle, restoreInstanceState reads it back, and apply hands it to the view.
 */
package com.telrivel.common.ui.editprofile

import android.os.Bundle
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState
import com.telrivel.common.model.UserProfileState

class EditProfileViewState: RestorableViewState<EditProfileView> {

    companion object {
        const val ARG_USER_STATE = "arg_user_state"
    }

    var mUser: UserProfileState? = null

    override fun apply(view: EditProfileView?, retained: Boolean) {
        // With no saved state, the view is left untouched.
        mUser?.let {
            view?.updateUserView(it)
        }
    }

    override fun restoreInstanceState(bundle: Bundle?): EditProfileViewState {
        mUser = bundle?.getParcelable(ARG_USER_STATE)
        return this
    }

    override fun saveInstanceState(out: Bundle) {
        out.putParcelable(ARG_USER_STATE, mUser)
    }
}
