/*
 * Supplies the BoxContract.View kept by a BoxModule; get() reads it through provideBoxView and
 * throws NullPointerException with the message below if the module holds null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BoxContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxModule_ProvideBoxViewFactory implements Factory<BoxContract.View> {
  private final BoxModule module;

  public BoxModule_ProvideBoxViewFactory(BoxModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BoxContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBoxView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxContract.View> create(BoxModule module) {
    return new BoxModule_ProvideBoxViewFactory(module);
  }

  /** Proxies {@link BoxModule#provideBoxView()}. */
  public static BoxContract.View proxyProvideBoxView(BoxModule instance) {
    // Returns whatever the module holds, null included, since no check is made here.
    return instance.provideBoxView();
  }
}
