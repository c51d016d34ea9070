/*
 * Supplies RedWalletContract.View by calling RedWalletModule.provideRedWalletView on every get.
 * The module is the factory's only state, and create and the proxy are alternate routes to the
 * same call.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.RedWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedWalletModule_ProvideRedWalletViewFactory implements Factory<RedWalletContract.View> {
  private final RedWalletModule module;

  public RedWalletModule_ProvideRedWalletViewFactory(RedWalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RedWalletContract.View get() {
    // A null view from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRedWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedWalletContract.View> create(RedWalletModule module) {
    return new RedWalletModule_ProvideRedWalletViewFactory(module);
  }

  public static RedWalletContract.View proxyProvideRedWalletView(RedWalletModule instance) {
    return instance.provideRedWalletView();
  }
}
