/*
 * Builds the BoxDetailContract.Model binding: each get() pulls a BoxDetailModel from
 * modelProvider, passes it through BoxDetailModule.provideBoxDetailModel, which returns it
 * unchanged, and rejects a null result. The factory caches nothing itself, so any single-instance
 * behavior comes from how callers wrap it.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BoxDetailContract;
import com.zenretix.parkbox.mvp.model.BoxDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxDetailModule_ProvideBoxDetailModelFactory implements Factory<BoxDetailContract.Model> {
  private final BoxDetailModule module;

  private final Provider<BoxDetailModel> modelProvider;

  public BoxDetailModule_ProvideBoxDetailModelFactory(
      BoxDetailModule module, Provider<BoxDetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Like the module assert, this is checked only with assertions enabled; a null provider would
    // otherwise fail at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BoxDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBoxDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxDetailContract.Model> create(
      BoxDetailModule module, Provider<BoxDetailModel> modelProvider) {
    return new BoxDetailModule_ProvideBoxDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link BoxDetailModule#provideBoxDetailModel(BoxDetailModel)}. */
  public static BoxDetailContract.Model proxyProvideBoxDetailModel(
      BoxDetailModule instance, BoxDetailModel model) {
    // Unlike get(), no null check is applied to the result.
    return instance.provideBoxDetailModel(model);
  }
}
