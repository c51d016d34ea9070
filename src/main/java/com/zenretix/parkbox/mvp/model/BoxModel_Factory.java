/*
 * Builds BoxModel instances for Dagger. The static create method stores a members injector and
 * three providers. Each get call then takes a repository manager, a Gson and an Application from
 * those providers, passes them to the constructor, and runs the members injector over the new
 * object before returning it. Every get creates a new model, so any sharing within a scope has to
 * come from whatever wraps this factory.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BoxModel_Factory implements Factory<BoxModel> {
  private final MembersInjector<BoxModel> boxModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BoxModel_Factory(
      MembersInjector<BoxModel> boxModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when assertions are enabled on the JVM. With assertions off, a null
    // argument is stored and only fails later, inside get.
    assert boxModelMembersInjector != null;
    this.boxModelMembersInjector = boxModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoxModel get() {
    // The constructor runs first and member injection runs second, so any injected fields or
    // methods can rely on the constructor arguments already being in place.
    return MembersInjectors.injectMembers(
        boxModelMembersInjector,
        new BoxModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BoxModel> create(
      MembersInjector<BoxModel> boxModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Returns a new factory on each call and keeps all four arguments for the factory's whole
    // life.
    return new BoxModel_Factory(
        boxModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
