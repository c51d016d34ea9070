/*
 * Wraps CashModule.provideCashModel as a Factory: every get() asks modelProvider for a CashModel,
 * passes it to the module and null-checks the result before returning it as CashContract.Model.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CashContract;
import com.zenretix.parkbox.mvp.model.CashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashModule_ProvideCashModelFactory implements Factory<CashContract.Model> {
  private final CashModule module;

  private final Provider<CashModel> modelProvider;

  public CashModule_ProvideCashModelFactory(CashModule module, Provider<CashModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // Asserts are checked only when enabled; a null provider otherwise fails on the first get().
    this.modelProvider = modelProvider;
  }

  @Override
  public CashContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCashModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashContract.Model> create(
      CashModule module, Provider<CashModel> modelProvider) {
    return new CashModule_ProvideCashModelFactory(module, modelProvider);
  }

  /** Proxies {@link CashModule#provideCashModel(CashModel)}. */
  public static CashContract.Model proxyProvideCashModel(CashModule instance, CashModel model) {
    // Passes the supplied model through the module without the null check that get() makes.
    return instance.provideCashModel(model);
  }
}
