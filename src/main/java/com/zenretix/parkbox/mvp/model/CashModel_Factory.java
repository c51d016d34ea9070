/*
 * Constructs CashModel objects for Dagger. The create method captures a members injector plus
 * providers for the repository manager, Gson and Application. Each get call constructs a new
 * CashModel from the providers' current values and hands it to the members injector before
 * returning it. There is no caching here, so a shared instance within an activity scope depends on
 * how this factory is wrapped.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CashModel_Factory implements Factory<CashModel> {
  private final MembersInjector<CashModel> cashModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CashModel_Factory(
      MembersInjector<CashModel> cashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks are active only with assertions enabled. With assertions off, nulls pass
    // through and fail later, when get runs.
    assert cashModelMembersInjector != null;
    this.cashModelMembersInjector = cashModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CashModel get() {
    // Constructor arguments are resolved first, then member injection runs on the finished object.
    return MembersInjectors.injectMembers(
        cashModelMembersInjector,
        new CashModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CashModel> create(
      MembersInjector<CashModel> cashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Creates a new factory around the given dependencies.
    return new CashModel_Factory(
        cashModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
