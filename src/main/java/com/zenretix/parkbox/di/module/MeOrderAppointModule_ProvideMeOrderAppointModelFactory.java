/*
 * Dagger factory that adapts MeOrderAppointModule's provideMeOrderAppointModel into a Provider of
 * MeOrderAppointContract.Model. The component obtains it through create, passing the module and a
 * MeOrderAppointModel provider. Each get then asks that provider for a model and returns what the
 * module makes of it.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.MeOrderAppointContract;
import com.zenretix.parkbox.mvp.model.MeOrderAppointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeOrderAppointModule_ProvideMeOrderAppointModelFactory implements Factory<MeOrderAppointContract.Model> {
  private final MeOrderAppointModule module;

  private final Provider<MeOrderAppointModel> modelProvider;

  public MeOrderAppointModule_ProvideMeOrderAppointModelFactory(
      MeOrderAppointModule module, Provider<MeOrderAppointModel> modelProvider) {
    // These checks exist only with Java assertions enabled; without them a null module or provider
    // is stored and the failure moves to the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeOrderAppointContract.Model get() {
    // Pulls a MeOrderAppointModel from the provider on every call before the module runs; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMeOrderAppointModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeOrderAppointContract.Model> create(
      MeOrderAppointModule module, Provider<MeOrderAppointModel> modelProvider) {
    return new MeOrderAppointModule_ProvideMeOrderAppointModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeOrderAppointModule#provideMeOrderAppointModel(MeOrderAppointModel)}. */
  public static MeOrderAppointContract.Model proxyProvideMeOrderAppointModel(
      MeOrderAppointModule instance, MeOrderAppointModel model) {
    // Direct call into the module with no null check, unlike get.
    return instance.provideMeOrderAppointModel(model);
  }
}
