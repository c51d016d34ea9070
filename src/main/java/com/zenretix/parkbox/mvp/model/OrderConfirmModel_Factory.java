/*
 * Creates OrderConfirmModel instances. Providers for IRepositoryManager, Gson and Application are
 * kept alongside a MembersInjector. get() resolves the providers, builds the model and injects its
 * members before returning it. The mGsonProvider and mApplicationProvider fields do the same job
 * as the Gson and Application providers in the other model factories, and create() wraps the
 * constructor.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderConfirmModel_Factory implements Factory<OrderConfirmModel> {
  private final MembersInjector<OrderConfirmModel> orderConfirmModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderConfirmModel_Factory(
      MembersInjector<OrderConfirmModel> orderConfirmModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Nulls are caught here only when assertions are enabled; otherwise they are stored and fail
    // on the first get().
    assert orderConfirmModelMembersInjector != null;
    this.orderConfirmModelMembersInjector = orderConfirmModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderConfirmModel get() {
    // Every call produces a new model, built with repository, Gson and application in that order,
    // before member injection runs.
    return MembersInjectors.injectMembers(
        orderConfirmModelMembersInjector,
        new OrderConfirmModel(
            repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get()));
  }

  public static Factory<OrderConfirmModel> create(
      MembersInjector<OrderConfirmModel> orderConfirmModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderConfirmModel_Factory(
        orderConfirmModelMembersInjector, repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
