/*
 * Supplies the MeContract.View held by a MeModule to Dagger; get() fails with NullPointerException
 * when that view is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideMeViewFactory implements Factory<MeContract.View> {
  private final MeModule module;

  public MeModule_ProvideMeViewFactory(MeModule module) {
    // Effective only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.View> create(MeModule module) {
    return new MeModule_ProvideMeViewFactory(module);
  }

  /** Proxies {@link MeModule#provideMeView()}. */
  public static MeContract.View proxyProvideMeView(MeModule instance) {
    // Bypasses the null check done in get(), so a null view is returned unchanged.
    return instance.provideMeView();
  }
}
