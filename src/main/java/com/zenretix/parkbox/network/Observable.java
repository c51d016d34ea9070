/*
 * Defers a request until subscription: create stores the OnSubscribe action, and every subscribe
 * call runs that action again with the given Observer, so nothing is kept between subscribers.
 */
package com.zenretix.parkbox.network;

/**
 * NetApi 自己的可观察对象 (不是 RxJava 的): create 时保存请求动作, subscribe 时才发起请求,
 * 结果交给 network.Observer.
 */
public class Observable<T> {

    public interface OnSubscribe<T> {
        void call(Observer<T> observer);
    }

    private final OnSubscribe<T> onSubscribe;

    private Observable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public static <T> Observable<T> create(OnSubscribe<T> onSubscribe) {
        return new Observable<>(onSubscribe);
    }

    public void subscribe(Observer<T> observer) {
        onSubscribe.call(observer);
    }
}
