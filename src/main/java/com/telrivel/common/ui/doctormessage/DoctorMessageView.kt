/*
 * The messages presenter drives this contract. It sets and refreshes the messages and the latest
 * message's time, builds the header for a pending or an assigned provider, and opens a message's
 * question.
 */
package com.telrivel.common.ui.doctormessage

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.DoctorMessage
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.PendingDoctorProfile

/**
 * Screen contract for the provider's messages.
 */
interface DoctorMessageView : BaseView {
    fun setMessages(messages: List<DoctorMessage>)
    fun notifyAdapterDataChanges()
    fun setLastMessageTime(lastMessage: String)
    fun initPendingDoctorView(pendingDoctor: PendingDoctorProfile)
    fun initDoctorProfileView(doctor: DoctorProfile)
    fun showQuestionDialog(message: DoctorMessage)
}
