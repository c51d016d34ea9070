/*
 * Hands out the order confirmation View held by an OrderConfirmModule. A null view fails at once
 * instead of being injected.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provides factory implementation.
 */
public final class OrderConfirmModule_ProvideOrderConfirmViewFactory implements Factory<OrderConfirmContract.View> {
  private final OrderConfirmModule module;

  public OrderConfirmModule_ProvideOrderConfirmViewFactory(OrderConfirmModule module) {
    // Enforced only with assertions enabled. Without them, a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderConfirmContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderConfirmView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderConfirmContract.View> create(OrderConfirmModule module) {
    return new OrderConfirmModule_ProvideOrderConfirmViewFactory(module);
  }

  /** Proxies {@link OrderConfirmModule#provideOrderConfirmView()}. */
  public static OrderConfirmContract.View proxyProvideOrderConfirmView(OrderConfirmModule instance) {
    return instance.provideOrderConfirmView();
  }
}
