/*
 * A plain fragment base that casts its host to AppActivity in onCreate and sends progress and
 * toast calls to it, so a host that is not an AppActivity fails there.
 */
package com.telrivel.common.base

import android.os.Bundle

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment {
    lateinit var mAppActivity: AppActivity

    constructor(): super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAppActivity = activity as AppActivity
    }

    /**
     * Valid only after onCreate, because mAppActivity is lateinit.
     */
    fun showProgress(show:Boolean) =
            if (show) mAppActivity.showLoading() else mAppActivity.hideLoading()

    fun toast(message: Int) = mAppActivity.toast(message)
    fun toast(message: String) = mAppActivity.toast(message)
}
