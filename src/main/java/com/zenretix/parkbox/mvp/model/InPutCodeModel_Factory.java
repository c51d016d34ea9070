/*
 * Produces InPutCodeModel objects for Dagger by combining constructor injection and member
 * injection. get() fetches a repository manager, a Gson and an Application from its providers,
 * passes them to the model's constructor, then lets the members injector finish the object. Every
 * call builds a new model.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InPutCodeModel_Factory implements Factory<InPutCodeModel> {
  private final MembersInjector<InPutCodeModel> inPutCodeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InPutCodeModel_Factory(
      MembersInjector<InPutCodeModel> inPutCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts guard the four arguments only when assertions are enabled; without that, a
    // null is accepted here.
    assert inPutCodeModelMembersInjector != null;
    this.inPutCodeModelMembersInjector = inPutCodeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InPutCodeModel get() {
    // The two steps cannot be swapped, because injectMembers needs the already-constructed model.
    // Its result is what callers get.
    return MembersInjectors.injectMembers(
        inPutCodeModelMembersInjector,
        new InPutCodeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<InPutCodeModel> create(
      MembersInjector<InPutCodeModel> inPutCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to calling the public constructor with the same arguments.
    return new InPutCodeModel_Factory(
        inPutCodeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
