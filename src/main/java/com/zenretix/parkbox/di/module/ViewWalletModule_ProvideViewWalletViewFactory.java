/*
 * Supplies the ViewWalletContract.View stored in ViewWalletModule via provideViewWalletView, which
 * is called again on each get().
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ViewWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewWalletModule_ProvideViewWalletViewFactory
    implements Factory<ViewWalletContract.View> {
  private final ViewWalletModule module;

  public ViewWalletModule_ProvideViewWalletViewFactory(ViewWalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewWalletContract.View get() {
    // ViewWalletModule stores its view without checking it, so a null view is caught here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideViewWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewWalletContract.View> create(ViewWalletModule module) {
    // Creating the factory does not read the view; that waits until get().
    return new ViewWalletModule_ProvideViewWalletViewFactory(module);
  }

  /** Proxies {@link ViewWalletModule#provideViewWalletView()}. */
  public static ViewWalletContract.View proxyProvideViewWalletView(ViewWalletModule instance) {
    return instance.provideViewWalletView();
  }
}
