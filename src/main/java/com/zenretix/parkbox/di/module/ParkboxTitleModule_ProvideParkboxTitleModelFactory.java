/*
 * Creates the ParkboxTitleContract.Model by pulling a ParkboxTitleModel from the stored provider
 * and routing it through ParkboxTitleModule's binding method. A null result ends in a
 * NullPointerException with the message shown. The module and provider are set once at
 * construction, and each get() repeats the whole chain.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ParkboxTitleContract;
import com.zenretix.parkbox.mvp.model.ParkboxTitleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provides factory implementation.
 */
public final class ParkboxTitleModule_ProvideParkboxTitleModelFactory implements Factory<ParkboxTitleContract.Model> {
  private final ParkboxTitleModule module;

  private final Provider<ParkboxTitleModel> modelProvider;

  public ParkboxTitleModule_ProvideParkboxTitleModelFactory(
      ParkboxTitleModule module, Provider<ParkboxTitleModel> modelProvider) {
    // Only active when assertions are enabled. Otherwise null arguments pass without notice until
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParkboxTitleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideParkboxTitleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkboxTitleContract.Model> create(
      ParkboxTitleModule module, Provider<ParkboxTitleModel> modelProvider) {
    return new ParkboxTitleModule_ProvideParkboxTitleModelFactory(module, modelProvider);
  }

  /** Proxies {@link ParkboxTitleModule#provideParkboxTitleModel(ParkboxTitleModel)}. */
  public static ParkboxTitleContract.Model proxyProvideParkboxTitleModel(
      ParkboxTitleModule instance, ParkboxTitleModel model) {
    // Skips the provider and the null check, returning whatever the module method returns.
    return instance.provideParkboxTitleModel(model);
  }
}
