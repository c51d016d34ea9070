/*
 * Supplies PassportVerifyContract.Model on each get by drawing a PassportVerifyModel from
 * modelProvider and handing it to PassportVerifyModule.providePassportVerifyModel. The factory
 * holds only the module and the provider, so each call depends on what those two return. The
 * static proxy skips the provider when the caller already has a model.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PassportVerifyContract;
import com.zenretix.parkbox.mvp.model.PassportVerifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassportVerifyModule_ProvidePassportVerifyModelFactory implements Factory<PassportVerifyContract.Model> {
  private final PassportVerifyModule module;

  private final Provider<PassportVerifyModel> modelProvider;

  public PassportVerifyModule_ProvidePassportVerifyModelFactory(PassportVerifyModule module,
      Provider<PassportVerifyModel> modelProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // module or provider is stored and fails later in get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PassportVerifyContract.Model get() {
    return Preconditions.checkNotNull(module.providePassportVerifyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassportVerifyContract.Model> create(PassportVerifyModule module,
      Provider<PassportVerifyModel> modelProvider) {
    return new PassportVerifyModule_ProvidePassportVerifyModelFactory(module, modelProvider);
  }

  public static PassportVerifyContract.Model proxyProvidePassportVerifyModel(
      PassportVerifyModule instance, PassportVerifyModel model) {
    return instance.providePassportVerifyModel(model);
  }
}
