/*
 * Provides OrderDetailIndexModel objects for injection. Four collaborators are fixed at
 * construction: a MembersInjector and providers for IRepositoryManager, Gson and Application. Each
 * get() reads all three providers, builds the model with them in constructor order, applies member
 * injection, and returns that object. create() is a static way to build the factory itself.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailIndexModel_Factory implements Factory<OrderDetailIndexModel> {
  private final MembersInjector<OrderDetailIndexModel> orderDetailIndexModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailIndexModel_Factory(
      MembersInjector<OrderDetailIndexModel> orderDetailIndexModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions disabled these lines do nothing, so a null argument is only noticed when
    // get() uses it.
    assert orderDetailIndexModelMembersInjector != null;
    this.orderDetailIndexModelMembersInjector = orderDetailIndexModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDetailIndexModel get() {
    // Member injection runs on the already constructed model, and no instance is kept between
    // calls.
    return MembersInjectors.injectMembers(
        orderDetailIndexModelMembersInjector,
        new OrderDetailIndexModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OrderDetailIndexModel> create(
      MembersInjector<OrderDetailIndexModel> orderDetailIndexModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailIndexModel_Factory(
        orderDetailIndexModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
