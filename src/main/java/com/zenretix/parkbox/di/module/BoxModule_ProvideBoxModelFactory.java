/*
 * Turns BoxModule.provideBoxModel into a Factory: on each get() a fresh call to
 * modelProvider.get() feeds the module method, whose result is null-checked before being returned
 * as BoxContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BoxContract;
import com.zenretix.parkbox.mvp.model.BoxModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxModule_ProvideBoxModelFactory implements Factory<BoxContract.Model> {
  private final BoxModule module;

  private final Provider<BoxModel> modelProvider;

  public BoxModule_ProvideBoxModelFactory(BoxModule module, Provider<BoxModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Asserts run only with assertions enabled; a null provider otherwise fails inside get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BoxContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBoxModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxContract.Model> create(
      BoxModule module, Provider<BoxModel> modelProvider) {
    return new BoxModule_ProvideBoxModelFactory(module, modelProvider);
  }

  /** Proxies {@link BoxModule#provideBoxModel(BoxModel)}. */
  public static BoxContract.Model proxyProvideBoxModel(BoxModule instance, BoxModel model) {
    // Passes the given model straight through the module with no null check.
    return instance.provideBoxModel(model);
  }
}
