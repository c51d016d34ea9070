/*
 * Supplies PlayCardModel objects by keeping one members injector and three providers, then on each
 * get() resolving the providers, calling the model's constructor and letting the injector fill its
 * injected members. Nothing is resolved when the factory itself is built.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayCardModel_Factory implements Factory<PlayCardModel> {
  /**
   * This runs after the constructor, so members it sets are still absent while the PlayCardModel
   * constructor executes.
   */
  private final MembersInjector<PlayCardModel> playCardModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PlayCardModel_Factory(
      MembersInjector<PlayCardModel> playCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These Java asserts run only when assertions are enabled; otherwise a null argument is stored
    // and fails later, in get().
    assert playCardModelMembersInjector != null;
    this.playCardModelMembersInjector = playCardModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayCardModel get() {
    // Each call creates a new PlayCardModel, querying the providers in constructor order:
    // repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        playCardModelMembersInjector,
        new PlayCardModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor.
   */
  public static Factory<PlayCardModel> create(
      MembersInjector<PlayCardModel> playCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlayCardModel_Factory(
        playCardModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
