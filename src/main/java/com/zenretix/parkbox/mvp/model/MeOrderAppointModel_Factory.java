/*
 * Builds MeOrderAppointModel instances for Dagger. get() pulls one repository manager, one Gson
 * and one Application from its providers, constructs a fresh model, and runs the members injector
 * on it before returning it. create() is the static entry point that wires the four dependencies
 * in. No instance is cached, so every get() call yields a new model.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeOrderAppointModel_Factory implements Factory<MeOrderAppointModel> {
  private final MembersInjector<MeOrderAppointModel> meOrderAppointModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeOrderAppointModel_Factory(
      MembersInjector<MeOrderAppointModel> meOrderAppointModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null dependency
    // surfaces later, when get() dereferences it.
    assert meOrderAppointModelMembersInjector != null;
    this.meOrderAppointModelMembersInjector = meOrderAppointModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeOrderAppointModel get() {
    // Constructor injection happens first, then field and method injection through the members
    // injector. The same instance is returned.
    return MembersInjectors.injectMembers(
        meOrderAppointModelMembersInjector,
        new MeOrderAppointModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Takes the same four arguments as the constructor and only forwards them to it.
   */
  public static Factory<MeOrderAppointModel> create(
      MembersInjector<MeOrderAppointModel> meOrderAppointModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeOrderAppointModel_Factory(
        meOrderAppointModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
