/*
 * Supplies the BoxDetailContract.View stored in a BoxDetailModule; each get() reads the module's
 * view field through provideBoxDetailView and throws NullPointerException with the given message
 * if it is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.BoxDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxDetailModule_ProvideBoxDetailViewFactory implements Factory<BoxDetailContract.View> {
  private final BoxDetailModule module;

  public BoxDetailModule_ProvideBoxDetailViewFactory(BoxDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BoxDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBoxDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoxDetailContract.View> create(BoxDetailModule module) {
    return new BoxDetailModule_ProvideBoxDetailViewFactory(module);
  }

  /** Proxies {@link BoxDetailModule#provideBoxDetailView()}. */
  public static BoxDetailContract.View proxyProvideBoxDetailView(BoxDetailModule instance) {
    // Returns the module's view as is, without the null check that get() applies.
    return instance.provideBoxDetailView();
  }
}
