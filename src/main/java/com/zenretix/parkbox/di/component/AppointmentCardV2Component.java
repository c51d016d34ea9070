/*
 * Dagger component under ActivityScope that combines AppComponent's shared bindings with
 * AppointmentCardV2Module. inject fills the injected members of an AppointmentCardV2Fragment.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.AppointmentCardV2Module;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppointmentCardV2Module.class)
public interface AppointmentCardV2Component {
	void inject(AppointmentCardV2Fragment activity);
}
