package com.zenretix.parkbox.di.module;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideHeaderViewFactory implements Factory<View> {
  private final OrderModule module;

  public OrderModule_ProvideHeaderViewFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    // Nothing is cached here; every call asks the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHeaderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(OrderModule module) {
    return new OrderModule_ProvideHeaderViewFactory(module);
  }

  /** Proxies {@link OrderModule#provideHeaderView()}. */
  public static View proxyProvideHeaderView(OrderModule instance) {
    return instance.provideHeaderView();
  }
}
