/*
 * Builds BoxDetailModel objects for injection. The constructor records a members injector and
 * providers for the repository manager, Gson and Application. On each get() the three providers
 * are read, their values go to the model constructor in that order, and member injection is
 * applied to the new model before it is returned.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BoxDetailModel_Factory implements Factory<BoxDetailModel> {
  private final MembersInjector<BoxDetailModel> boxDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BoxDetailModel_Factory(
      MembersInjector<BoxDetailModel> boxDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts check for null only when assertions are enabled. Without them, a null is kept
    // and breaks the next get().
    assert boxDetailModelMembersInjector != null;
    this.boxDetailModelMembersInjector = boxDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is made on every call, and injected members are filled in only after construction
   * completes.
   */
  @Override
  public BoxDetailModel get() {
    return MembersInjectors.injectMembers(
        boxDetailModelMembersInjector,
        new BoxDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same result as invoking the constructor with these arguments.
   */
  public static Factory<BoxDetailModel> create(
      MembersInjector<BoxDetailModel> boxDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BoxDetailModel_Factory(
        boxDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
