/*
 * Supplies a ShapejoyContract.Model by taking a ShapejoyModel from modelProvider and passing it
 * through ShapejoyModule.provideShapejoyModel. That method returns the same object, so the result
 * is the provider's instance under the contract type.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ShapejoyContract;
import com.zenretix.parkbox.mvp.model.ShapejoyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShapejoyModule_ProvideShapejoyModelFactory implements Factory<ShapejoyContract.Model> {
  private final ShapejoyModule module;

  private final Provider<ShapejoyModel> modelProvider;

  public ShapejoyModule_ProvideShapejoyModelFactory(
      ShapejoyModule module, Provider<ShapejoyModel> modelProvider) {
    // These asserts fire only when JVM assertions are on.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShapejoyContract.Model get() {
    // modelProvider.get() runs on each call. A null from the module is turned into a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideShapejoyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShapejoyContract.Model> create(
      ShapejoyModule module, Provider<ShapejoyModel> modelProvider) {
    return new ShapejoyModule_ProvideShapejoyModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ShapejoyModule#provideShapejoyModel(ShapejoyModel)}.
   */
  public static ShapejoyContract.Model proxyProvideShapejoyModel(
      ShapejoyModule instance, ShapejoyModel model) {
    return instance.provideShapejoyModel(model);
  }
}
