/*
 * Constructs AppointmentWebViewModel objects for injection. It holds a members injector plus
 * providers for the repository manager, Gson and Application. get() reads all three providers,
 * calls the model constructor with them in that order, and runs the injector on the new model.
 * Each call therefore yields a separate instance, and that instance's onDestroy affects only
 * itself.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppointmentWebViewModel_Factory
    implements Factory<AppointmentWebViewModel> {
  private final MembersInjector<AppointmentWebViewModel> appointmentWebViewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppointmentWebViewModel_Factory(
      MembersInjector<AppointmentWebViewModel> appointmentWebViewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions stand in for null checks and are skipped unless assertions are enabled.
    // When they are skipped, a null surfaces only once get() uses it.
    assert appointmentWebViewModelMembersInjector != null;
    this.appointmentWebViewModelMembersInjector = appointmentWebViewModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Gson and Application passed here are the references the model later clears in onDestroy.
   * The providers themselves are left untouched.
   */
  @Override
  public AppointmentWebViewModel get() {
    return MembersInjectors.injectMembers(
        appointmentWebViewModelMembersInjector,
        new AppointmentWebViewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AppointmentWebViewModel> create(
      MembersInjector<AppointmentWebViewModel> appointmentWebViewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppointmentWebViewModel_Factory(
        appointmentWebViewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
