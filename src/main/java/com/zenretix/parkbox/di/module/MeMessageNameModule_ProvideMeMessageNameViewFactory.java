/*
 * Supplies the MeMessageNameContract.View stored in a MeMessageNameModule; get() throws
 * NullPointerException with a fixed message if the module was built with a null view.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeMessageNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeMessageNameModule_ProvideMeMessageNameViewFactory implements Factory<MeMessageNameContract.View> {
  private final MeMessageNameModule module;

  public MeMessageNameModule_ProvideMeMessageNameViewFactory(MeMessageNameModule module) {
    // Enforced only when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MeMessageNameContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMeMessageNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeMessageNameContract.View> create(MeMessageNameModule module) {
    return new MeMessageNameModule_ProvideMeMessageNameViewFactory(module);
  }

  /** Proxies {@link MeMessageNameModule#provideMeMessageNameView()}. */
  public static MeMessageNameContract.View proxyProvideMeMessageNameView(
      MeMessageNameModule instance) {
    // Returns the view as is, even when null.
    return instance.provideMeMessageNameView();
  }
}
