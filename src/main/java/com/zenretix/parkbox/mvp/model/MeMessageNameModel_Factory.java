/*
 * Creates MeMessageNameModel objects for Dagger in two stages. First comes constructor injection
 * with a repository manager, a Gson and an Application taken from providers, then member injection
 * through the stored MembersInjector. No model is cached, so each get() returns a new one, and the
 * providers alone decide whether the three dependencies are shared.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeMessageNameModel_Factory implements Factory<MeMessageNameModel> {
  /**
   * Applied to every model after its constructor returns. The model from get() is the value this
   * injector's pass returns.
   */
  private final MembersInjector<MeMessageNameModel> meMessageNameModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeMessageNameModel_Factory(
      MembersInjector<MeMessageNameModel> meMessageNameModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These are assertions only, so nothing here rejects null when they are disabled.
    assert meMessageNameModelMembersInjector != null;
    this.meMessageNameModelMembersInjector = meMessageNameModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeMessageNameModel get() {
    return MembersInjectors.injectMembers(
        meMessageNameModelMembersInjector,
        new MeMessageNameModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the constructor so callers receive the Factory interface type.
   */
  public static Factory<MeMessageNameModel> create(
      MembersInjector<MeMessageNameModel> meMessageNameModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeMessageNameModel_Factory(
        meMessageNameModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
