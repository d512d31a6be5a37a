/*
 * Maps a boolean to view visibility, using GONE so a hidden view takes up no layout space.
 */
package com.telrivel.common.utils.extantions

import android.view.View

fun View.manageVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
