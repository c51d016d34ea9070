/*
 * Provides CashHistoryContract.Model: each get() draws a CashHistoryModel from modelProvider,
 * passes it through CashHistoryModule.provideCashHistoryModel, which returns it unchanged, and
 * throws NullPointerException if the result is null. The module and provider are fixed at
 * construction; create() is a static shortcut to the constructor, and the proxy calls the module
 * method directly.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CashHistoryContract;
import com.zenretix.parkbox.mvp.model.CashHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashHistoryModule_ProvideCashHistoryModelFactory implements Factory<CashHistoryContract.Model> {
  private final CashHistoryModule module;

  private final Provider<CashHistoryModel> modelProvider;

  public CashHistoryModule_ProvideCashHistoryModelFactory(
      CashHistoryModule module, Provider<CashHistoryModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // Asserts run only with assertions enabled, so a null provider may otherwise be stored and
    // fail at get().
    this.modelProvider = modelProvider;
  }

  @Override
  public CashHistoryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCashHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashHistoryContract.Model> create(
      CashHistoryModule module, Provider<CashHistoryModel> modelProvider) {
    return new CashHistoryModule_ProvideCashHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link CashHistoryModule#provideCashHistoryModel(CashHistoryModel)}. */
  public static CashHistoryContract.Model proxyProvideCashHistoryModel(
      CashHistoryModule instance, CashHistoryModel model) {
    return instance.provideCashHistoryModel(model);
  }
}
