/*
 * Supplies MeMessageModel objects to Dagger. A call to get() reads the repository manager, Gson
 * and Application from their providers, passes them to the model constructor, then runs member
 * injection and returns that result. The factory stores only its four inputs, so each call creates
 * a new model.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeMessageModel_Factory implements Factory<MeMessageModel> {
  private final MembersInjector<MeMessageModel> meMessageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeMessageModel_Factory(
      MembersInjector<MeMessageModel> meMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions off these lines do nothing, and a null input is only discovered once get()
    // uses it.
    assert meMessageModelMembersInjector != null;
    this.meMessageModelMembersInjector = meMessageModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeMessageModel get() {
    // Member injection must follow construction, because the injector works on an existing object.
    return MembersInjectors.injectMembers(
        meMessageModelMembersInjector,
        new MeMessageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MeMessageModel> create(
      MembersInjector<MeMessageModel> meMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same effect as calling the constructor directly.
    return new MeMessageModel_Factory(
        meMessageModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
