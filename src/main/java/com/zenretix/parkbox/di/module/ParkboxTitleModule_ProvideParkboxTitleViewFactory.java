/*
 * Hands out the ParkboxTitleContract.View stored in a ParkboxTitleModule. A null view is rejected
 * with a NullPointerException instead of being returned.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ParkboxTitleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provides factory implementation.
 */
public final class ParkboxTitleModule_ProvideParkboxTitleViewFactory implements Factory<ParkboxTitleContract.View> {
  private final ParkboxTitleModule module;

  public ParkboxTitleModule_ProvideParkboxTitleViewFactory(ParkboxTitleModule module) {
    // These assertions run only when the JVM enables them.
    assert module != null;
    this.module = module;
  }

  @Override
  public ParkboxTitleContract.View get() {
    // The check runs on every call, so a module whose view is null fails each time, not just once.
    return Preconditions.checkNotNull(
        module.provideParkboxTitleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkboxTitleContract.View> create(ParkboxTitleModule module) {
    return new ParkboxTitleModule_ProvideParkboxTitleViewFactory(module);
  }

  /** Proxies {@link ParkboxTitleModule#provideParkboxTitleView()}. */
  public static ParkboxTitleContract.View proxyProvideParkboxTitleView(ParkboxTitleModule instance) {
    // Unlike get(), this returns null unchanged if the module holds null.
    return instance.provideParkboxTitleView();
  }
}
