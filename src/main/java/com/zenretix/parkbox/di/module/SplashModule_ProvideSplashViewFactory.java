/*
 * Supplies a SplashContract.View by calling the module's provideSplashView on each get().
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    // A null from the module is not passed on; checkNotNull throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashView()}. */
  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    // Unlike get(), this direct call does no null check.
    return instance.provideSplashView();
  }
}
