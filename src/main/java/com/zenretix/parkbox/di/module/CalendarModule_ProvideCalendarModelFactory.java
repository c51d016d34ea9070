/*
 * Creates the CalendarContract.Model binding from a CalendarModule and a Provider of
 * CalendarModel: get() obtains the model from the provider, runs it through provideCalendarModel
 * and rejects null. Nothing is cached here, so repeated get() calls reach the provider each time.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CalendarContract;
import com.zenretix.parkbox.mvp.model.CalendarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarModule_ProvideCalendarModelFactory implements Factory<CalendarContract.Model> {
  private final CalendarModule module;

  private final Provider<CalendarModel> modelProvider;

  public CalendarModule_ProvideCalendarModelFactory(
      CalendarModule module, Provider<CalendarModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    // The provider is kept for every later get(); with assertions disabled a null one is stored
    // and fails there.
    this.modelProvider = modelProvider;
  }

  @Override
  public CalendarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCalendarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarContract.Model> create(
      CalendarModule module, Provider<CalendarModel> modelProvider) {
    return new CalendarModule_ProvideCalendarModelFactory(module, modelProvider);
  }

  /** Proxies {@link CalendarModule#provideCalendarModel(CalendarModel)}. */
  public static CalendarContract.Model proxyProvideCalendarModel(
      CalendarModule instance, CalendarModel model) {
    // No null check applies on this path.
    return instance.provideCalendarModel(model);
  }
}
