/*
 * Spaces RecyclerView items through item offsets rather than padding on the item views.
 */
package com.telrivel.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels on every side of each item.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    /**
     * The offsets of neighbouring items add up, so with space 8 two items sit 16 px apart while
     * the list edges get 8 px.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.top = space
        outRect.bottom = space
    }
}
