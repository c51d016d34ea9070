/*
 * Supplies the order list Model on each get() call by taking an OrderListModel from the stored
 * provider and passing it through OrderListModule's binding method. A null from that method is
 * turned into a NullPointerException rather than returned. The static proxy makes the same call
 * without the provider or the check.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderListContract;
import com.zenretix.parkbox.mvp.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provides factory implementation.
 */
public final class OrderListModule_ProvideOrderListModelFactory implements Factory<OrderListContract.Model> {
  private final OrderListModule module;

  private final Provider<OrderListModel> modelProvider;

  public OrderListModule_ProvideOrderListModelFactory(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    // Only evaluated with assertions enabled. Otherwise null arguments are accepted without
    // complaint.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListContract.Model get() {
    // The check runs on every call; nothing from an earlier call is reused.
    return Preconditions.checkNotNull(
        module.provideOrderListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.Model> create(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    return new OrderListModule_ProvideOrderListModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderListModule#provideOrderListModel(OrderListModel)}. */
  public static OrderListContract.Model proxyProvideOrderListModel(
      OrderListModule instance, OrderListModel model) {
    return instance.provideOrderListModel(model);
  }
}
