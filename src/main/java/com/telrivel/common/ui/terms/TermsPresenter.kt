/*
 * Fetches the terms from CommonApi on the io scheduler and delivers them on the main thread to the
 * attached TermsView. A progress indicator is shown while the request runs. A connection toast is
 * shown if the request fails.
 */
package com.telrivel.common.ui.terms

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.Term
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.BaseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TermsPresenter @Inject constructor(val api: CommonApi) : BaseRxPresenter<TermsView>() {

    fun loadTerms() {
        view?.showProgress(true)
        val disposable = api.terms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Term>() {
                override fun onNext(result: Term) {
                    view?.showProgress(false)
                    // A null or empty body hides the progress indicator but leaves the text
                    // untouched.
                    if (result.body.isNullOrEmpty().not())
                        view?.setTermsText(result.body!!)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }
                }
            })
        // The subscription is added to mDisposable so it can be disposed along with the presenter;
        // when mDisposable is null it is not tracked at all.
        mDisposable?.add(disposable)
    }
}
