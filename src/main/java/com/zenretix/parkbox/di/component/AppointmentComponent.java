/*
 * Activity-scoped Dagger component that injects AppointmentFragment. Its bindings come from
 * AppointmentModule together with those exposed by the shared AppComponent.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.AppointmentModule;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppointmentModule.class)
public interface AppointmentComponent {
    void inject(AppointmentFragment activity);
}
