/*
 * Yields the order Model by taking an OrderModel from its provider and handing it to OrderModule's
 * provideOrderModel, then rejecting a null return. The module and provider are fixed when the
 * factory is built, and each get() repeats the provider call.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderContract;
import com.zenretix.parkbox.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provides factory implementation.
 */
public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(
      OrderModule module, Provider<OrderModel> modelProvider) {
    // Skipped unless the JVM runs with assertions enabled. When they are enabled, a null argument
    // throws AssertionError here.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.Model> create(
      OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderModule#provideOrderModel(OrderModel)}. */
  public static OrderContract.Model proxyProvideOrderModel(
      OrderModule instance, OrderModel model) {
    // Direct call with no provider lookup and no null check.
    return instance.provideOrderModel(model);
  }
}
