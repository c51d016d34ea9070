/*
 * Supplies SplashModel instances: it holds a members injector and providers for the repository
 * manager, Gson and Application, and each get() resolves them, constructs the model and injects
 * its members. Nothing is resolved at factory creation.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  /**
   * Applied to the finished SplashModel, so the constructor cannot see members it sets.
   */
  private final MembersInjector<SplashModel> splashModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SplashModel_Factory(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Without enabled Java assertions these checks do nothing, and a null dependency fails only
    // when get() uses it.
    assert splashModelMembersInjector != null;
    this.splashModelMembersInjector = splashModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // Returns a new SplashModel each time, with the three dependencies resolved right before the
    // constructor call.
    return MembersInjectors.injectMembers(
        splashModelMembersInjector,
        new SplashModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as calling the constructor directly with these arguments.
   */
  public static Factory<SplashModel> create(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SplashModel_Factory(
        splashModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
