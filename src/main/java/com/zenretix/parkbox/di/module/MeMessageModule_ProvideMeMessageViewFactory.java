/*
 * Supplies the MeMessageContract.View held by a MeMessageModule to Dagger, checking on each get()
 * that the module did not return null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeMessageModule_ProvideMeMessageViewFactory implements Factory<MeMessageContract.View> {
  private final MeMessageModule module;

  public MeMessageModule_ProvideMeMessageViewFactory(MeMessageModule module) {
    // Asserts run only with assertions enabled; otherwise a null module is kept and fails later in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MeMessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMeMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeMessageContract.View> create(MeMessageModule module) {
    return new MeMessageModule_ProvideMeMessageViewFactory(module);
  }

  /** Proxies {@link MeMessageModule#provideMeMessageView()}. */
  public static MeMessageContract.View proxyProvideMeMessageView(MeMessageModule instance) {
    // Unlike get(), returns the module's result with no null check.
    return instance.provideMeMessageView();
  }
}
