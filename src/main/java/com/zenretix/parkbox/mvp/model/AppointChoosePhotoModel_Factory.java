/*
 * Builds AppointChoosePhotoModel instances for dependency injection. A members injector and three
 * providers are handed in once, through the constructor or create, and kept in final fields. Each
 * get() pulls a repository manager, a Gson and an Application from those providers, passes them to
 * the model's constructor in that order, and runs the members injector on the new object before
 * returning it.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppointChoosePhotoModel_Factory
    implements Factory<AppointChoosePhotoModel> {
  private final MembersInjector<AppointChoosePhotoModel>
      appointChoosePhotoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppointChoosePhotoModel_Factory(
      MembersInjector<AppointChoosePhotoModel> appointChoosePhotoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null is stored here and
    // fails later, inside get().
    assert appointChoosePhotoModelMembersInjector != null;
    this.appointChoosePhotoModelMembersInjector = appointChoosePhotoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so every call builds a new model. Field injection runs only after the
   * constructor returns, so the constructor cannot rely on injected members.
   */
  @Override
  public AppointChoosePhotoModel get() {
    return MembersInjectors.injectMembers(
        appointChoosePhotoModelMembersInjector,
        new AppointChoosePhotoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that wraps the same four arguments in a new factory.
   */
  public static Factory<AppointChoosePhotoModel> create(
      MembersInjector<AppointChoosePhotoModel> appointChoosePhotoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppointChoosePhotoModel_Factory(
        appointChoosePhotoModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
