/*
 * Presenter for a single inspiration message. Construction sends readAllInspirations, and
 * getInspiration fetches one message by id and passes it to initInspirationView. The progress
 * indicator stays on until that request ends.
 */
package com.telrivel.common.ui.inspiration

import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.InspirationMessage
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class InspirationPresenter @Inject constructor(val api: CommonApi) : BaseRxPresenter<InspirationView>() {

    init {
        readAll()
    }

    /**
     * A null id returns before any progress or request; progress is turned off on both success and
     * error, and a null response leaves the view unchanged.
     */
    fun getInspiration(inspirationId: Long?) {
        if(inspirationId == null) {
            return
        }
        ifViewAttached { v ->
            v.showProgress(true)
        }
        val o = api.getInspiration(inspirationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<InspirationMessage>() {
                override fun onNext(response: InspirationMessage?) {
                    getView()?.showProgress(false)
                    if(response != null) {
                        getView()?.initInspirationView(response)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView()?.showProgress(false)
                }
            })
        mDisposable?.add(o)
    }

    /**
     * Same fire-and-forget call as in InspirationMessagesPresenter; only BaseObserver's default
     * handling sees its result.
     */
    private fun readAll() {
        val o = api.readAllInspirations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Any>() {})
        mDisposable?.add(o)
    }

}
