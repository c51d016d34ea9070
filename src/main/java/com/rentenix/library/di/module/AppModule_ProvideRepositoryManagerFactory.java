/*
 * Supplies the IRepositoryManager: each get() pulls a Retrofit from retrofitProvider and hands it
 * to the module's provideRepositoryManager. The Retrofit dependency is resolved anew on every
 * call, and a null result throws.
 */
package com.rentenix.library.di.module;

import com.rentenix.library.integration.IRepositoryManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRepositoryManagerFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRepositoryManager get() {
    // retrofitProvider.get() runs before the module method, so any failure building Retrofit
    // surfaces here first.
    return Preconditions.checkNotNull(
        module.provideRepositoryManager(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRepositoryManager> create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRepositoryManagerFactory(module, retrofitProvider);
  }
}
