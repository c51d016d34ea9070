/*
 * Supplies a WXPayEntryContract.Model by asking modelProvider for a WXPayEntryModel and passing it
 * through WXPayEntryModule.provideWXPayEntryModel, which returns it unchanged. Null results are
 * rejected.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.WXPayEntryContract;
import com.zenretix.parkbox.mvp.model.WXPayEntryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXPayEntryModule_ProvideWXPayEntryModelFactory
    implements Factory<WXPayEntryContract.Model> {
  private final WXPayEntryModule module;

  private final Provider<WXPayEntryModel> modelProvider;

  public WXPayEntryModule_ProvideWXPayEntryModelFactory(
      WXPayEntryModule module, Provider<WXPayEntryModel> modelProvider) {
    // These asserts take effect only with JVM assertions enabled. Otherwise a null argument is
    // stored and fails in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WXPayEntryContract.Model get() {
    // modelProvider.get() runs on each call, and any null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWXPayEntryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WXPayEntryContract.Model> create(
      WXPayEntryModule module, Provider<WXPayEntryModel> modelProvider) {
    return new WXPayEntryModule_ProvideWXPayEntryModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link WXPayEntryModule#provideWXPayEntryModel(WXPayEntryModel)}.
   */
  public static WXPayEntryContract.Model proxyProvideWXPayEntryModel(
      WXPayEntryModule instance, WXPayEntryModel model) {
    // Direct call that uses neither the provider nor the null check.
    return instance.provideWXPayEntryModel(model);
  }
}
