package com.telrivel.common.utils;

import androidx.annotation.Nullable;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

/**
 * onNext and onComplete do nothing and errors are only logged. Subclasses override what they need.
 * The value is marked nullable so that Kotlin subclasses may take it as nullable or not.
 */
public class BaseObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(@Nullable T o) {

    }

    @Override
    public void onError(Throwable e) {
        Timber.e("Error %s", e);
    }

    @Override
    public void onComplete() {

    }
}
