/*
 * Supplies a TimeOrderContract.Model by asking modelProvider for a TimeOrderModel and passing it
 * through TimeOrderModule.provideTimeOrderModel, which returns the same object. A null result is
 * rejected.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.TimeOrderContract;
import com.zenretix.parkbox.mvp.model.TimeOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeOrderModule_ProvideTimeOrderModelFactory
    implements Factory<TimeOrderContract.Model> {
  private final TimeOrderModule module;

  private final Provider<TimeOrderModel> modelProvider;

  public TimeOrderModule_ProvideTimeOrderModelFactory(
      TimeOrderModule module, Provider<TimeOrderModel> modelProvider) {
    // Assertions run only when enabled on the JVM. With them off, a null module or provider fails
    // at get() instead.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimeOrderContract.Model get() {
    // The provider is consulted on every call, so any sharing of the model depends on what
    // modelProvider itself returns.
    return Preconditions.checkNotNull(
        module.provideTimeOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeOrderContract.Model> create(
      TimeOrderModule module, Provider<TimeOrderModel> modelProvider) {
    return new TimeOrderModule_ProvideTimeOrderModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TimeOrderModule#provideTimeOrderModel(TimeOrderModel)}.
   */
  public static TimeOrderContract.Model proxyProvideTimeOrderModel(
      TimeOrderModule instance, TimeOrderModel model) {
    return instance.provideTimeOrderModel(model);
  }
}
