/*
 * Resolves ParkboxTitleFootContract.Model by asking the stored provider for a
 * ParkboxTitleFootModel. It passes that model to ParkboxTitleFootModule's binding method, which
 * hands it back unchanged. A null result is converted into a NullPointerException. No instance is
 * kept here between calls, so every get() consults the provider again.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ParkboxTitleFootContract;
import com.zenretix.parkbox.mvp.model.ParkboxTitleFootModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provides factory implementation.
 */
public final class ParkboxTitleFootModule_ProvideParkboxTitleFootModelFactory implements Factory<ParkboxTitleFootContract.Model> {
  private final ParkboxTitleFootModule module;

  private final Provider<ParkboxTitleFootModel> modelProvider;

  public ParkboxTitleFootModule_ProvideParkboxTitleFootModelFactory(
      ParkboxTitleFootModule module, Provider<ParkboxTitleFootModel> modelProvider) {
    // These checks apply only with assertions enabled. Without them, a null module or provider is
    // stored and fails on get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParkboxTitleFootContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideParkboxTitleFootModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkboxTitleFootContract.Model> create(
      ParkboxTitleFootModule module, Provider<ParkboxTitleFootModel> modelProvider) {
    return new ParkboxTitleFootModule_ProvideParkboxTitleFootModelFactory(module, modelProvider);
  }

  /** Proxies {@link ParkboxTitleFootModule#provideParkboxTitleFootModel(ParkboxTitleFootModel)}. */
  public static ParkboxTitleFootContract.Model proxyProvideParkboxTitleFootModel(
      ParkboxTitleFootModule instance, ParkboxTitleFootModel model) {
    // Direct call to the module method, skipping the provider and the null check.
    return instance.provideParkboxTitleFootModel(model);
  }
}
