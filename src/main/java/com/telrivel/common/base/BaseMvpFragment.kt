/*
 * A base for Mosby MVP fragments that can inflate a layout id given to its constructor and that
 * sends progress and toast calls to the host AppActivity. injectPresenter runs before
 * super.onCreate so that the presenter is set up before Mosby needs it, and the host is cast to
 * AppActivity in both onCreate and onCreateView.
 */
package com.telrivel.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpFragment

abstract class BaseMvpFragment<V : BaseView, P : MvpBasePresenter<V>> : MvpFragment<V, P>,
        BaseView {

    private var mContentLayoutId = 0

    constructor() : super()
    /**
     * The layout id is kept in a field rather than passed to Fragment, so onCreateView does the
     * inflating itself.
     */
    constructor(contentLayoutId:Int) : this()
    {
        mContentLayoutId = contentLayoutId
    }



    lateinit var mAppActivity: AppActivity

    abstract fun injectPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectPresenter()
        super.onCreate(savedInstanceState)
        mAppActivity = activity as AppActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A nonzero id is inflated without attaching it to the container, and that view becomes
        // the root; an id of 0 leaves the view to the superclass.
        mAppActivity = activity as AppActivity
        // 0 означает, что разметка не задана
        return mContentLayoutId.takeIf { it != 0 }?.let { layoutId ->
            val view = inflater.inflate(layoutId, container, false)
            view
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showProgress(show:Boolean) =
            if (show) mAppActivity.showLoading() else mAppActivity.hideLoading()

    override fun toast(message: Int) {
        mAppActivity.toast(message)
    }

    override fun toast(message: String) {
        mAppActivity.toast(message)
    }
}
