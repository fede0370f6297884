/*
 * Routes data items to listeners by string tag, with each list entry holding a tag, a data source,
 * a listener and the live subscription. setObservible and setObserver may come in either order,
 * and the second of the pair for a tag starts the stream; setRxUtil supplies both at once. Each
 * stream runs its source on the io scheduler and delivers on the Android main thread to this one
 * shared Observer. Its onNext forwards each item to listeners with the same tag, and unsubscribe
 * ends and drops every entry for a tag.
 */
package com.telvadex.studentwork.utils;

import com.telvadex.studentwork.entity.OnSubscribeEntity;
import com.telvadex.studentwork.entity.RxNextDataEntity;
import com.telvadex.studentwork.interfaces.SubscriberInterface;
import com.telvadex.studentwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.studentwork.overall.OverallData;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description：RX传递数据工具类
 */

public class RxBusUtil implements Observer<RxNextDataEntity> {
    private static RxBusUtil rxBusUtil;
///List存放观察者并且与之绑定，然后传递数据
    private List<OnSubscribeEntity> observers;

    private RxBusUtil(){
        observers = new ArrayList<>();
    }
///单例模式
    public static RxBusUtil getIncetanc() {
        if (rxBusUtil == null) {
            rxBusUtil = new RxBusUtil();
        }
        return rxBusUtil;
    }

    /**
     * Stores the source for a tag. If the tag's entry has a listener, the source is replaced and
     * setObserver subscribes it again at once. If the entry exists without a listener, nothing
     * changes. If there is no entry, one holding only the source is added and waits for
     * setObserver.
     */
    public void setObservible(Observable.OnSubscribe<RxNextDataEntity> onSubscribe, String tag) {
        boolean sign = true;
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i).getTag().equals(tag)) {
                sign = false;
                if (observers.get(i).getSubscriberInterface() != null) {
                    observers.get(i).setOnSubscribe(onSubscribe);
                    setObserver(observers.get(i).getSubscriberInterface(), tag);
                }
                break;
            }
        }
        if (sign) {
            OnSubscribeEntity onSubscribe2 = new OnSubscribeEntity();
            onSubscribe2.setTag(tag);
            onSubscribe2.setOnSubscribe(onSubscribe);
            observers.add(onSubscribe2);
            LogUtils.i("OnSubscribe", tag);
        }
    }

    /**
     * When the tag's entry is found, any earlier subscription is ended first so only one stream
     * per entry feeds this Observer, and a new one is made from the stored source. With no entry,
     * a listener-only entry is added and waits for setObservible.
     */
    public void setObserver(SubscriberInterface subscriberInterface, String tag) {
        boolean sign = true;
        for (int i = 0; i < observers.size(); i++) {
            LogUtils.i("OnSubscribe",observers.get(i).getTag() + "----" + tag);
            if (observers.get(i).getTag().equals(tag)) {
                sign = false;
                observers.get(i).setSubscriberInterface(subscriberInterface);
                if (observers.get(i).getSubscription() != null) {
                    observers.get(i).getSubscription().unsubscribe();
                }
                Observable observable = Observable.create(observers.get(i).getOnSubscribe());
                observable = observable.subscribeOn(Schedulers.io());
                observable = observable.observeOn(AndroidSchedulers.mainThread());
                // The subscriber is this singleton, so items from every tag arrive at the same
                // onNext and are told apart only by their tag.
                Subscription subscription = observable.subscribe(this);
                observers.get(i).setSubscription(subscription);
                LogUtils.i("OnSubscribe", "绑定" + observers.get(i).getTag());
                break;
            }
        }
        LogUtils.i("setObserver","第2个" + sign);
        if (sign) {
            OnSubscribeEntity onSubscribeEntity = new OnSubscribeEntity();
            onSubscribeEntity.setTag(tag);
            onSubscribeEntity.setSubscriberInterface(subscriberInterface);
            observers.add(onSubscribeEntity);
        }
    }
//添加观察者到list
    public void setRxUtil(Observable.OnSubscribe<RxNextDataEntity> rxUtil, SubscriberInterface subscriberInterface, String tag) {
        // No lookup is made, so a tag already present gets a second entry, and onNext then calls
        // each of their listeners.
        OnSubscribeEntity onSubscribeEntity = new OnSubscribeEntity();
        onSubscribeEntity.setTag(tag);
        onSubscribeEntity.setSubscriberInterface(subscriberInterface);
        onSubscribeEntity.setSubscription(Observable.create(rxUtil).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this));
        observers.add(onSubscribeEntity);
        LogUtils.i("OnSubscribe2", "添加" + tag);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        // An error ends the subscription of the stream that raised it; the throwable is saved
        // through CrashHandler and the result is passed to ErrorLogPresenter.
        new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(throwable));
    }

    @Override
    public void onNext(RxNextDataEntity rxNextDataEntity) {
        for (int i = 0; i < observers.size(); i++) {
            if (rxNextDataEntity != null && rxNextDataEntity.getTag().equals(observers.get(i).getTag()) && observers.get(i).getSubscriberInterface() != null) {
                observers.get(i).getSubscriberInterface().onNext(rxNextDataEntity.getTag(), rxNextDataEntity.getO());
            }
        }
    }
//解除指定观察者
    public void unsubscribe(String tag) {
        for (int i = 0; i < observers.size(); i++) {
            // Appending "" turns a null tag into the text "null", so equals can be called on it.
            if ((tag + "").equals(observers.get(i).getTag())) {
                LogUtils.i("unsubscribe", "解除" + tag);
                if (observers.get(i).getSubscription() != null) {
                    observers.get(i).getSubscription().unsubscribe();
                }
                observers.get(i).setSubscriberInterface(null);
                // Removal shifts later entries down, so i-- rechecks the same index: with tags [a,
                // b, b], unsubscribe("b") removes index 1 and then finds the second b there.
                observers.remove(i);
                i--;
            }
        }
    }
}
