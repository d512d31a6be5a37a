package com.telrivel.common.utils;

import androidx.annotation.Nullable;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

/**
 * onNext and onComplete do nothing and errors are only logged. Subclasses override what they need.
 * Marking onNext's value @Nullable against Observer's @NonNull leaves its nullability open to
 * Kotlin, so subclasses may take the value as T or T?.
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
