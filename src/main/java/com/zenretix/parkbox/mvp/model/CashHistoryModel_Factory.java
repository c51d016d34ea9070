package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies CashHistoryModel instances for Dagger. The constructor only stores a members injector
 * and providers for the repository manager, Gson and Application. Each get call builds a brand-new
 * model from the providers' current values and then passes it through the members injector.
 * Because no instance is remembered, two calls to get return two separate models unless a scoping
 * wrapper sits in front of this factory.
 */
public final class CashHistoryModel_Factory implements Factory<CashHistoryModel> {
  /**
   * Used on every instance that get returns, after construction, to fill in any injected members.
   */
  private final MembersInjector<CashHistoryModel> cashHistoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CashHistoryModel_Factory(
      MembersInjector<CashHistoryModel> cashHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // This null check holds only when assertions are enabled. Otherwise a missing dependency shows
    // up later, as a failure in get.
    assert cashHistoryModelMembersInjector != null;
    this.cashHistoryModelMembersInjector = cashHistoryModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CashHistoryModel get() {
    // The order is fixed: fetch the three dependencies, construct the model, then inject its
    // members and return the result.
    return MembersInjectors.injectMembers(
        cashHistoryModelMembersInjector,
        new CashHistoryModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CashHistoryModel> create(
      MembersInjector<CashHistoryModel> cashHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static factory method that wraps the four dependencies in a new instance.
    return new CashHistoryModel_Factory(
        cashHistoryModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
