/*
 * Contract for a single inspiration screen: draws the message and can go back.
 */
package com.telrivel.common.ui.inspiration

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.InspirationMessage

interface InspirationView : BaseView {
    fun initInspirationView(message: InspirationMessage)
    fun returnToPreviousScreen()
}
