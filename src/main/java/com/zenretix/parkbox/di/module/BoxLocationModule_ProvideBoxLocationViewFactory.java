/*
 * Supplies the BoxLocationContract.View kept by a BoxLocationModule; each get() calls
 * provideBoxLocationView and throws NullPointerException if it yields null, so a module built with
 * a null view fails here rather than later.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BoxLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxLocationModule_ProvideBoxLocationViewFactory implements Factory<BoxLocationContract.View> {
  private final BoxLocationModule module;

  public BoxLocationModule_ProvideBoxLocationViewFactory(BoxLocationModule module) {
    // Only checked when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
  }

  @Override
  public BoxLocationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBoxLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxLocationContract.View> create(BoxLocationModule module) {
    return new BoxLocationModule_ProvideBoxLocationViewFactory(module);
  }

  /** Proxies {@link BoxLocationModule#provideBoxLocationView()}. */
  public static BoxLocationContract.View proxyProvideBoxLocationView(BoxLocationModule instance) {
    // No null check on this path.
    return instance.provideBoxLocationView();
  }
}
