/*
 * Gives out the order list View kept by an OrderListModule. A null view is rejected with a
 * NullPointerException carrying a fixed message.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provides factory implementation.
 */
public final class OrderListModule_ProvideOrderListViewFactory implements Factory<OrderListContract.View> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListViewFactory(OrderListModule module) {
    // Runs only when assertions are enabled, so a null module is normally caught later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.View> create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListViewFactory(module);
  }

  /** Proxies {@link OrderListModule#provideOrderListView()}. */
  public static OrderListContract.View proxyProvideOrderListView(OrderListModule instance) {
    // No null check here, unlike get().
    return instance.provideOrderListView();
  }
}
