/*
 * Supplies the OpenParkboxInfoContract.View held by an OpenParkboxInfoModule; get() throws
 * NullPointerException with a fixed message when the module was constructed with a null view.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OpenParkboxInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenParkboxInfoModule_ProvideOpenParkboxInfoViewFactory implements Factory<OpenParkboxInfoContract.View> {
  private final OpenParkboxInfoModule module;

  public OpenParkboxInfoModule_ProvideOpenParkboxInfoViewFactory(OpenParkboxInfoModule module) {
    // Enforced only with assertions enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OpenParkboxInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOpenParkboxInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenParkboxInfoContract.View> create(OpenParkboxInfoModule module) {
    return new OpenParkboxInfoModule_ProvideOpenParkboxInfoViewFactory(module);
  }

  /** Proxies {@link OpenParkboxInfoModule#provideOpenParkboxInfoView()}. */
  public static OpenParkboxInfoContract.View proxyProvideOpenParkboxInfoView(
      OpenParkboxInfoModule instance) {
    // Returns the view directly, null included, without the check in get().
    return instance.provideOpenParkboxInfoView();
  }
}
