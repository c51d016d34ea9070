/*
 * Base OkGo callback for NetApi's rx requests. It turns the HTTP body into a String and HTTP
 * failures into toasts before subclasses pass them on. onError(Response) runs the library
 * handling, then calls the Context overload with the application context; that overload picks the
 * message from the response code. Subclasses supply onSuccess.
 */
package com.zenretix.parkbox.network;

import android.content.Context;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.ToastUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import okhttp3.Response;

/**
 * Description: 封装自定义callback,处理一些异常错误和异常提示
 */

public abstract class NetCallback extends AbsCallback<String> {

    private StringConvert convert = new StringConvert();

    @Override
    public String convertResponse(Response response) throws Throwable {
        // Reads the body with OkGo's StringConvert, then closes the okhttp Response once the
        // string is in hand.
        String s = convert.convertResponse(response);
        response.close();
        return s;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        onError(BaseApplication.getContext(), response);

    }

    protected void onError(Context context,com.lzy.okgo.model.Response<String> response) {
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
}
