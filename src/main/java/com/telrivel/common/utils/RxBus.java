package com.telrivel.common.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Subscribers get only the events sent after they subscribe.
 */
@Singleton
public class RxBus {

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    @Inject
    public RxBus() {
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
