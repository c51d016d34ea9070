// Stand-in for OkGo (com.lzy.okgo, not served): a thin layer over the served okhttp 3.8.1. Requests
// run on okhttp's threads; callbacks are delivered on the main thread, as OkGo does.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {
    public static final long DEFAULT_MILLISECONDS = 60000;

    private static volatile OkGo sInstance;

    private Application context;
    private Handler mDelivery;
    private OkHttpClient okHttpClient;

    private OkGo() {
        mDelivery = new Handler(Looper.getMainLooper());
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
    }

    public static OkGo getInstance() {
        if (sInstance == null) {
            synchronized (OkGo.class) {
                if (sInstance == null) {
                    sInstance = new OkGo();
                }
            }
        }
        return sInstance;
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
