package com.rentenix.library.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.component.DaggerAppComponent;
import com.rentenix.library.di.module.AppModule;

/**
 * Application base: builds the AppComponent (configured by the app through applyOptions) and
 * offers the application context to code that has none.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication mApplication;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        AppModule.Builder builder = AppModule.builder().application(this);
        applyOptions(builder);
        mAppComponent = DaggerAppComponent.builder()
                .appModule(builder.build())
                .build();
        // Created now so that it sees every activity from the first one on.
        mAppComponent.appManager();
    }

    /**
     * The app's settings for the AppComponent: base URL, interceptors, error listener.
     */
    protected abstract void applyOptions(AppModule.Builder builder);

    /**
     * 将AppComponent返回出去,供其它地方使用
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * 返回上下文
     */
    public static Context getContext() {
        return mApplication;
    }

    /**
     * A meta-data value of the application from the manifest, or null when absent.
     */
    public static String getAppMetaData(Context ctx, String key) {
        if (ctx == null || key == null || key.length() == 0) {
            return null;
        }
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                Object value = applicationInfo.metaData.get(key);
                return value == null ? null : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
