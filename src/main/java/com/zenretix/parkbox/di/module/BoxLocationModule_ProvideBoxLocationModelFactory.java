/*
 * Produces BoxLocationContract.Model on demand: get() first asks modelProvider for a
 * BoxLocationModel, hands it to BoxLocationModule.provideBoxLocationModel, and checks the returned
 * value is not null. create() and the constructor both bind one module and one provider for the
 * factory's lifetime; the static proxy skips the provider and the null check.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BoxLocationContract;
import com.zenretix.parkbox.mvp.model.BoxLocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoxLocationModule_ProvideBoxLocationModelFactory implements Factory<BoxLocationContract.Model> {
  private final BoxLocationModule module;

  private final Provider<BoxLocationModel> modelProvider;

  public BoxLocationModule_ProvideBoxLocationModelFactory(
      BoxLocationModule module, Provider<BoxLocationModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BoxLocationContract.Model get() {
    // If the module returned null, Preconditions.checkNotNull throws NullPointerException carrying
    // the message below instead of handing null to a consumer.
    return Preconditions.checkNotNull(
        module.provideBoxLocationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxLocationContract.Model> create(
      BoxLocationModule module, Provider<BoxLocationModel> modelProvider) {
    return new BoxLocationModule_ProvideBoxLocationModelFactory(module, modelProvider);
  }

  /** Proxies {@link BoxLocationModule#provideBoxLocationModel(BoxLocationModel)}. */
  public static BoxLocationContract.Model proxyProvideBoxLocationModel(
      BoxLocationModule instance, BoxLocationModel model) {
    return instance.provideBoxLocationModel(model);
  }
}
