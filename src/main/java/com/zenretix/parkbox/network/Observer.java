/*
 * Callback contract driven by NetApi's Context-taking requests. onNext gets the mapped result,
 * onCodeError gets a non-"000" server code, onError gets HTTP or parsing failures, and onStart and
 * onFinish wrap each request. Only onNext must be implemented; the other methods default to a
 * toast, a token refresh on "401", or nothing.
 */
package com.zenretix.parkbox.network;

import android.content.Context;

import com.rentenix.library.utils.ToastUtil;
import com.google.gson.JsonElement;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class Observer<T> {

    protected abstract void onNext(T t);

    protected void onNext2(JsonElement resule) {}

    protected void onError(Context context, Response<String> response) {
        switch (response.code()) {
            case -1:
                ToastUtil.showAnimToast(context.getApplicationContext(), "没有网络连接，请检查网络是否连接", 2000);
                break;
            case 404:
                ToastUtil.showAnimToast(context.getApplicationContext(), "服务器小哥正在路上赶来", 2000);
                break;
            default:
                ToastUtil.showAnimToast(context.getApplicationContext(), response.code() + "   " + response.body(), 2000);
                break;
        }
    }


    protected void onCodeError(Context context, String errorCode, String msg) {
        // errorCode must be non-null; a null code throws here.
        if (errorCode.equals("401")) {
            RefreshToken.refreshToken(context);
        }else
            ToastUtil.showAnimToast(context.getApplicationContext(), msg, 2000);
    }

    protected void onStart(Request<String, ? extends Request> request) {
    }

    protected void onFinish() {

    }
}
