// Stand-in for OkGo (com.lzy.okgo, not served): a request being built. execute() sends it through
// OkGo's OkHttpClient and calls the callback on the main thread: onStart, then onSuccess or
// onError, then onFinish.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected Call rawCall;

    public Request(String url) {
        this.url = url;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            this.params.put(key, value);
        }
        return (R) this;
    }

    /** The okhttp request this builder stands for. */
    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder(HttpUrl httpUrl) {
        return new okhttp3.Request.Builder().url(httpUrl);
    }

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (final Exception e) {
            deliver(okGo, callback, Response.<T>error(null, null, e));
            return;
        }
        OkHttpClient client = okGo.getOkHttpClient();
        rawCall = client.newCall(request);
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(okGo, callback, Response.<T>error(null, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    String body = null;
                    try {
                        body = response.body() == null ? null : response.body().string();
                    } catch (IOException ignored) {
                    }
                    response.close();
                    deliver(okGo, callback, (Response<T>) Response.error(body, response,
                            new IllegalStateException("HTTP " + response.code() + " " + response.message())));
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    deliver(okGo, callback, Response.success(body, response));
                } catch (Throwable t) {
                    deliver(okGo, callback, Response.<T>error(null, response, t));
                }
            }
        });
    }

    private void deliver(OkGo okGo, final Callback<T> callback, final Response<T> response) {
        okGo.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
