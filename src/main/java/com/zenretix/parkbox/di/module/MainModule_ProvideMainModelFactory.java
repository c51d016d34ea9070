/*
 * Dagger factory adapting MainModule's provideMainModel into a Provider of MainContract.Model.
 * create builds it from the module and a MainModel provider, and each get feeds the provider's
 * result through the module.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MainContract;
import com.zenretix.parkbox.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(
      MainModule module, Provider<MainModel> modelProvider) {
    // Unless assertions are enabled, a null argument passes here and fails at the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // Pulls a MainModel from the provider on every call before the module runs; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.Model> create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /** Proxies {@link MainModule#provideMainModel(MainModel)}. */
  public static MainContract.Model proxyProvideMainModel(
      MainModule instance, MainModel model) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideMainModel(model);
  }
}
