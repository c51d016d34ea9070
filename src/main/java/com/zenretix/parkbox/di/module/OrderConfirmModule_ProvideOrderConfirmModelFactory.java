/*
 * Produces the order confirmation Model on each get() call. It takes an OrderConfirmModel from the
 * stored provider, passes it through OrderConfirmModule's binding method and rejects a null
 * result. The module and provider are fixed at construction. The factory keeps no instance between
 * calls, so every get() asks the provider again.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderConfirmContract;
import com.zenretix.parkbox.mvp.model.OrderConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provides factory implementation.
 */
public final class OrderConfirmModule_ProvideOrderConfirmModelFactory implements Factory<OrderConfirmContract.Model> {
  private final OrderConfirmModule module;

  private final Provider<OrderConfirmModel> modelProvider;

  public OrderConfirmModule_ProvideOrderConfirmModelFactory(
      OrderConfirmModule module, Provider<OrderConfirmModel> modelProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and surfaces later, at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderConfirmContract.Model get() {
    // A null from the module method becomes a NullPointerException with the message below, so a
    // consumer never receives null.
    return Preconditions.checkNotNull(
        module.provideOrderConfirmModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderConfirmContract.Model> create(
      OrderConfirmModule module, Provider<OrderConfirmModel> modelProvider) {
    return new OrderConfirmModule_ProvideOrderConfirmModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderConfirmModule#provideOrderConfirmModel(OrderConfirmModel)}. */
  public static OrderConfirmContract.Model proxyProvideOrderConfirmModel(
      OrderConfirmModule instance, OrderConfirmModel model) {
    return instance.provideOrderConfirmModel(model);
  }
}
