/*
 * Supplies a VerifyContract.Model by getting a VerifyModel from modelProvider and passing it
 * through VerifyModule.provideVerifyModel. That method returns it unchanged, so the result is the
 * provider's object.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.VerifyContract;
import com.zenretix.parkbox.mvp.model.VerifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyModule_ProvideVerifyModelFactory implements Factory<VerifyContract.Model> {
  private final VerifyModule module;

  private final Provider<VerifyModel> modelProvider;

  public VerifyModule_ProvideVerifyModelFactory(
      VerifyModule module, Provider<VerifyModel> modelProvider) {
    // These asserts run only when JVM assertions are on.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerifyContract.Model get() {
    // Each call fetches a model from the provider, and a null result becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideVerifyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyContract.Model> create(
      VerifyModule module, Provider<VerifyModel> modelProvider) {
    return new VerifyModule_ProvideVerifyModelFactory(module, modelProvider);
  }

  /** Proxies {@link VerifyModule#provideVerifyModel(VerifyModel)}. */
  public static VerifyContract.Model proxyProvideVerifyModel(
      VerifyModule instance, VerifyModel model) {
    // Calls the module directly with a model the caller already holds, with no null check.
    return instance.provideVerifyModel(model);
  }
}
