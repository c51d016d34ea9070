/*
 * Wraps OkGo GET and POST requests as observables and maps the server's JSON replies onto
 * caller-given classes. There are two styles. The rx.Observable methods use NetCallback and
 * parseJson and emit a NetResponse built from the body. The Context-taking methods drive the
 * package Observer through successAnalysis and, for POST, can show a GIF loading dialog. Both
 * treat code "000" as success and send "401" to RefreshToken; other codes are toasted, which
 * Observer subclasses can override. One loadingDialog field serves every request made through the
 * same NetApi instance.
 */
package com.zenretix.parkbox.network;

import android.content.Context;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.customview.dialog.LoadingDialog;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.DisposeParameterizedType;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * Description: 网络请求组件二次封装类
 */
public class NetApi<T> {

    /** 后台返回成功的code */
    private static final String NET_SUCCESS = "000";

    /**
     * Refers only to the dialog created by the latest showGifLoading call; hideGifLoading acts on
     * this one, so overlapping loading requests on one instance share it.
     */
    private LoadingDialog loadingDialog = null;

    /***************************************************************************
     * 与服务器定义的请求返回的Json解析方法
     ***********************************************************************/

    /**
     * 解析单个Json对象
     *
     * @param reader 需要解析的Json数据
     * @return
     */
    private <T> NetResponse<T> fromJsonObject(String reader, Class<T> clz) {
        // Gson reads the whole body with a Type built from NetResponse and clz, so the data field
        // is mapped onto clz instead of being left as raw JSON.
        Type type = new DisposeParameterizedType(NetResponse.class, new Class[]{clz});
        NetResponse<T> response = new Gson().fromJson(reader, type);
        String code = response.getCode();
        // A non-success code does not throw, and the response is still returned. "401" starts a
        // token refresh. Any other code, including a missing code (null fails every equals here),
        // shows the server msg as a toast with duration 2000.
        if (!NET_SUCCESS.equals(code)) {
            if ("401".equals(code)) {
                RefreshToken.refreshToken(BaseApplication.getContext());
            } else
                ToastUtil.showAnimToast(BaseApplication.getContext(), response.getMsg(), 2000);
        }
        return response;
    }

    /**
     * 解析Json数组
     *
     * @param reader 需要解析的Json数据
     * @return
     */
    private <T> NetResponse<List<T>> fromJsonArray(String reader, Class<T> clz) {

        // The generic type is nested in two steps: first List over clz, then NetResponse over that
        // list type, so each element of the data array is mapped to clz.
        Type listType = new DisposeParameterizedType(List.class, new Class[]{clz});
        Type type = new DisposeParameterizedType(NetResponse.class, new Type[]{listType});

        NetResponse<List<T>> response = new Gson().fromJson(reader, type);
        // Same code handling as fromJsonObject: "401" refreshes, every other non-"000" code is
        // toasted, and the response is returned either way.
        String code = response.getCode();
        if (!NET_SUCCESS.equals(code)) {
            if ("401".equals(code)) {
                RefreshToken.refreshToken(BaseApplication.getContext());
            } else
                ToastUtil.showAnimToast(BaseApplication.getContext(), response.getMsg(), 2000);
        }

        return response;
    }

    /**
     * 判断解析json对象或数组
     *
     * @param response response
     * @return return
     */
    private T parseJson(Response<String> response, Class clz) {

        // Picks the parser by the shape of data. For example {"code":"000","data":[...]} goes to
        // fromJsonArray, while {"code":"000","data":{...}} or a JSON null data goes to
        // fromJsonObject.
        String body = response.body();
        JsonParser jsonParser = new JsonParser();
        // getAsJsonObject throws if the body is not a JSON object. A missing data field leaves
        // data null, so isJsonArray throws. The rx callers catch either failure and pass it to
        // subscriber.onError.
        JsonElement jsonElement = jsonParser.parse(body).getAsJsonObject();
        JsonElement data = jsonElement.getAsJsonObject().get("data");

        T baseBean;
        if (data.isJsonArray()) {
            // The unchecked cast relies on the caller's T matching the parsed shape:
            // NetResponse<List<clz>> here, NetResponse<clz> in the other branch.
            baseBean = (T) fromJsonArray(body, clz);
        } else {
            baseBean = (T) fromJsonObject(body, clz);
        }
        return baseBean;
    }

