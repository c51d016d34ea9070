/*
 * Supplies a ViewWalletContract.Model by taking a ViewWalletModel from modelProvider and passing
 * it through ViewWalletModule.provideViewWalletModel, which returns the same object. A null result
 * is rejected.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ViewWalletContract;
import com.zenretix.parkbox.mvp.model.ViewWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewWalletModule_ProvideViewWalletModelFactory
    implements Factory<ViewWalletContract.Model> {
  private final ViewWalletModule module;

  private final Provider<ViewWalletModel> modelProvider;

  public ViewWalletModule_ProvideViewWalletModelFactory(
      ViewWalletModule module, Provider<ViewWalletModel> modelProvider) {
    // With JVM assertions disabled these checks are skipped, so a null dependency surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewWalletContract.Model get() {
    // No model is cached here, so every call goes back to modelProvider.
    return Preconditions.checkNotNull(
        module.provideViewWalletModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewWalletContract.Model> create(
      ViewWalletModule module, Provider<ViewWalletModel> modelProvider) {
    return new ViewWalletModule_ProvideViewWalletModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ViewWalletModule#provideViewWalletModel(ViewWalletModel)}.
   */
  public static ViewWalletContract.Model proxyProvideViewWalletModel(
      ViewWalletModule instance, ViewWalletModel model) {
    // Bypasses both the provider and the null check.
    return instance.provideViewWalletModel(model);
  }
}
