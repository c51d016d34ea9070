package com.rentenix.library.utils;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.base.RxAppCompatActivityV2;
import com.rentenix.library.mvp.IView;

import rx.Observable;

/**
 * RxJava helpers for presenters.
 */
public class RxUtils {

    /**
     * Ties a request to its screen: it is dropped when the activity or fragment behind the view
     * ends. Views that are neither pass the stream through unchanged.
     */
    public static <T> Observable.Transformer<T, T> bindToLifecycle(IView view) {
        if (view instanceof RxAppCompatActivityV2) {
            return ((RxAppCompatActivityV2) view).<T>bindToLifecycle();
        } else if (view instanceof BaseFragment) {
            return ((BaseFragment<?>) view).<T>bindToLifecycle();
        }
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source;
            }
        };
    }
}
