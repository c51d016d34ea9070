/*
 * Implemented by DaggerCalendarComponent, whose builder requires both a CalendarModule and an
 * AppComponent before it can inject CalendarFragment.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.CalendarModule;
import com.zenretix.parkbox.mvp.ui.fragment.CalendarFragment;

import dagger.Component;

/**
 * 日期Fragment
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CalendarModule.class)
public interface CalendarComponent {
    void inject(CalendarFragment activity);
}
