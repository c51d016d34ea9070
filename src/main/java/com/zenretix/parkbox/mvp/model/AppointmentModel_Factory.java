/*
 * Produces AppointmentModel instances. The injector and three providers given at construction stay
 * fixed for the factory's lifetime. Every get() resolves the repository manager, Gson and
 * Application and builds the model from them. It then applies member injection to that object
 * before returning it, so callers always receive a fully injected, newly constructed model.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppointmentModel_Factory implements Factory<AppointmentModel> {
  private final MembersInjector<AppointmentModel> appointmentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppointmentModel_Factory(
      MembersInjector<AppointmentModel> appointmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // All four arguments are expected to be non-null, but the asserts enforce this only when
    // assertions are enabled.
    assert appointmentModelMembersInjector != null;
    this.appointmentModelMembersInjector = appointmentModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Member injection happens after construction. Any fields injected into AppointmentModel are
   * therefore still unset while its constructor runs.
   */
  @Override
  public AppointmentModel get() {
    return MembersInjectors.injectMembers(
        appointmentModelMembersInjector,
        new AppointmentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Convenience creator that behaves exactly like the public constructor given the same arguments.
   */
  public static Factory<AppointmentModel> create(
      MembersInjector<AppointmentModel> appointmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppointmentModel_Factory(
        appointmentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
