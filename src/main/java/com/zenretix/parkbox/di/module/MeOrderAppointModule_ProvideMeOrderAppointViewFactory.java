/*
 * Dagger factory that exposes MeOrderAppointModule's provideMeOrderAppointView as a Provider of
 * MeOrderAppointContract.View, so injection into MeOrderAppointActivity's graph receives the view
 * object the module was constructed with.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeOrderAppointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeOrderAppointModule_ProvideMeOrderAppointViewFactory implements Factory<MeOrderAppointContract.View> {
  private final MeOrderAppointModule module;

  public MeOrderAppointModule_ProvideMeOrderAppointViewFactory(MeOrderAppointModule module) {
    // Active only with assertions enabled; otherwise a null module fails at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public MeOrderAppointContract.View get() {
    // Nothing is cached here; every call asks the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMeOrderAppointView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeOrderAppointContract.View> create(MeOrderAppointModule module) {
    return new MeOrderAppointModule_ProvideMeOrderAppointViewFactory(module);
  }

  /** Proxies {@link MeOrderAppointModule#provideMeOrderAppointView()}. */
  public static MeOrderAppointContract.View proxyProvideMeOrderAppointView(MeOrderAppointModule instance) {
    // Hands back the module's view without the null check that get performs.
    return instance.provideMeOrderAppointView();
  }
}
