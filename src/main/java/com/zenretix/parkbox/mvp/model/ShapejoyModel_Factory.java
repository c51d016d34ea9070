/*
 * Builds ShapejoyModel objects by storing a members injector and three providers, then on each
 * get() resolving those providers, invoking the constructor and applying member injection to the
 * new object. Dependencies are fetched only inside get().
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShapejoyModel_Factory implements Factory<ShapejoyModel> {
  /**
   * Runs after construction, so members it injects are missing while the ShapejoyModel constructor
   * executes.
   */
  private final MembersInjector<ShapejoyModel> shapejoyModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ShapejoyModel_Factory(
      MembersInjector<ShapejoyModel> shapejoyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts run only when assertions are enabled, so a null argument may otherwise slip
    // through until get().
    assert shapejoyModelMembersInjector != null;
    this.shapejoyModelMembersInjector = shapejoyModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShapejoyModel get() {
    // Constructs a new ShapejoyModel per call, passing provider values in constructor order:
    // repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        shapejoyModelMembersInjector,
        new ShapejoyModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static wrapper around the constructor with the same arguments.
   */
  public static Factory<ShapejoyModel> create(
      MembersInjector<ShapejoyModel> shapejoyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShapejoyModel_Factory(
        shapejoyModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
