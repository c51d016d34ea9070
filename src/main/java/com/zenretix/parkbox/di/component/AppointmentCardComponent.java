/*
 * Activity-scoped Dagger component whose bindings come from AppComponent plus
 * AppointmentCardModule. inject populates the injected fields of AppointmentCardActivity from
 * them.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.AppointmentCardModule;
import com.zenretix.parkbox.mvp.ui.activity.AppointmentCardActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppointmentCardModule.class)
public interface AppointmentCardComponent {
    void inject(AppointmentCardActivity activity);
}
