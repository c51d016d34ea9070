// Stand-in for OkGo (com.lzy.okgo, not served): the request callback. All methods except
// convertResponse run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Runs on the worker thread: turns the okhttp response into T. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
