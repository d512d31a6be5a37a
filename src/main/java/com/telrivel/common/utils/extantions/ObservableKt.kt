/*
 * Extension helpers that run an Rx stream's subscription work on the IO scheduler and deliver its
 * results on the Android main thread, for both Observable and Completable.
 */
package com.telrivel.common.utils.extantions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any> Observable<T>.subscribeOnIoAndObserveOnMain() =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun Completable.subscribeOnIoAndObserveOnMain() =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
