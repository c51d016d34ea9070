/*
 * Supplies the RxErrorHandler: each get() takes the Application from applicationProvider and hands
 * it to the module's provideRxErrorHandler. No instance is kept between calls, and a null from the
 * module throws.
 */
package com.rentenix.library.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideRxErrorHandlerFactory(AppModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxErrorHandler get() {
    // The Application is fetched on every call rather than once at construction time.
    return Preconditions.checkNotNull(
        module.provideRxErrorHandler(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxErrorHandler> create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideRxErrorHandlerFactory(module, applicationProvider);
  }
}
