package com.zenretix.parkbox.app;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.MapsInitializer;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.OkGo;
import com.mob.MobSDK;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.module.AppModule;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.mvp.model.api.Api;
import com.zenretix.parkbox.network.URLConstants;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import cn.jpush.android.api.JPushInterface;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.adapter.rxjava.HttpException;
import timber.log.Timber;

/**
 * The app's Application (named by the manifest). It gives the framework its AppComponent
 * settings - the API base URL, the common query parameters every Retrofit request needs and the
 * handling of request errors - and starts the SDKs the screens expect running.
 */
public class ParkBoxApplication extends BaseApplication {
    /** Manifest meta-data holding the AMap key. */
    private static final String AMAP_KEY_META = "com.amap.api.v2.apikey";

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        AutoLayoutConifg.getInstance().useDeviceSize().init(this);
        OkGo.getInstance().init(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setCatchUncaughtExceptions(false);
        MobSDK.init(this);
        FileDownloader.setup(this);
        String amapKey = getAppMetaData(this, AMAP_KEY_META);
        MapsInitializer.setApiKey(amapKey);
        AMapLocationClient.setApiKey(amapKey);
    }

    @Override
    protected void applyOptions(AppModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .addInterceptor(new CommonParamsInterceptor(this))
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        Timber.tag("Catch-Error").w(t);
                        String message = errorMessage(t);
                        if (message != null) {
                            ToastUtil.showAnimToast(context, message);
                        }
                    }
                });
    }

    /**
     * What the user is told about a failed request, or null for errors that are only logged.
     */
    static String errorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            return ((HttpException) t).code() == 404 ? "服务器小哥正在路上赶来" : "服务器发生错误";
        } else if (t instanceof IOException) {
            return "网络不稳定";
        }
        return null;
    }

    /**
     * Adds what URLConstants.getbaseKey adds to its URLs - platform, access_token, version - to
     * every Retrofit request, since the services never pass them. A parameter already in the URL
     * (e.g. the fixed platform=2) is left as it is.
     */
    static final class CommonParamsInterceptor implements Interceptor {
        private final Context context;

        CommonParamsInterceptor(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            HttpUrl.Builder builder = url.newBuilder();
            if (url.queryParameter("platform") == null) {
                builder.addQueryParameter("platform", DeviceUtils.getPlatform(context));
            }
            if (url.queryParameter("access_token") == null) {
                String token = URLConstants.getToken(context);
                builder.addQueryParameter("access_token", token == null ? "" : token);
            }
            if (url.queryParameter("version") == null) {
                builder.addQueryParameter("version", DeviceUtils.getVersionName(context));
            }
            return chain.proceed(request.newBuilder().url(builder.build()).build());
        }
    }
}
