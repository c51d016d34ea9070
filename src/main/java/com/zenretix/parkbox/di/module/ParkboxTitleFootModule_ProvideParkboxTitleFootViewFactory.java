/*
 * Returns the ParkboxTitleFootContract.View held by a ParkboxTitleFootModule. It throws a
 * NullPointerException with a fixed message when that view is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ParkboxTitleFootContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provides factory implementation.
 */
public final class ParkboxTitleFootModule_ProvideParkboxTitleFootViewFactory implements Factory<ParkboxTitleFootContract.View> {
  private final ParkboxTitleFootModule module;

  public ParkboxTitleFootModule_ProvideParkboxTitleFootViewFactory(ParkboxTitleFootModule module) {
    // Evaluated only with assertions enabled. Otherwise a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ParkboxTitleFootContract.View get() {
    return Preconditions.checkNotNull(
        module.provideParkboxTitleFootView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkboxTitleFootContract.View> create(ParkboxTitleFootModule module) {
    // Each call builds a fresh factory around the same module.
    return new ParkboxTitleFootModule_ProvideParkboxTitleFootViewFactory(module);
  }

  /** Proxies {@link ParkboxTitleFootModule#provideParkboxTitleFootView()}. */
  public static ParkboxTitleFootContract.View proxyProvideParkboxTitleFootView(
      ParkboxTitleFootModule instance) {
    // Returns the module's view as is, without get()'s null check.
    return instance.provideParkboxTitleFootView();
  }
}
