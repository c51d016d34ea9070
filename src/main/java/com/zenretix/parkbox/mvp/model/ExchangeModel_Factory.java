/*
 * Creates ExchangeModel instances for Dagger. The constructor stores a members injector together
 * with providers for the repository manager, Gson and Application. Each get call resolves those
 * providers, constructs a new ExchangeModel from their values, and runs the members injector on it
 * before returning it. No instance is cached, so two get calls give two models unless a scoping
 * wrapper is placed in front of this factory.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExchangeModel_Factory implements Factory<ExchangeModel> {
  private final MembersInjector<ExchangeModel> exchangeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExchangeModel_Factory(
      MembersInjector<ExchangeModel> exchangeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null check is active only when assertions are enabled. With them off, a null slips
    // through and fails later, inside get.
    assert exchangeModelMembersInjector != null;
    this.exchangeModelMembersInjector = exchangeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExchangeModel get() {
    // Member injection runs on the fully constructed object, after all three provider values have
    // been passed to its constructor.
    return MembersInjectors.injectMembers(
        exchangeModelMembersInjector,
        new ExchangeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ExchangeModel> create(
      MembersInjector<ExchangeModel> exchangeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Returns a new factory holding the four dependencies passed in.
    return new ExchangeModel_Factory(
        exchangeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
