/*
 * View contract for the provider survey screen: it shows either a pending or a confirmed provider
 * profile, adds survey items, and can go back home.
 */
package com.telrivel.common.ui.survey

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.QuickSurveyQuestion

/**
 * Screen contract for the quick survey about the provider.
 */
interface SurveyView : BaseView {
    fun returnToHomeScreen()
    fun initPendingDoctorView(pendingDoctor: PendingDoctorProfile)
    fun initDoctorProfileView(doctor: DoctorProfile)
    /**
     * Each call adds a single QuickSurveyQuestion, so a survey with several items takes one call
     * per item.
     */
    fun addRate(question: QuickSurveyQuestion)
    fun addQuestion(question: QuickSurveyQuestion)
}
