/*
 * Produces ChangePhoneContract.Model: get() first takes a ChangePhoneModel from modelProvider,
 * then hands it to ChangePhoneModule.provideChangePhoneModel, which returns it unchanged, and
 * finally rejects a null result. The factory keeps no instance of its own, so each get() goes back
 * to the provider; the static proxy calls the module directly with a caller-supplied model.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.ChangePhoneContract;
import com.zenretix.parkbox.mvp.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneModule_ProvideChangePhoneModelFactory implements Factory<ChangePhoneContract.Model> {
  private final ChangePhoneModule module;

  private final Provider<ChangePhoneModel> modelProvider;

  public ChangePhoneModule_ProvideChangePhoneModelFactory(
      ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePhoneContract.Model get() {
    // A null from the module becomes a NullPointerException with the message below rather than a
    // null binding.
    return Preconditions.checkNotNull(
        module.provideChangePhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.Model> create(
      ChangePhoneModule module, Provider<ChangePhoneModel> modelProvider) {
    return new ChangePhoneModule_ProvideChangePhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangePhoneModule#provideChangePhoneModel(ChangePhoneModel)}. */
  public static ChangePhoneContract.Model proxyProvideChangePhoneModel(
      ChangePhoneModule instance, ChangePhoneModel model) {
    return instance.provideChangePhoneModel(model);
  }
}
