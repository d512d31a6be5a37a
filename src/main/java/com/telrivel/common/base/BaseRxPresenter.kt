/*
 * Gives presenters a disposable container that exists while a view is attached; subscriptions
 * added through addDisposable are cleared when the view detaches.
 */
package com.telrivel.common.base

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseRxPresenter<V: BaseView> : MvpBasePresenter<V>() {
    protected var mDisposable: CompositeDisposable? = null

    override fun attachView(view: V) {
        super.attachView(view)
        mDisposable = CompositeDisposable()
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        mDisposable?.clear()
    }

    /**
     * Before the first attachView the container is null, so the disposable is dropped without
     * being disposed.
     */
    fun addDisposable(d: Disposable) {
        mDisposable?.add(d)
    }
}
