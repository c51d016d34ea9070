/*
 * Produces CalendarModel objects for Dagger. The create method keeps a members injector and three
 * providers. Each get call asks every provider for its current value, builds a fresh CalendarModel
 * from those values, and completes that model through the members injector. The factory caches
 * nothing, so reuse across a scope must be handled by a wrapper around it.
 */
package com.zenretix.parkbox.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CalendarModel_Factory implements Factory<CalendarModel> {
  private final MembersInjector<CalendarModel> calendarModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CalendarModel_Factory(
      MembersInjector<CalendarModel> calendarModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert checks one argument, but only when assertions are enabled at run time. With
    // assertions off, a null is kept without any error.
    assert calendarModelMembersInjector != null;
    this.calendarModelMembersInjector = calendarModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CalendarModel get() {
    // The providers are read in the constructor's parameter order: repository manager, Gson, then
    // Application. Member injection happens only after the object is constructed.
    return MembersInjectors.injectMembers(
        calendarModelMembersInjector,
        new CalendarModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CalendarModel> create(
      MembersInjector<CalendarModel> calendarModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // A thin static entry point that passes its four arguments straight to the constructor.
    return new CalendarModel_Factory(
        calendarModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
