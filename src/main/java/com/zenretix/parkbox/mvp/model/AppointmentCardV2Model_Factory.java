/*
 * Creates AppointmentCardV2Model objects for the injector. Its state is four final references
 * fixed at construction, and get() is the only method that reads them. get() resolves the
 * repository manager, Gson and Application providers and constructs the model with those three
 * values. It then passes the model through the members injector before handing it back.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppointmentCardV2Model_Factory
    implements Factory<AppointmentCardV2Model> {
  private final MembersInjector<AppointmentCardV2Model> appointmentCardV2ModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppointmentCardV2Model_Factory(
      MembersInjector<AppointmentCardV2Model> appointmentCardV2ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards one argument. When assertions are disabled nothing is checked, and a null
    // dependency is only noticed when get() dereferences it.
    assert appointmentCardV2ModelMembersInjector != null;
    this.appointmentCardV2ModelMembersInjector = appointmentCardV2ModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are fetched in argument order, repository manager first, and a new model is
   * built on each call.
   */
  @Override
  public AppointmentCardV2Model get() {
    return MembersInjectors.injectMembers(
        appointmentCardV2ModelMembersInjector,
        new AppointmentCardV2Model(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Factory method mirroring the constructor's parameters one for one.
   */
  public static Factory<AppointmentCardV2Model> create(
      MembersInjector<AppointmentCardV2Model> appointmentCardV2ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppointmentCardV2Model_Factory(
        appointmentCardV2ModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
