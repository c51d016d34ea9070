/*
 * Supplies the CashHistoryContract.View kept by a CashHistoryModule: get() reads it through
 * provideCashHistoryView and throws NullPointerException with the message below when it is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CashHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashHistoryModule_ProvideCashHistoryViewFactory implements Factory<CashHistoryContract.View> {
  private final CashHistoryModule module;

  public CashHistoryModule_ProvideCashHistoryViewFactory(CashHistoryModule module) {
    // Only active with assertions enabled; a null module otherwise surfaces as
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CashHistoryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCashHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashHistoryContract.View> create(CashHistoryModule module) {
    return new CashHistoryModule_ProvideCashHistoryViewFactory(module);
  }

  /** Proxies {@link CashHistoryModule#provideCashHistoryView()}. */
  public static CashHistoryContract.View proxyProvideCashHistoryView(CashHistoryModule instance) {
    // Returns the module's view with no null check.
    return instance.provideCashHistoryView();
  }
}
