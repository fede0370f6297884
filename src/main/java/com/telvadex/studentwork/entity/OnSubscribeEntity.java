/*
 * Bundles an RxJava subscription, the OnSubscribe that produces its items, a SubscriberInterface
 * callback and a string tag into one record. No method connects them. Each is set on its own and
 * any may be null, so code that uses the record must check what has been filled in.
 */
package com.telvadex.studentwork.entity;

import com.telvadex.studentwork.interfaces.SubscriberInterface;

import rx.Observable;
import rx.Subscription;

public class OnSubscribeEntity {
    private Subscription subscription;
    private SubscriberInterface subscriberInterface;

    /**
     * Stored as a raw OnSubscribe type, so the compiler does not check the item type and callers
     * must cast what it emits.
     */
    private rx.Observable.OnSubscribe onSubscribe;

    private String tag;

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public SubscriberInterface getSubscriberInterface() {
        return subscriberInterface;
    }

    public void setSubscriberInterface(SubscriberInterface subscriberInterface) {
        this.subscriberInterface = subscriberInterface;
    }

    public Observable.OnSubscribe getOnSubscribe() {
        return onSubscribe;
    }

    public void setOnSubscribe(Observable.OnSubscribe onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
