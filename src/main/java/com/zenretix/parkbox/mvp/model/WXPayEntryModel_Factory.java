/*
 * Builds WXPayEntryModel instances for dagger: get() takes an IRepositoryManager, a Gson and an
 * Application from their providers, passes them to the model's constructor, then runs the members
 * injector on the new object before returning it. The static create method only wraps its four
 * arguments in a new factory, so nothing is resolved until get() is called.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WXPayEntryModel_Factory implements Factory<WXPayEntryModel> {
  private final MembersInjector<WXPayEntryModel> wXPayEntryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WXPayEntryModel_Factory(
      MembersInjector<WXPayEntryModel> wXPayEntryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and fails later inside get().
    assert wXPayEntryModelMembersInjector != null;
    this.wXPayEntryModelMembersInjector = wXPayEntryModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a fresh model and asks every provider again, so nothing is cached here;
   * constructor injection always comes before field injection.
   */
  @Override
  public WXPayEntryModel get() {
    return MembersInjectors.injectMembers(
        wXPayEntryModelMembersInjector,
        new WXPayEntryModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<WXPayEntryModel> create(
      MembersInjector<WXPayEntryModel> wXPayEntryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WXPayEntryModel_Factory(
        wXPayEntryModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
