/*
 * Provides BoxAddressModel instances. Four collaborators are stored once as final fields. get() is
 * the single place they are used: it reads the repository manager, Gson and Application from their
 * providers, constructs the model with them, and hands the object to the members injector before
 * returning it.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BoxAddressModel_Factory implements Factory<BoxAddressModel> {
  private final MembersInjector<BoxAddressModel> boxAddressModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BoxAddressModel_Factory(
      MembersInjector<BoxAddressModel> boxAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The assertions document that no argument may be null. They enforce this only when the JVM
    // runs with assertions enabled.
    assert boxAddressModelMembersInjector != null;
    this.boxAddressModelMembersInjector = boxAddressModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a distinct model. The providers are queried every time, so what they return
   * decides whether dependencies are shared between models.
   */
  @Override
  public BoxAddressModel get() {
    return MembersInjectors.injectMembers(
        boxAddressModelMembersInjector,
        new BoxAddressModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order.
   */
  public static Factory<BoxAddressModel> create(
      MembersInjector<BoxAddressModel> boxAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BoxAddressModel_Factory(
        boxAddressModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
