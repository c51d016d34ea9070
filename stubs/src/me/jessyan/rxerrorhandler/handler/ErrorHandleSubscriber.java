// Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler, not served): an RxJava 1
// Subscriber whose onError goes to the RxErrorHandler's listener; subclasses write onNext.
package me.jessyan.rxerrorhandler.handler;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Subscriber;

public abstract class ErrorHandleSubscriber<T> extends Subscriber<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (mHandler != null) {
            mHandler.handleError(e);
        }
    }
}
