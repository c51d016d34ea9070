/*
 * Supplies AppointmentCardModel objects to the dependency graph. The constructor stores a members
 * injector and three providers. get() calls each provider once, feeds the repository manager, Gson
 * and Application into the model constructor, then lets the injector fill any injectable members
 * of the result.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppointmentCardModel_Factory implements Factory<AppointmentCardModel> {
  private final MembersInjector<AppointmentCardModel> appointmentCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppointmentCardModel_Factory(
      MembersInjector<AppointmentCardModel> appointmentCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null arguments are rejected here only if assertions are enabled at runtime. With them off, a
    // missing provider surfaces as a NullPointerException on the first get().
    assert appointmentCardModelMembersInjector != null;
    this.appointmentCardModelMembersInjector = appointmentCardModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh AppointmentCardModel on every call. Reuse across calls depends on whatever
   * wraps this factory, not on this class.
   */
  @Override
  public AppointmentCardModel get() {
    return MembersInjectors.injectMembers(
        appointmentCardModelMembersInjector,
        new AppointmentCardModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly with the same arguments.
   */
  public static Factory<AppointmentCardModel> create(
      MembersInjector<AppointmentCardModel> appointmentCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppointmentCardModel_Factory(
        appointmentCardModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
