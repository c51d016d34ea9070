/*
 * Holds the app's configuration and turns it into shared objects. Builder collects the
 * Application, base URL, interceptors and error listener, build checks the two required values,
 * and the private constructor copies them into final fields. Dagger then calls each @Provides
 * method at most once through DaggerAppComponent. The client, with the interceptors, and Gson feed
 * provideRetrofit, whose result backs the repository manager, while the Application feeds the
 * error handler and the activity manager.
 */
package com.rentenix.library.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.integration.RepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.rentenix.library.widget.imageloader.glide.GlideImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Everything the app shares: one OkHttpClient and one Retrofit (base URL, RxJava 1 call adapter,
 * Gson converter) behind the repository manager, Gson, the RxErrorHandler, the Glide image loader
 * and AppManager's activity tracking. The Application configures it through {@link Builder}.
 */
@Module
public class AppModule {
    /**
     * Seconds, applied to connect, read and write alike.
     */
    private static final int TIME_OUT = 20;

    private final Application mApplication;
    private final String mBaseUrl;
    /**
     * The Builder's own list, not a copy; provideClient reads it once, when the client is first
     * built.
     */
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;

    private AppModule(Builder builder) {
        this.mApplication = builder.application;
        this.mBaseUrl = builder.baseUrl;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        // Null fields are written as JSON null instead of being left out; e.g. a request object
        // whose name is null sends "name":null.
        return new GsonBuilder().serializeNulls().create();
    }

    @Singleton
    @Provides
    public OkHttpClient provideClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        // Interceptors run in the order they were added to the Builder.
        for (Interceptor interceptor : mInterceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // Retrofit 2 rejects a base URL that does not end in '/'. The RxJava call adapter lets
        // service methods return Observables, and responses are parsed with the shared Gson.
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    public IRepositoryManager provideRepositoryManager(Retrofit retrofit) {
        return new RepositoryManager(retrofit);
    }

    @Singleton
    @Provides
    public RxErrorHandler provideRxErrorHandler(Application application) {
        // The listener set on the Builder, or ResponseErrorListener.EMPTY by default, is passed to
        // the handler.
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(mErrorListener)
                .build();
    }

    @Singleton
    @Provides
    public ImageLoader provideImageLoader() {
        // Glide is the strategy behind the loader that every screen receives.
        return new ImageLoader(new GlideImageLoaderStrategy());
    }

    @Singleton
    @Provides
    public AppManager provideAppManager(Application application) {
        return new AppManager(application);
    }

    public static final class Builder {
        private Application application;
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener = ResponseErrorListener.EMPTY;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        /**
         * Only the application and a non-empty base URL are required; e.g. baseurl("") fails with
         * IllegalStateException, while interceptors and the error listener may be left out.
         */
        public AppModule build() {
            if (application == null) {
                throw new IllegalStateException("application is required");
            }
            if (baseUrl == null || baseUrl.length() == 0) {
                throw new IllegalStateException("baseurl is required");
            }
            return new AppModule(this);
        }
    }
}
