/*
 * Supplies the CalendarContract.View held by a CalendarModule; each get() calls
 * provideCalendarView and converts a null view into a NullPointerException carrying the message
 * below.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.CalendarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarModule_ProvideCalendarViewFactory implements Factory<CalendarContract.View> {
  private final CalendarModule module;

  public CalendarModule_ProvideCalendarViewFactory(CalendarModule module) {
    // Enforced only when assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CalendarContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCalendarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarContract.View> create(CalendarModule module) {
    return new CalendarModule_ProvideCalendarViewFactory(module);
  }

  /** Proxies {@link CalendarModule#provideCalendarView()}. */
  public static CalendarContract.View proxyProvideCalendarView(CalendarModule instance) {
    // Skips the null check that get() performs.
    return instance.provideCalendarView();
  }
}
