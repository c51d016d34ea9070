/*
 * Supplies a SplashContract.Model by fetching a SplashModel from modelProvider and passing it to
 * the module's provideSplashModel, refusing a null result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.SplashContract;
import com.zenretix.parkbox.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(
      SplashModule module, Provider<SplashModel> modelProvider) {
    // Assertions are off unless the JVM enables them, so nulls may pass here and fail only later
    // in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // A fresh modelProvider.get() happens on every call, since this factory holds no cached model.
    return Preconditions.checkNotNull(
        module.provideSplashModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /** Proxies {@link SplashModule#provideSplashModel(SplashModel)}. */
  public static SplashContract.Model proxyProvideSplashModel(
      SplashModule instance, SplashModel model) {
    // Calls the module directly with a model the caller already holds, skipping both modelProvider
    // and the null check.
    return instance.provideSplashModel(model);
  }
}
