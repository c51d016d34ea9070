/*
 * Dagger component for AppointmentWebViewActivity under ActivityScope. It depends on AppComponent
 * for shared objects and on AppointmentWebViewModule for the screen's own bindings.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.AppointmentWebViewModule;
import com.zenretix.parkbox.mvp.ui.activity.AppointmentWebViewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppointmentWebViewModule.class)
public interface AppointmentWebViewComponent {
    void inject(AppointmentWebViewActivity activity);
}
