/*
 * Looks up the order detail View on an OrderDetailModule each time get() is called. It throws a
 * NullPointerException with the message below if the module holds null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provides factory implementation.
 */
public final class OrderDetailModule_ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    // Active only with assertions enabled. Otherwise a null module fails on first use.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailView()}. */
  public static OrderDetailContract.View proxyProvideOrderDetailView(OrderDetailModule instance) {
    // Returns the stored view without the null check.
    return instance.provideOrderDetailView();
  }
}
