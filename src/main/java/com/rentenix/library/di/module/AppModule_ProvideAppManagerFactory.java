/*
 * Supplies an AppManager to the injection graph: each get() asks applicationProvider for the
 * Application, passes it to the module's provideAppManager and returns the result. The factory
 * keeps no instance of its own, so every get() calls the module again.
 */
package com.rentenix.library.di.module;

import android.app.Application;
import com.rentenix.library.integration.AppManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    // Java assert statements run only when assertions are enabled, so with them off a null
    // argument is stored without complaint.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideAppManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppManager> create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppManagerFactory(module, applicationProvider);
  }
}
