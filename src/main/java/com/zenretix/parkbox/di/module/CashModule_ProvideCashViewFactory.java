/*
 * Supplies the CashContract.View stored in a CashModule; get() calls provideCashView and throws
 * NullPointerException with the message below if the view is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashModule_ProvideCashViewFactory implements Factory<CashContract.View> {
  private final CashModule module;

  public CashModule_ProvideCashViewFactory(CashModule module) {
    assert module != null;
    // Checked only with assertions enabled; otherwise a null module fails in get().
    this.module = module;
  }

  @Override
  public CashContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashContract.View> create(CashModule module) {
    return new CashModule_ProvideCashViewFactory(module);
  }

  /** Proxies {@link CashModule#provideCashView()}. */
  public static CashContract.View proxyProvideCashView(CashModule instance) {
    // No null check on this path.
    return instance.provideCashView();
  }
}
