/*
 * Supplies the VerifyContract.View held by VerifyModule, reading it through provideVerifyView on
 * each get().
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.VerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyModule_ProvideVerifyViewFactory implements Factory<VerifyContract.View> {
  private final VerifyModule module;

  public VerifyModule_ProvideVerifyViewFactory(VerifyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VerifyContract.View get() {
    // VerifyModule accepts a null view, so this is where such a null is caught and turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVerifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyContract.View> create(VerifyModule module) {
    return new VerifyModule_ProvideVerifyViewFactory(module);
  }

  /** Proxies {@link VerifyModule#provideVerifyView()}. */
  public static VerifyContract.View proxyProvideVerifyView(VerifyModule instance) {
    // No null check is done on this path.
    return instance.provideVerifyView();
  }
}
