/*
 * Shows one image per page from a list of drawable resource IDs. For each requested position,
 * instantiateItem inflates an ImageView into the pager container, and destroyItem removes it when
 * the pager drops that page.
 */
package com.telrivel.common.ui.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.telrivel.common.R

class TutorialPageAdapter(
        resIds: MutableList<Int>?,
        private val mContext: Context
) : PagerAdapter() {

    private var mResIds: MutableList<Int>? = resIds ?: mutableListOf()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val resId: Int? = mResIds?.get(position)
        val imageView: ImageView = LayoutInflater.from(mContext).inflate(R.layout.item_tutorial, container, false) as ImageView
        resId?.let { res ->
            if (res > 0)
                imageView.setImageResource(res)
        }
        container.addView(imageView)
        return imageView
    }

    /**
     * instantiateItem returns the view itself as the page key, so equality identifies its page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int {
        return mResIds?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
