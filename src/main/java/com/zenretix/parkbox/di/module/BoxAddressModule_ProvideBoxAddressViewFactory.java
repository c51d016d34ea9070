/*
 * Supplies the BoxAddressContract.View held by a BoxAddressModule: create() or the constructor
 * binds one module, and each get() asks that module for its view and rejects a null result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BoxAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxAddressModule_ProvideBoxAddressViewFactory implements Factory<BoxAddressContract.View> {
  private final BoxAddressModule module;

  public BoxAddressModule_ProvideBoxAddressViewFactory(BoxAddressModule module) {
    // Checked only when assertions are enabled; otherwise a null module is stored and get() fails
    // with NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public BoxAddressContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBoxAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxAddressContract.View> create(BoxAddressModule module) {
    return new BoxAddressModule_ProvideBoxAddressViewFactory(module);
  }

  /** Proxies {@link BoxAddressModule#provideBoxAddressView()}. */
  public static BoxAddressContract.View proxyProvideBoxAddressView(BoxAddressModule instance) {
    return instance.provideBoxAddressView();
  }
}
