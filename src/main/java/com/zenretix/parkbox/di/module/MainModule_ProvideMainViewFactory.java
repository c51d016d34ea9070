/*
 * Dagger factory that wraps MainModule's provideMainView as a Provider of MainContract.View,
 * returning the view object the module was built with on each get.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    // With assertions disabled, a null module is not caught here but at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // Nothing is cached here; every call asks the module, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.View> create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  /** Proxies {@link MainModule#provideMainView()}. */
  public static MainContract.View proxyProvideMainView(MainModule instance) {
    // Skips the null check that get applies.
    return instance.provideMainView();
  }
}
