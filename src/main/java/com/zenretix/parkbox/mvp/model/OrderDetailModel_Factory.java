/*
 * Builds OrderDetailModel objects. The constructor holds a MembersInjector and providers for
 * IRepositoryManager, Gson and Application. get() resolves those providers, passes their values to
 * the OrderDetailModel constructor, then runs member injection and returns the same model.
 * create() is a static equivalent of calling the constructor.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final MembersInjector<OrderDetailModel> orderDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailModel_Factory(
      MembersInjector<OrderDetailModel> orderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert runs only if assertions are enabled, so nulls are not reliably rejected here.
    assert orderDetailModelMembersInjector != null;
    this.orderDetailModelMembersInjector = orderDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDetailModel get() {
    // The providers are queried on every call, so each model is built from whatever they return at
    // that moment, and each call returns a new instance.
    return MembersInjectors.injectMembers(
        orderDetailModelMembersInjector,
        new OrderDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderDetailModel> create(
      MembersInjector<OrderDetailModel> orderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailModel_Factory(
        orderDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
