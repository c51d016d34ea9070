/*
 * Creates FristCouponsModel objects on demand for Dagger. Each get() pulls values from the
 * repository-manager, Gson and Application providers, constructs the model, and passes it through
 * the members injector before returning it. Nothing is cached, so two calls give two models.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FristCouponsModel_Factory implements Factory<FristCouponsModel> {
  /**
   * Runs after construction in get(), covering any injected members the constructor does not set.
   */
  private final MembersInjector<FristCouponsModel> fristCouponsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FristCouponsModel_Factory(
      MembersInjector<FristCouponsModel> fristCouponsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks are asserts, so with assertions disabled a missing dependency surfaces only
    // when get() runs.
    assert fristCouponsModelMembersInjector != null;
    this.fristCouponsModelMembersInjector = fristCouponsModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FristCouponsModel get() {
    // The providers decide whether each dependency is shared or new. This method just calls each
    // one once per model.
    return MembersInjectors.injectMembers(
        fristCouponsModelMembersInjector,
        new FristCouponsModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FristCouponsModel> create(
      MembersInjector<FristCouponsModel> fristCouponsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FristCouponsModel_Factory(
        fristCouponsModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
