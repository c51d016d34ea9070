/*
 * Returns the order detail index View stored in an OrderDetailIndexModule. It fails fast with a
 * NullPointerException if that view is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OrderDetailIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provides factory implementation.
 */
public final class OrderDetailIndexModule_ProvideOrderDetailIndexViewFactory implements Factory<OrderDetailIndexContract.View> {
  private final OrderDetailIndexModule module;

  public OrderDetailIndexModule_ProvideOrderDetailIndexViewFactory(OrderDetailIndexModule module) {
    // Only checked when assertions are enabled, so a normal run does not rely on it.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailIndexContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderDetailIndexView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailIndexContract.View> create(OrderDetailIndexModule module) {
    return new OrderDetailIndexModule_ProvideOrderDetailIndexViewFactory(module);
  }

  /** Proxies {@link OrderDetailIndexModule#provideOrderDetailIndexView()}. */
  public static OrderDetailIndexContract.View proxyProvideOrderDetailIndexView(
      OrderDetailIndexModule instance) {
    // Bypasses the null check that get() applies, so a module built with a null view yields null
    // here.
    return instance.provideOrderDetailIndexView();
  }
}
