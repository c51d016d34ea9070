/*
 * Produces MeMessageNameContract.Model for Dagger: each get() asks modelProvider for a
 * MeMessageNameModel, passes it through the module's provide method and rejects a null result with
 * a NullPointerException.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeMessageNameContract;
import com.zenretix.parkbox.mvp.model.MeMessageNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeMessageNameModule_ProvideMeMessageNameModelFactory implements Factory<MeMessageNameContract.Model> {
  private final MeMessageNameModule module;

  /**
   * Source of the concrete model; whether get() yields a fresh or shared instance depends on how
   * this provider was built.
   */
  private final Provider<MeMessageNameModel> modelProvider;

  public MeMessageNameModule_ProvideMeMessageNameModelFactory(MeMessageNameModule module,
      Provider<MeMessageNameModel> modelProvider) {
    // Checked only when assertions are enabled, so null arguments may slip through until get()
    // runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeMessageNameContract.Model get() {
    return Preconditions.checkNotNull(module.provideMeMessageNameModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeMessageNameContract.Model> create(MeMessageNameModule module,
      Provider<MeMessageNameModel> modelProvider) {
    return new MeMessageNameModule_ProvideMeMessageNameModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeMessageNameModule#provideMeMessageNameModel(MeMessageNameModel)}. */
  public static MeMessageNameContract.Model proxyProvideMeMessageNameModel(
      MeMessageNameModule instance, MeMessageNameModel model) {
    // Skips the null check that get() applies.
    return instance.provideMeMessageNameModel(model);
  }
}
