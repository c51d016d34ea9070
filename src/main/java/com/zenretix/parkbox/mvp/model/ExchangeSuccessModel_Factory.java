/*
 * Supplies ExchangeSuccessModel objects to Dagger. get() asks three providers for a repository
 * manager, a Gson and an Application, builds the model with them, then runs the members injector
 * on it. No instance is kept here, so each get() call returns a new model.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExchangeSuccessModel_Factory implements Factory<ExchangeSuccessModel> {
  private final MembersInjector<ExchangeSuccessModel> exchangeSuccessModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExchangeSuccessModel_Factory(
      MembersInjector<ExchangeSuccessModel> exchangeSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts fire only when the JVM runs with assertions enabled. Otherwise a null is
    // stored and fails later inside get().
    assert exchangeSuccessModelMembersInjector != null;
    this.exchangeSuccessModelMembersInjector = exchangeSuccessModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExchangeSuccessModel get() {
    // Providers are read in constructor-argument order. The object returned is whatever
    // injectMembers hands back after member injection.
    return MembersInjectors.injectMembers(
        exchangeSuccessModelMembersInjector,
        new ExchangeSuccessModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that only calls the constructor with the same four arguments.
   */
  public static Factory<ExchangeSuccessModel> create(
      MembersInjector<ExchangeSuccessModel> exchangeSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExchangeSuccessModel_Factory(
        exchangeSuccessModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
