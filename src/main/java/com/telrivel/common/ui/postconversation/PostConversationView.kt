package com.telrivel.common.ui.postconversation

import com.telrivel.common.base.BaseView

interface PostConversationView : BaseView {

    /**
     * Update uploaded image view
     *
     * @param path path of the fetched image
     */
    fun updateImageView(path: String)

    /**
     * Set post conversation button enabled/disabled
     *
     * @param isEnabled
     */
    fun setPostButtonEnabled(isEnabled: Boolean)

    /**
     * Clears the tag input field.
     */
    fun resetTagEdit()

    /**
     * set delete image UI state
     */
    fun deleteImageState()

    /**
     * Get file provider path
     *
     * @return file provider path
     */
    fun getFileProviderPath(): String

    /**
     * Opens the system picker, limited to images.
     */
    fun onGallerySelectListener()

    /**
     * Show community screen
     */
    fun showCommunityScreen()

    /**
     * Adds a removable chip for the tag and clears the tag input.
     */
    fun addTag(tag: String)
}
