/*
 * Supplies ReplacePhoneContract.Model by taking a ReplacePhoneModel from modelProvider and passing
 * it to ReplacePhoneModule.provideReplacePhoneModel each time get is called. create wraps a module
 * and a provider into a new factory, and the static proxy calls the module directly with a ready
 * model.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ReplacePhoneContract;
import com.zenretix.parkbox.mvp.model.ReplacePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplacePhoneModule_ProvideReplacePhoneModelFactory implements Factory<ReplacePhoneContract.Model> {
  private final ReplacePhoneModule module;

  private final Provider<ReplacePhoneModel> modelProvider;

  public ReplacePhoneModule_ProvideReplacePhoneModelFactory(ReplacePhoneModule module,
      Provider<ReplacePhoneModel> modelProvider) {
    // These asserts run only when assertions are enabled, so nulls otherwise get through here.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReplacePhoneContract.Model get() {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReplacePhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplacePhoneContract.Model> create(ReplacePhoneModule module,
      Provider<ReplacePhoneModel> modelProvider) {
    return new ReplacePhoneModule_ProvideReplacePhoneModelFactory(module, modelProvider);
  }

  public static ReplacePhoneContract.Model proxyProvideReplacePhoneModel(ReplacePhoneModule instance,
      ReplacePhoneModel model) {
    return instance.provideReplacePhoneModel(model);
  }
}
