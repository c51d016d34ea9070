/*
 * Supplies the OperateContract.View held by an OperateModule; get() throws NullPointerException
 * with a fixed message if that view is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.OperateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperateModule_ProvideOperateViewFactory implements Factory<OperateContract.View> {
  private final OperateModule module;

  public OperateModule_ProvideOperateViewFactory(OperateModule module) {
    // Only active with assertions enabled; a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OperateContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOperateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperateContract.View> create(OperateModule module) {
    return new OperateModule_ProvideOperateViewFactory(module);
  }

  /** Proxies {@link OperateModule#provideOperateView()}. */
  public static OperateContract.View proxyProvideOperateView(OperateModule instance) {
    // Returns the view unchecked, unlike get().
    return instance.provideOperateView();
  }
}
