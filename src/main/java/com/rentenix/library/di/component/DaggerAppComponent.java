/*
 * Builds the app-wide object graph: Builder takes an AppModule, build checks that it is set, and
 * initialize wires one provider per object in dependency order. Each AppComponent method just
 * calls get on its provider. DoubleCheck creates the object on the first get, caches it and
 * returns that instance from then on, so nothing is created until it is first asked for.
 */
package com.rentenix.library.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.rentenix.library.di.module.AppModule;
import com.rentenix.library.di.module.AppModule_ProvideAppManagerFactory;
import com.rentenix.library.di.module.AppModule_ProvideApplicationFactory;
import com.rentenix.library.di.module.AppModule_ProvideClientFactory;
import com.rentenix.library.di.module.AppModule_ProvideGsonFactory;
import com.rentenix.library.di.module.AppModule_ProvideImageLoaderFactory;
import com.rentenix.library.di.module.AppModule_ProvideRepositoryManagerFactory;
import com.rentenix.library.di.module.AppModule_ProvideRetrofitFactory;
import com.rentenix.library.di.module.AppModule_ProvideRxErrorHandlerFactory;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Implements AppComponent as a chain of providers over AppModule. Every object is @Singleton, so
 * each provider is wrapped in DoubleCheck and the same instance is handed out for the app's life.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned only in initialize; each holds a DoubleCheck around an AppModule factory.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<OkHttpClient> provideClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<IRepositoryManager> provideRepositoryManagerProvider;
  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<AppManager> provideAppManagerProvider;

  private DaggerAppComponent(Builder builder) {
    // Checked only when Java assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider passed to a factory must already be assigned. So Retrofit comes
   * after the client and Gson, the repository manager after Retrofit, and the error handler and
   * app manager after the application; moving one earlier would hand a factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    this.provideClientProvider =
        DoubleCheck.provider(AppModule_ProvideClientFactory.create(builder.appModule));

    // Retrofit gets the same client and Gson providers that okHttpClient() and gson() read, so all
    // of them share one instance.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitFactory.create(
                builder.appModule, provideClientProvider, provideGsonProvider));

    this.provideRepositoryManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRepositoryManagerFactory.create(
                builder.appModule, provideRetrofitProvider));

    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRxErrorHandlerFactory.create(
                builder.appModule, provideApplicationProvider));

    this.provideImageLoaderProvider =
        DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(builder.appModule));

    this.provideAppManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppManagerFactory.create(
                builder.appModule, provideApplicationProvider));
  }

  @Override
  public Application Application() {
    // Returns the Application given to AppModule's builder.
    return provideApplicationProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    // The first call builds Retrofit and, through it, the client and Gson if they are not already
    // made.
    return provideRepositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideClientProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return provideImageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A component without its module fails here with IllegalStateException rather than later at
      // first use.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected at once with a NullPointerException from checkNotNull.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
