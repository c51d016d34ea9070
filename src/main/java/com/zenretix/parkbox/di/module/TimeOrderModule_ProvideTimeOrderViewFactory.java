/*
 * Supplies the view stored in TimeOrderModule, read through provideTimeOrderView on each get().
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.TimeOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeOrderModule_ProvideTimeOrderViewFactory
    implements Factory<TimeOrderContract.View> {
  private final TimeOrderModule module;

  public TimeOrderModule_ProvideTimeOrderViewFactory(TimeOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TimeOrderContract.View get() {
    // TimeOrderModule does not check the view it is given, so a module built with null fails here
    // with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideTimeOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeOrderContract.View> create(TimeOrderModule module) {
    return new TimeOrderModule_ProvideTimeOrderViewFactory(module);
  }

  /** Proxies {@link TimeOrderModule#provideTimeOrderView()}. */
  public static TimeOrderContract.View proxyProvideTimeOrderView(TimeOrderModule instance) {
    // This direct proxy returns the stored view with no null check.
    return instance.provideTimeOrderView();
  }
}
