/*
 * Hands out TimeOrderModel instances by storing a members injector and three providers; each get()
 * resolves the repository manager, Gson and Application, passes them to the constructor, then runs
 * member injection on the result. Providers are only invoked in get().
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TimeOrderModel_Factory implements Factory<TimeOrderModel> {
  /**
   * Runs once the TimeOrderModel constructor has finished, so fields it injects are unset during
   * construction.
   */
  private final MembersInjector<TimeOrderModel> timeOrderModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TimeOrderModel_Factory(
      MembersInjector<TimeOrderModel> timeOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are evaluated only with Java assertions enabled; otherwise null arguments are
    // stored and fail later in get().
    assert timeOrderModelMembersInjector != null;
    this.timeOrderModelMembersInjector = timeOrderModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TimeOrderModel get() {
    // Each call builds a separate TimeOrderModel from freshly resolved provider values in
    // constructor order.
    return MembersInjectors.injectMembers(
        timeOrderModelMembersInjector,
        new TimeOrderModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method mirroring the constructor's four arguments.
   */
  public static Factory<TimeOrderModel> create(
      MembersInjector<TimeOrderModel> timeOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TimeOrderModel_Factory(
        timeOrderModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
