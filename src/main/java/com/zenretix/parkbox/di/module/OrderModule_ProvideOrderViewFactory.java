/*
 * Fetches the order View from an OrderModule on every get() call. It fails with a
 * NullPointerException if the module returns null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provides factory implementation.
 */
public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    // Effective only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static route to the constructor. It keeps no cache, so each call makes a new factory.
   */
  public static Factory<OrderContract.View> create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  /** Proxies {@link OrderModule#provideOrderView()}. */
  public static OrderContract.View proxyProvideOrderView(OrderModule instance) {
    // Returns provideOrderView()'s result directly, null included.
    return instance.provideOrderView();
  }
}
