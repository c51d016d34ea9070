/*
 * Produces CalendarPresenter instances. It keeps a model provider, a view provider and a members
 * injector. Each get() constructs a new presenter from the two providers and applies member
 * injection before returning it.
 */
package com.zenretix.parkbox.mvp.presenter;

import com.zenretix.parkbox.mvp.contract.CalendarContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final MembersInjector<CalendarPresenter> calendarPresenterMembersInjector;

  private final Provider<CalendarContract.Model> modelProvider;

  private final Provider<CalendarContract.View> rootViewProvider;

  public CalendarPresenter_Factory(
      MembersInjector<CalendarPresenter> calendarPresenterMembersInjector,
      Provider<CalendarContract.Model> modelProvider,
      Provider<CalendarContract.View> rootViewProvider) {
    assert calendarPresenterMembersInjector != null;
    this.calendarPresenterMembersInjector = calendarPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CalendarPresenter get() {
    // Model comes before view, matching the CalendarPresenter constructor.
    return MembersInjectors.injectMembers(
        calendarPresenterMembersInjector,
        new CalendarPresenter(
            modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CalendarPresenter> create(
      MembersInjector<CalendarPresenter> calendarPresenterMembersInjector,
      Provider<CalendarContract.Model> modelProvider,
      Provider<CalendarContract.View> rootViewProvider) {
    return new CalendarPresenter_Factory(
        calendarPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
