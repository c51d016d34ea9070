/*
 * Builds MeContract.Model for Dagger by pulling a MeModel from modelProvider on every get(),
 * routing it through MeModule.provideMeModel and failing with NullPointerException on a null
 * result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeContract;
import com.zenretix.parkbox.mvp.model.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvideMeModelFactory implements Factory<MeContract.Model> {
  private final MeModule module;

  private final Provider<MeModel> modelProvider;

  public MeModule_ProvideMeModelFactory(MeModule module, Provider<MeModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Asserts are skipped unless enabled at runtime, so a null provider would only fail inside
    // get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeContract.Model get() {
    return Preconditions.checkNotNull(module.provideMeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.Model> create(MeModule module, Provider<MeModel> modelProvider) {
    return new MeModule_ProvideMeModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeModule#provideMeModel(MeModel)}. */
  public static MeContract.Model proxyProvideMeModel(MeModule instance, MeModel model) {
    // Calls the module directly with a caller-supplied model and no null check.
    return instance.provideMeModel(model);
  }
}
