/*
 * Dagger factory for MeModel. get() combines one value from each of three providers into a new
 * MeModel and passes it through the members injector before returning it. The factory itself holds
 * only its four inputs and never reuses a model between calls.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeModel_Factory implements Factory<MeModel> {
  /**
   * Finishes each model after construction with any injection the constructor does not cover.
   */
  private final MembersInjector<MeModel> meModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModel_Factory(
      MembersInjector<MeModel> meModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled, so otherwise a null dependency goes unnoticed
    // until get().
    assert meModelMembersInjector != null;
    this.meModelMembersInjector = meModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    // Argument order matches the MeModel constructor: repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        meModelMembersInjector,
        new MeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MeModel> create(
      MembersInjector<MeModel> meModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static form of the constructor, returned as Factory<MeModel>.
    return new MeModel_Factory(
        meModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
