/*
 * Hands the MeReportContract.View stored in a MeReportModule to Dagger, and get() rejects a null
 * view with a NullPointerException carrying a fixed message.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeReportModule_ProvideMeReportViewFactory implements Factory<MeReportContract.View> {
  private final MeReportModule module;

  public MeReportModule_ProvideMeReportViewFactory(MeReportModule module) {
    // Runs only when assertions are enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MeReportContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMeReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeReportContract.View> create(MeReportModule module) {
    return new MeReportModule_ProvideMeReportViewFactory(module);
  }

  /** Proxies {@link MeReportModule#provideMeReportView()}. */
  public static MeReportContract.View proxyProvideMeReportView(MeReportModule instance) {
    // Returns the view with no null check.
    return instance.provideMeReportView();
  }
}
