/*
 * Builds the order detail index Model each time get() runs. It takes an OrderDetailIndexModel from
 * the stored provider, routes it through OrderDetailIndexModule's binding method and refuses a
 * null result. Both collaborators are captured at construction and never replaced. create() is a
 * static route to the same constructor.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderDetailIndexContract;
import com.zenretix.parkbox.mvp.model.OrderDetailIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provides factory implementation.
 */
public final class OrderDetailIndexModule_ProvideOrderDetailIndexModelFactory implements Factory<OrderDetailIndexContract.Model> {
  private final OrderDetailIndexModule module;

  private final Provider<OrderDetailIndexModel> modelProvider;

  public OrderDetailIndexModule_ProvideOrderDetailIndexModelFactory(
      OrderDetailIndexModule module, Provider<OrderDetailIndexModel> modelProvider) {
    // Checked only when assertions are enabled. Without them, a null here is stored and fails at
    // the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailIndexContract.Model get() {
    // The provider is queried first, then the module method. A null result is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideOrderDetailIndexModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailIndexContract.Model> create(
      OrderDetailIndexModule module, Provider<OrderDetailIndexModel> modelProvider) {
    return new OrderDetailIndexModule_ProvideOrderDetailIndexModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderDetailIndexModule#provideOrderDetailIndexModel(OrderDetailIndexModel)}. */
  public static OrderDetailIndexContract.Model proxyProvideOrderDetailIndexModel(
      OrderDetailIndexModule instance, OrderDetailIndexModel model) {
    // Returns exactly what the module method returns, with no null check.
    return instance.provideOrderDetailIndexModel(model);
  }
}
