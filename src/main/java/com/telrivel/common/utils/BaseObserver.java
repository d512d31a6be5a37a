package com.telrivel.common.utils;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

/**
 * onNext and onComplete do nothing and errors are only logged. Subclasses override what they need.
 */
public class BaseObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T o) {

    }

    @Override
    public void onError(Throwable e) {
        Timber.e("Error %s", e);
    }

    @Override
    public void onComplete() {

    }
}
