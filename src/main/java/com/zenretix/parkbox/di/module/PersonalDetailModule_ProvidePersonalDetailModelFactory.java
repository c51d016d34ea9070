/*
 * Supplies PersonalDetailContract.Model by fetching a PersonalDetailModel from modelProvider and
 * passing it to PersonalDetailModule.providePersonalDetailModel each time get is called. create
 * wraps a module and a provider into a new factory.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PersonalDetailContract;
import com.zenretix.parkbox.mvp.model.PersonalDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalDetailModule_ProvidePersonalDetailModelFactory implements Factory<PersonalDetailContract.Model> {
  private final PersonalDetailModule module;

  private final Provider<PersonalDetailModel> modelProvider;

  public PersonalDetailModule_ProvidePersonalDetailModelFactory(PersonalDetailModule module,
      Provider<PersonalDetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalDetailContract.Model get() {
    // The provider is called on each get, so whether one instance is shared depends on that
    // provider; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePersonalDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalDetailContract.Model> create(PersonalDetailModule module,
      Provider<PersonalDetailModel> modelProvider) {
    return new PersonalDetailModule_ProvidePersonalDetailModelFactory(module, modelProvider);
  }

  /**
   * Bypasses both the provider and the null check, returning whatever the module method returns
   * for the supplied model.
   */
  public static PersonalDetailContract.Model proxyProvidePersonalDetailModel(
      PersonalDetailModule instance, PersonalDetailModel model) {
    return instance.providePersonalDetailModel(model);
  }
}
