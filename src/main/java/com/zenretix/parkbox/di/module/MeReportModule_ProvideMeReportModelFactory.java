/*
 * Provides MeReportContract.Model: every get() takes a MeReportModel from modelProvider, passes it
 * to MeReportModule.provideMeReportModel and throws NullPointerException if the result is null.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeReportContract;
import com.zenretix.parkbox.mvp.model.MeReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeReportModule_ProvideMeReportModelFactory implements Factory<MeReportContract.Model> {
  private final MeReportModule module;

  /**
   * Decides whether each get() sees a new or shared MeReportModel; this factory adds no caching of
   * its own.
   */
  private final Provider<MeReportModel> modelProvider;

  public MeReportModule_ProvideMeReportModelFactory(MeReportModule module,
      Provider<MeReportModel> modelProvider) {
    // Both asserts act only with assertions enabled, leaving null arguments to fail later.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeReportContract.Model get() {
    return Preconditions.checkNotNull(module.provideMeReportModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeReportContract.Model> create(MeReportModule module,
      Provider<MeReportModel> modelProvider) {
    return new MeReportModule_ProvideMeReportModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeReportModule#provideMeReportModel(MeReportModel)}. */
  public static MeReportContract.Model proxyProvideMeReportModel(
      MeReportModule instance, MeReportModel model) {
    // No null check here, unlike get().
    return instance.provideMeReportModel(model);
  }
}
