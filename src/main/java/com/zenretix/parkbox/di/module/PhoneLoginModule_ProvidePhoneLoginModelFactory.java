/*
 * Supplies PhoneLoginContract.Model by taking a PhoneLoginModel from modelProvider and passing it
 * through PhoneLoginModule.providePhoneLoginModel on every get. The module and provider are fixed
 * at construction, and the static proxy serves callers that already hold a model.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PhoneLoginContract;
import com.zenretix.parkbox.mvp.model.PhoneLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginModelFactory implements Factory<PhoneLoginContract.Model> {
  private final PhoneLoginModule module;

  private final Provider<PhoneLoginModel> modelProvider;

  public PhoneLoginModule_ProvidePhoneLoginModelFactory(PhoneLoginModule module,
      Provider<PhoneLoginModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneLoginContract.Model get() {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePhoneLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneLoginContract.Model> create(PhoneLoginModule module,
      Provider<PhoneLoginModel> modelProvider) {
    return new PhoneLoginModule_ProvidePhoneLoginModelFactory(module, modelProvider);
  }

  public static PhoneLoginContract.Model proxyProvidePhoneLoginModel(PhoneLoginModule instance,
      PhoneLoginModel model) {
    return instance.providePhoneLoginModel(model);
  }
}
