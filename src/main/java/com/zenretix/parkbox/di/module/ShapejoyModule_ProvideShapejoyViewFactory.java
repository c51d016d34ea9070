/*
 * Supplies the ShapejoyContract.View that was passed into ShapejoyModule's constructor, calling
 * provideShapejoyView on each get().
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ShapejoyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShapejoyModule_ProvideShapejoyViewFactory implements Factory<ShapejoyContract.View> {
  private final ShapejoyModule module;

  public ShapejoyModule_ProvideShapejoyViewFactory(ShapejoyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShapejoyContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideShapejoyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Constructs without touching the module, so the view is read only at get().
   */
  public static Factory<ShapejoyContract.View> create(ShapejoyModule module) {
    return new ShapejoyModule_ProvideShapejoyViewFactory(module);
  }

  /** Proxies {@link ShapejoyModule#provideShapejoyView()}. */
  public static ShapejoyContract.View proxyProvideShapejoyView(ShapejoyModule instance) {
    return instance.provideShapejoyView();
  }
}
