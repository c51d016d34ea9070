/*
 * Supplies the WXPayEntryContract.View stored in WXPayEntryModule, calling provideWXPayEntryView
 * on every get().
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.WXPayEntryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXPayEntryModule_ProvideWXPayEntryViewFactory
    implements Factory<WXPayEntryContract.View> {
  private final WXPayEntryModule module;

  public WXPayEntryModule_ProvideWXPayEntryViewFactory(WXPayEntryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WXPayEntryContract.View get() {
    // WXPayEntryModule never checks its view, so a null view is caught here as a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideWXPayEntryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wrapping the module reads nothing from it yet.
   */
  public static Factory<WXPayEntryContract.View> create(WXPayEntryModule module) {
    return new WXPayEntryModule_ProvideWXPayEntryViewFactory(module);
  }

  /** Proxies {@link WXPayEntryModule#provideWXPayEntryView()}. */
  public static WXPayEntryContract.View proxyProvideWXPayEntryView(WXPayEntryModule instance) {
    // Returns the stored view with no null check.
    return instance.provideWXPayEntryView();
  }
}
