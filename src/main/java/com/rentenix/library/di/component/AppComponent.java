/*
 * Dagger component exposing the app-wide singletons from AppModule; DaggerAppComponent implements
 * it, and components that depend on it can inject only the types listed here.
 */
package com.rentenix.library.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.rentenix.library.di.module.AppModule;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;

import javax.inject.Singleton;

import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * App-wide objects; every screen component depends on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    Application Application();

    //用于管理网络请求层
    IRepositoryManager repositoryManager();

    //Rxjava错误处理管理类
    RxErrorHandler rxErrorHandler();

    /**
     * The shared client with AppModule's timeouts and interceptors; Retrofit uses the same
     * instance.
     */
    OkHttpClient okHttpClient();

    //图片管理器,用于加载图片的管理类,默认使用glide,使用策略模式,可替换框架
    ImageLoader imageLoader();

    //gson
    Gson gson();

    //用于管理所有activity
    AppManager appManager();
}
