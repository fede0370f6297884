package com.telvadex.studentwork.interfaces;

/**
 * Receives a tagged value of type T from RxBus.
 */
public interface SubscriberInterface<T> {
    /**
     * RxBus转换完成
     *
     * @param tag
     * @param data
     */
    void onNext(String tag, T data);
}