    /***************************************************************************
     * Get请求的Json解析方法
     ***********************************************************************/
    public rx.Observable<T> get(final String url, final Map<String, String> params, final Class clz) {

        // Each subscription starts its own OkGo GET, with params added as request parameters; the
        // NetCallback answers arrive asynchronously.
        return rx.Observable.unsafeCreate(new rx.Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    OkGo.<String>get(url)
                            .params(params)
                            .execute(new NetCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // A parse failure goes to subscriber.onError, and the return
                                    // skips onNext.
                                    T t = null;
                                    try {
                                        t = parseJson(response, clz);
                                    } catch (Exception e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    subscriber.onNext(t);
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    subscriber.onCompleted();
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // super.onError first shows NetCallback's toast for the HTTP
                                    // code; the subscriber then receives the exception OkGo stored
                                    // on the response.
                                    super.onError(response);
                                    subscriber.onError(response.getException());
                                }
                            });
                } catch (Exception e) {
                    // Exceptions thrown synchronously while the request is built or started reach
                    // the subscriber instead of escaping call.
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * get 请求
     *
     * @param context   context
     * @param url       url
     * @param isLoding  isLoding
     * @param map       map
     * @param cls       cls
     * @return Observable
     */
    public Observable<T> get(final Context context, final String url, final boolean isLoding, final Map<String, String> map, final Class cls) {

        // Unlike the rx get, the reply goes to successAnalysis, which maps it with Gson and
        // reports through the Observer's onNext, onCodeError and onError.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Observer<T> baseBeanObserver) {
                OkGo.<String>get(url)
                        .params(map)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                                successAnalysis(context, isLoding, cls, baseBeanObserver, response);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // Observer.onError receives the caller's context; by default it
                                // shows a toast chosen by the HTTP code.
                                baseBeanObserver.onError(context, response);
                            }


                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                // onStart and onFinish pass OkGo's request lifecycle to the
                                // Observer hooks, which do nothing unless a subclass overrides
                                // them.
                                baseBeanObserver.onStart(request);
                                if (isLoding) {
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                baseBeanObserver.onFinish();
                                if (isLoding) {
                                }
                            }
                        });
            }
        });
    }


    /**
     * post 请求
     *
     * @param clz     clz
     * @return Observable
     */
    public rx.Observable<T> post(final String url, final JSONObject params, final Class clz) {

        // Same flow as the rx get, except the JSONObject is serialised with toString and sent as
        // the JSON request body. A null params throws inside the try and reaches onError.
        return rx.Observable.unsafeCreate(new rx.Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    OkGo.<String>post(url)
                            .upJson(params.toString())
                            .execute(new NetCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    T t = null;
                                    try {
                                        t = parseJson(response, clz);
                                    } catch (Exception e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    subscriber.onNext(t);
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // This override does not call super, so NetCallback's
                                    // HTTP-code toast is skipped here; the subscriber alone
                                    // receives the exception.
                                    subscriber.onError(response.getException());
                                }

                                @Override
                                public void onFinish() {
                                    subscriber.onCompleted();
                                }
                            });
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * post 请求
     *
     * @return Observable
     */
    public Observable<T> post(final Context context, final String url, final boolean isLoding, final JSONObject params, final Class cls) {
        // Logs the url, body and target class to standard output when the method is called, not
        // when the observable is subscribed. params.toString also runs here, so a null params
        // throws at this call.
        System.out.println("whome req okhttp loadurl =" + url + ",map=" + params.toString() + ",isLoding =" + isLoding + ",cls =" + cls);
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Observer<T> baseBeanObserver) {
                // The request body is the JSONObject's string form; the Observer passed to
                // subscribe receives every outcome.
                OkGo.<String>post(url)
                        .upJson(params.toString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                successAnalysis(context, isLoding, cls, baseBeanObserver, response);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                baseBeanObserver.onError(context, response);
                                if (isLoding) {
                                    hideGifLoading();
                                }
                            }


                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                baseBeanObserver.onStart(request);
                                if (isLoding) {
                                    // With isLoding true the dialog is shown here. It is hidden in
                                    // successAnalysis on code "000" or on an exception, and hidden
                                    // again in onError and onFinish, so hideGifLoading can run
                                    // more than once per request.
                                    showGifLoading(context);
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                baseBeanObserver.onFinish();
                                if (isLoding) {
                                    hideGifLoading();
                                }
                            }
                        });
            }
        });

    }

    /**
     * post 请求  提交的参数为现成的JSON字符串
     *
     * @param clz     clz
     * @return Observable
     */
    public rx.Observable<T> postV2(final String url, final String params, final Class clz) {

        // Same as the rx post, except params is already JSON text and is sent unchanged. Unlike
        // post, onError here calls super, so NetCallback's toast is also shown.
        return rx.Observable.unsafeCreate(new rx.Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    OkGo.<String>post(url)
                            .upJson(params)
                            .execute(new NetCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    T t = null;
                                    try {
                                        t = parseJson(response, clz);
                                    } catch (Exception e) {
                                        subscriber.onError(e);
                                        return;
                                    }
                                    subscriber.onNext(t);
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    subscriber.onError(response.getException());
                                }

                                @Override
                                public void onFinish() {
                                    subscriber.onCompleted();
                                }
                            });
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * post 请求  提交的参数为现成的JSON字符串
     *
     * @return Observable
     */
    public Observable<T> postV2(final Context context, final String url, final boolean isLoding, final String params, final Class cls) {
        // Same logging and loading-dialog flow as the Context-taking post; only the body source
        // differs: a ready-made JSON string instead of a JSONObject.
        System.out.println("whome req okhttp loadurl =" + url + ",map=" + params.toString() + ",isLoding =" + isLoding + ",cls =" + cls);
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Observer<T> baseBeanObserver) {
                OkGo.<String>post(url)
                        .upJson(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                successAnalysis(context, isLoding, cls, baseBeanObserver, response);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                baseBeanObserver.onError(context, response);
                                if (isLoding) {
                                    hideGifLoading();
                                }
                            }


                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                baseBeanObserver.onStart(request);
                                if (isLoding) {
                                    showGifLoading(context);
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                baseBeanObserver.onFinish();
                                if (isLoding) {
                                    hideGifLoading();
                                }
                            }
                        });
            }
        });

    }



    /**
     * Maps a parsed element onto clz with a new Gson. A mapping failure is printed and rethrown,
     * so successAnalysis's catch turns it into Observer.onError.
     */
    private static <R> R jsonToBean(JsonElement jsonResult, Class<R> clz) {
        R baseBean = null;
        try {
            Gson gson = new Gson();
            baseBean = gson.fromJson(jsonResult, clz);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return baseBean;
    }

    /**
     * Maps each element of a JSON array onto cls in order. Any failure, including json not being
     * an array, is swallowed and the elements mapped so far are returned, so the list can be
     * shorter than the array or empty.
     */
    private static <T> ArrayList<T> fromJsonList(JsonElement json, Class<T> cls) {
        ArrayList<T> mList = new ArrayList<>();
        try {
            JsonArray array = json.getAsJsonArray();
            Gson mGson = new GsonBuilder().create();
            for (final JsonElement elem : array) {
                mList.add(mGson.fromJson(elem, cls));
            }

        } catch (Exception e) {

        }
        return mList;
    }

    /**
     *  成功解析
     *
     * @param context               context
     * @param isLoding              isLoding
     * @param cls                   cls
     * @param baseBeanObserver      baseBeanObserver
     * @param response              response
     */
    private void successAnalysis(final Context context, final boolean isLoding, final Class cls, final Observer<T> baseBeanObserver, final Response<String> response) {
        // Chooses the Observer callback. A null or empty body gives onCodeError with "404" and
        // "网络不稳定". A code other than "000" gives onCodeError with the server's code and msg.
        // Success gives onNext.
        try {
            if (response != null && response.body() != null && response.body().length() != 0) {
                System.out.println("whome req okhttp callback ---json--" + response.body());
                Gson g = new GsonBuilder().create();
                // ResponseResult is read here only for code and msg; the body is parsed a second
                // time below to build the result.
                ResponseResult baseBean = g.fromJson(response.body(), ResponseResult.class);
                if (baseBean != null && NET_SUCCESS.equals(baseBean.getCode())) {
                    if (isLoding) {
                        hideGifLoading();
                    }

                    JsonParser jsonParser = new JsonParser();
                    // Because getAsJsonObject is used, jsonElement is the whole reply object, and
                    // jsonToBean maps that whole object, code and msg included, onto cls rather
                    // than only its data field.
                    JsonElement jsonElement = jsonParser.parse(response.body()).getAsJsonObject();

                    Object t = null;

                    if (jsonElement != null) {
                        if (jsonElement.isJsonObject()) {
                            JsonElement bodyStr = jsonElement.getAsJsonObject();
                            t = jsonToBean(bodyStr, cls);

                        } else if (jsonElement.isJsonArray()) {
                            JsonElement bodyStr = jsonElement.getAsJsonArray();
                            t = fromJsonList(bodyStr, cls);
                        } else {
                            baseBeanObserver.onNext2(jsonElement);
                            return;
                        }
                    }
                    baseBeanObserver.onNext((T) t);
                } else {
                    // If Gson returned null for baseBean, getCode here throws
                    // NullPointerException; the catch below reports it through onError.
                    baseBeanObserver.onCodeError(context, baseBean.getCode(), baseBean.getMsg());
                }
            } else {
                baseBeanObserver.onCodeError(context, "404", "网络不稳定");
            }
        } catch (Exception e) {
            if (isLoding) {
                hideGifLoading();
            }
            e.printStackTrace();
            // The exception is stored on the OkGo response so an Observer.onError override can
            // read it with getException; the default only toasts by HTTP code and body.
            response.setException(e);
            baseBeanObserver.onError(context, response);
        }
    }

    /**
     * show gif loading
     *
     * @param context context
     */
    public void showGifLoading(final Context context) {
        // Each call builds a new dialog and overwrites loadingDialog, so any earlier dialog still
        // showing is no longer reached by hideGifLoading.
        loadingDialog = new LoadingDialog(context, R.style.new_circle_progress, R.raw.loading, "GIF");
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * hide gif loading
     */
    public void hideGifLoading() {
        // Does nothing when no dialog was ever shown on this instance.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
