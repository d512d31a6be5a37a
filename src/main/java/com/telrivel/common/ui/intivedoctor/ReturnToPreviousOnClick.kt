/*
 * Dialog OK handler that sends the presenter's view back to the previous screen.
 */
package com.telrivel.common.ui.intivedoctor

import com.telrivel.common.utils.DialogManager

class ReturnToPreviousOnClick internal constructor(private val presenter: InviteDoctorPresenter) :
        DialogManager.OnClickListener {
    override fun onOkClick() {
        // Does nothing when the presenter has no view attached.
        presenter.view?.returnToPreviousScreen()
    }
}
