/*
 * Creates ChangePhoneModel instances for Dagger. The constructor keeps a members injector and
 * three providers, one each for the repository manager, Gson and Application. Whenever get is
 * called, it resolves all three providers, builds a new ChangePhoneModel with them in that order,
 * and finishes the object with the members injector. Since get always constructs a new object, any
 * single-instance behaviour must be supplied by a wrapper around this factory.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhoneModel_Factory implements Factory<ChangePhoneModel> {
  private final MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePhoneModel_Factory(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The assert only works when assertions are enabled. Without them, a null injector or provider
    // is stored and only causes an error later, in get.
    assert changePhoneModelMembersInjector != null;
    this.changePhoneModelMembersInjector = changePhoneModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePhoneModel get() {
    // Member injection runs after construction, so injected members can use whatever the
    // constructor has already set.
    return MembersInjectors.injectMembers(
        changePhoneModelMembersInjector,
        new ChangePhoneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChangePhoneModel> create(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static helper that builds the factory from the four dependencies it will keep.
    return new ChangePhoneModel_Factory(
        changePhoneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
