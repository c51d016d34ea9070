/*
 * Supplies a ScanContract.View to Dagger by calling the module's provideScanView on every get().
 * If that returns null, it throws a NullPointerException with the quoted message.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideScanViewFactory implements Factory<ScanContract.View> {
  private final ScanModule module;

  public ScanModule_ProvideScanViewFactory(ScanModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    return Preconditions.checkNotNull(
        module.provideScanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module without calling it, so nothing is provided until get().
   */
  public static Factory<ScanContract.View> create(ScanModule module) {
    return new ScanModule_ProvideScanViewFactory(module);
  }

  /** Proxies {@link ScanModule#provideScanView()}. */
  public static ScanContract.View proxyProvideScanView(ScanModule instance) {
    return instance.provideScanView();
  }
}
