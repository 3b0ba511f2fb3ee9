package com.application.file.manager.AppUtils;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * App-wide event bus on RxJava 1. Subscribers only receive events posted after they subscribed.
 */
public class AURxBus {
    private static volatile AURxBus mInstance;
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());
    private final HashMap<Object, CompositeSubscription> mSubscriptionMap = new HashMap<>();

    public static AURxBus getInstance() {
        if (mInstance == null) {
            synchronized (AURxBus.class) {
                if (mInstance == null) {
                    mInstance = new AURxBus();
                }
            }
        }
        return mInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /**
     * Subscriptions are kept per owner, usually the screen that made them.
     */
    public synchronized void addSubscription(Object owner, Subscription subscription) {
        CompositeSubscription compositeSubscription = mSubscriptionMap.get(owner);
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
            mSubscriptionMap.put(owner, compositeSubscription);
        }
        compositeSubscription.add(subscription);
    }

    /**
     * Ends and forgets every subscription that owner added; owners call it when they are destroyed.
     */
    public synchronized void unSubscribe(Object owner) {
        CompositeSubscription compositeSubscription = mSubscriptionMap.remove(owner);
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
