package com.telrivel.common.ui.avatar

import com.telrivel.common.base.BaseView

interface AvatarsView : BaseView {
    /**
     * The avatar paths are relative to baseUrl.
     */
    fun showAvatars(avatars: List<String?>, baseUrl: String)
}
