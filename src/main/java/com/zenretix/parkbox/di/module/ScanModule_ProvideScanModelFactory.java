/*
 * Supplies a ScanContract.Model to Dagger by pulling a ScanModel from modelProvider, handing it to
 * the module's provideScanModel, and rejecting a null result.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ScanContract;
import com.zenretix.parkbox.mvp.model.ScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideScanModelFactory implements Factory<ScanContract.Model> {
  private final ScanModule module;

  private final Provider<ScanModel> modelProvider;

  public ScanModule_ProvideScanModelFactory(ScanModule module, Provider<ScanModel> modelProvider) {
    // The assert runs only when JVM assertions are enabled. Otherwise a null module is stored and
    // fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScanContract.Model get() {
    // Each call asks modelProvider for a model again, because this factory keeps no instance of
    // its own.
    return Preconditions.checkNotNull(
        module.provideScanModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanContract.Model> create(
      ScanModule module, Provider<ScanModel> modelProvider) {
    return new ScanModule_ProvideScanModelFactory(module, modelProvider);
  }

  /** Proxies {@link ScanModule#provideScanModel(ScanModel)}. */
  public static ScanContract.Model proxyProvideScanModel(ScanModule instance, ScanModel model) {
    return instance.provideScanModel(model);
  }
}
